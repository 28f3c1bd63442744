/*
 * Each model gets one ImageView child, and only the child at mCurrent is visible. setBannerData
 * rebuilds the children and loadImage hands each child to the adapter. Auto-play runs mNextPage on
 * a main-looper handler, which reposts itself every AUTO_PLAY_DELAY ms.
 */
package com.stx.xhb.xbanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for XBanner: one ImageView page per banner model, one page shown at a time. The
 * adapter fills each page; auto-play moves to the next page every few seconds.
 */
public class XBanner extends FrameLayout {

    private static final long AUTO_PLAY_DELAY = 3000;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mNextPage = new Runnable() {
        @Override
        public void run() {
            showPage((mCurrent + 1) % getChildCount());
            mHandler.postDelayed(this, AUTO_PLAY_DELAY);
        }
    };
    private List<?> mData = new ArrayList<>();
    private boolean mAutoPlayAble = true;
    /** startAutoPlay was called and stopAutoPlay not since. */
    private boolean mPlaying;
    private int mCurrent;

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAutoPlayAble(boolean autoPlayAble) {
        mAutoPlayAble = autoPlayAble;
        schedule();
    }

    /** Makes one blank page per model; loadImage then fills them. */
    public void setBannerData(List<?> data) {
        mData = data;
        removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            ImageView page = new ImageView(getContext());
            page.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        showPage(0);
        schedule();
    }

    public void loadImage(XBannerAdapter adapter) {
        for (int i = 0; i < getChildCount(); i++) {
            adapter.loadBanner(this, mData.get(i), getChildAt(i), i);
        }
    }

    public void startAutoPlay() {
        mPlaying = true;
        schedule();
    }

    public void stopAutoPlay() {
        mPlaying = false;
        mHandler.removeCallbacks(mNextPage);
    }

    private void showPage(int position) {
        mCurrent = position;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == position ? VISIBLE : GONE);
        }
    }

    private void schedule() {
        mHandler.removeCallbacks(mNextPage);
        if (mPlaying && mAutoPlayAble && getChildCount() > 1) {
            mHandler.postDelayed(mNextPage, AUTO_PLAY_DELAY);
        }
    }
}
