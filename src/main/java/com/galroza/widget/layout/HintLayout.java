package com.galroza.widget.layout;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galroza.fensepaopao.R;

/**
 * Empty-state view: an icon above a line of text. The screens show or hide it; their
 * {@code showLayout} fills it.
 */
public final class HintLayout extends LinearLayout {

    private final ImageView mImageView;
    private final TextView mTextView;

    public HintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        mImageView = new ImageView(context);
        mTextView = new TextView(context);
        mTextView.setTextColor(getResources().getColor(R.color.order_details_color));
        mTextView.setGravity(Gravity.CENTER);
        addView(mImageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(mTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void show(Drawable drawable, CharSequence hint) {
        mImageView.setImageDrawable(drawable);
        mTextView.setText(hint);
    }

    /**
     * Fills every HintLayout under root that is itself VISIBLE: a screen with two of them shows
     * one and hides the other before calling this.
     */
    public static void showVisible(View root, Drawable drawable, CharSequence hint) {
        if (root instanceof HintLayout) {
            if (root.getVisibility() == VISIBLE) {
                ((HintLayout) root).show(drawable, hint);
            }
        } else if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                showVisible(group.getChildAt(i), drawable, hint);
            }
        }
    }
}
