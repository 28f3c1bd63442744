package com.galroza.fensepaopao.common;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.galroza.widget.layout.HintLayout;
import com.gyf.immersionbar.ImmersionBar;

import butterknife.ButterKnife;

/**
 * Base of the app's fragments. The view ({@link #getLayoutId()}, bound through its X_ViewBinding)
 * is made once; {@link #initView()} and {@link #initData()} run the first time the fragment is
 * visible (resumed, user-visible and not hidden), so tabs load only when shown. When the host
 * comes back after a stop, {@link #onRestart()} is called (once initData has run).
 */
public abstract class MyLazyFragment<A extends MyActivity> extends Fragment {

    private View mRootView;
    private boolean mInitialized;
    private boolean mStopped;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    /**
     * The id of the title view moved below the status bar when {@link #isStatusBarEnabled()}, or 0.
     */
    protected int getTitleId() {
        return 0;
    }

    public boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mRootView == null) {
            mRootView = inflater.inflate(getLayoutId(), container, false);
            ButterKnife.bind(this, mRootView);
            if (isStatusBarEnabled() && getTitleId() != 0) {
                ImmersionBar.setTitleBar(this, mRootView.findViewById(getTitleId()));
            }
        }
        return mRootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        lazyInit();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        lazyInit();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        lazyInit();
    }

    private void lazyInit() {
        if (!mInitialized && isResumed() && getUserVisibleHint() && !isHidden()) {
            mInitialized = true;
            initView();
            initData();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mStopped) {
            mStopped = false;
            if (mInitialized) {
                onRestart();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        mStopped = true;
    }

    /**
     * Called when the host activity restarts, after initData has run.
     */
    protected void onRestart() {

    }

    @SuppressWarnings("unchecked")
    public A getAttachActivity() {
        return (A) getActivity();
    }

    public void toast(CharSequence text) {
        Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
    }

    public void startActivity(Class<? extends Activity> clazz) {
        startActivity(new Intent(getContext(), clazz));
    }

    /**
     * Shows the icon and text in the fragment's visible HintLayout (with two, the caller has shown
     * one and hidden the other).
     */
    public void showLayout(Drawable drawable, CharSequence hint) {
        HintLayout.showVisible(getView(), drawable, hint);
    }
}
