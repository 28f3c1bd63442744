package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

/**
 * Stand-in for SmartRefreshLayout 1.0.x: hosts one content child. A pull down on the content at its
 * top fires onRefresh, a pull up at its bottom fires onLoadmore (unless load-more is finished).
 * The content follows the finger by half the distance; there is no header or footer view.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private OnRefreshListener mRefreshListener;
    private OnLoadmoreListener mLoadmoreListener;
    private boolean mLoadmoreFinished;
    private final int mTouchSlop;
    private float mDownY;
    /** 1 while pulling down, -1 while pulling up, 0 otherwise. */
    private int mPulling;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener) {
        mRefreshListener = listener;
        mLoadmoreListener = listener;
    }

    /** Fires onRefresh once the current message is done, so a listener set right after still gets it. */
    public void autoRefresh() {
        post(new Runnable() {
            @Override
            public void run() {
                if (mRefreshListener != null) {
                    mRefreshListener.onRefresh(SmartRefreshLayout.this);
                }
            }
        });
    }

    public void autoLoadmore() {
        if (mLoadmoreListener != null && !mLoadmoreFinished) {
            mLoadmoreListener.onLoadmore(this);
        }
    }

    @Override
    public void finishRefresh() {
        resetContent();
    }

    @Override
    public void finishLoadmore() {
        resetContent();
    }

    @Override
    public void setLoadmoreFinished(boolean finished) {
        mLoadmoreFinished = finished;
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = getChildAt(0);
        if (content == null) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mPulling = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - mDownY;
            if (dy > mTouchSlop && mRefreshListener != null && !content.canScrollVertically(-1)) {
                mPulling = 1;
            } else if (dy < -mTouchSlop && mLoadmoreListener != null && !mLoadmoreFinished
                    && !content.canScrollVertically(1)) {
                mPulling = -1;
            }
        }
        return mPulling != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mPulling == 0 && !onInterceptTouchEvent(ev)) {
            // No child took the gesture: keep it while it may still turn into a pull.
            return getChildAt(0) != null;
        }
        View content = getChildAt(0);
        float dy = ev.getY() - mDownY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                content.setTranslationY(mPulling > 0 ? Math.max(0, dy / 2) : Math.min(0, dy / 2));
                break;
            case MotionEvent.ACTION_UP:
                int pulling = mPulling;
                mPulling = 0;
                resetContent();
                // The pull counts once it went twice the touch slop in its direction.
                if (pulling > 0 && dy > 2 * mTouchSlop) {
                    mRefreshListener.onRefresh(this);
                } else if (pulling < 0 && -dy > 2 * mTouchSlop) {
                    autoLoadmore();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                mPulling = 0;
                resetContent();
                break;
            default:
                break;
        }
        return true;
    }

    private void resetContent() {
        View content = getChildAt(0);
        if (content != null) {
            content.setTranslationY(0);
        }
    }
}
