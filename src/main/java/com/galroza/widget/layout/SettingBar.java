/*
 * Builds a horizontal row in code: a black left label at its natural width and an end-aligned grey
 * value taking the remaining width, with 15dp padding on all sides. Both texts come from the
 * SettingBar styleable attributes at construction. Only the right text can change afterwards,
 * because no reference to the label is kept.
 */
package com.galroza.widget.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galroza.fensepaopao.R;

/**
 * A settings row: a label on the left (XML {@code bar_leftText}) and a value on the right
 * ({@code bar_rightText}, or {@link #setRightText}).
 */
public final class SettingBar extends LinearLayout {

    private final TextView mRightView;

    public SettingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        // 15dp is converted to pixels with the display density, e.g. 45px at density 3.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);
        TextView leftView = new TextView(context);
        leftView.setTextColor(getResources().getColor(R.color.black));
        mRightView = new TextView(context);
        mRightView.setTextColor(getResources().getColor(R.color.order_details_color));
        mRightView.setGravity(Gravity.END);
        addView(leftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Width 0 with weight 1 gives the value all the space the label leaves.
        addView(mRightView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SettingBar);
        leftView.setText(array.getText(R.styleable.SettingBar_bar_leftText));
        mRightView.setText(array.getText(R.styleable.SettingBar_bar_rightText));
        // The TypedArray is recycled once both texts are read, and must not be read after this.
        array.recycle();
    }

    public void setRightText(CharSequence text) {
        mRightView.setText(text);
    }

    /**
     * A String, so callers can compare it with {@code equals}.
     */
    public CharSequence getRightText() {
        return mRightView.getText().toString();
    }
}
