// Stands in for the TitleBar library (com.hjq.bar.TitleBar), which no registry serves: a plain bar
// with a back view on the left, a centred title and a right text/icon, clicks going to a listener.
package com.hjq.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galroza.fensepaopao.R;

public class TitleBar extends FrameLayout implements View.OnClickListener {

    private final TextView mLeftView;
    private final TextView mTitleView;
    private final TextView mRightView;
    private OnTitleBarListener mListener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        setMinimumHeight(padding * 4);
        mLeftView = addText(Gravity.START | Gravity.CENTER_VERTICAL, padding);
        mTitleView = addText(Gravity.CENTER, padding);
        mRightView = addText(Gravity.END | Gravity.CENTER_VERTICAL, padding);
        // The left view here is a text caption, where the library's TitleBar shows a back-arrow
        // icon by default.
        mLeftView.setText("‹ 返回");
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        mTitleView.setText(array.getText(R.styleable.TitleBar_title));
        mRightView.setText(array.getText(R.styleable.TitleBar_rightTitle));
        setRightIcon(array.getDrawable(R.styleable.TitleBar_rightIcon));
        if (!array.getBoolean(R.styleable.TitleBar_backButton, true)) {
            mLeftView.setVisibility(GONE);
        }
        array.recycle();
    }

    private TextView addText(int gravity, int padding) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setPadding(padding, 0, padding, 0);
        view.setTextColor(getResources().getColor(R.color.black));
        view.setOnClickListener(this);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    public void setOnTitleBarListener(OnTitleBarListener listener) {
        mListener = listener;
    }

    public void setTitle(CharSequence title) {
        mTitleView.setText(title);
    }

    public void setTitleColor(int color) {
        mTitleView.setTextColor(color);
    }

    public void setRightIcon(Drawable drawable) {
        mRightView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }

    @Override
    public void onClick(View v) {
        if (mListener == null) {
            return;
        }
        if (v == mLeftView) {
            mListener.onLeftClick(v);
        } else if (v == mTitleView) {
            mListener.onTitleClick(v);
        } else {
            mListener.onRightClick(v);
        }
    }
}
