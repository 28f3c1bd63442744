/*
 * Overrides setScrimsShown to remember the last requested scrim state and notify the optional
 * listener only when that state flips. Repeated calls with the same value stay silent.
 */
package com.galroza.fensepaopao.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * A CollapsingToolbarLayout that tells a listener when its scrim shows (header collapsed) or
 * hides (header expanded).
 */
public final class XCollapsingToolbarLayout extends CollapsingToolbarLayout {

    public interface OnScrimsListener {

        void onScrimsStateChange(XCollapsingToolbarLayout layout, boolean shown);
    }

    private OnScrimsListener mListener;
    private boolean mScrimsShown;

    public XCollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrimsListener(OnScrimsListener listener) {
        mListener = listener;
    }

    @Override
    public void setScrimsShown(boolean shown, boolean animate) {
        super.setScrimsShown(shown, animate);
        // mScrimsShown starts false, so a first call with false reports nothing, while the first
        // true does.
        if (mScrimsShown != shown) {
            mScrimsShown = shown;
            if (mListener != null) {
                mListener.onScrimsStateChange(this, shown);
            }
        }
    }
}
