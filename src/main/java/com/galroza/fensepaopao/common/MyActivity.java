package com.galroza.fensepaopao.common;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;

import com.galroza.base.BaseActivity;
import com.galroza.widget.layout.HintLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

import butterknife.ButterKnife;

/**
 * Base of the app's screens. onCreate sets {@link #getLayoutId()}, binds the views (the
 * X_ViewBinding classes), hooks up the TitleBar ({@link #getTitleId()}, or the first one in the
 * layout when that is 0: left finishes, right goes to {@link #onRightClick}), applies the status
 * bar, registers the screen with EventBus when it has @Subscribe methods, then runs
 * {@link #initView(Bundle)} and {@link #initData()}.
 */
public abstract class MyActivity extends BaseActivity implements OnTitleBarListener {

    private ImmersionBar mImmersionBar;

    protected abstract int getLayoutId();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initData();

    /**
     * The id of the layout's TitleBar, or 0 to use the first TitleBar found in the layout.
     */
    protected int getTitleId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);

        View titleBar = getTitleId() != 0 ? findViewById(getTitleId()) : findTitleBar(findViewById(android.R.id.content));
        if (titleBar instanceof TitleBar) {
            ((TitleBar) titleBar).setOnTitleBarListener(this);
        }
        mImmersionBar = statusBarConfig();
        mImmersionBar.init();
        // A TitleBar inside a Toolbar is moved below the status bar with its Toolbar, by the screen.
        if (titleBar != null && !(titleBar.getParent() instanceof Toolbar)) {
            ImmersionBar.setTitleBar(this, titleBar);
        }

        for (Method method : getClass().getDeclaredMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                EventBus.getDefault().register(this);
                break;
            }
        }

        initView(savedInstanceState);
        initData();
    }

    private static View findTitleBar(View view) {
        if (view instanceof TitleBar) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View titleBar = findTitleBar(((ViewGroup) view).getChildAt(i));
                if (titleBar != null) {
                    return titleBar;
                }
            }
        }
        return null;
    }

    /**
     * The status bar settings applied in onCreate: transparent, with dark icons.
     */
    protected ImmersionBar statusBarConfig() {
        return ImmersionBar.with(this).statusBarDarkFont(true);
    }

    public ImmersionBar getStatusBarConfig() {
        return mImmersionBar;
    }

    @Override
    public void onLeftClick(View v) {
        finish();
    }

    @Override
    public void onTitleClick(View v) {

    }

    @Override
    public void onRightClick(View v) {

    }

    public void toast(CharSequence text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    public void toast(@StringRes int id) {
        toast(getString(id));
    }

    public void toast(Object object) {
        toast(String.valueOf(object));
    }

    public void startActivity(Class<? extends Activity> clazz) {
        startActivity(new Intent(this, clazz));
    }

    /**
     * Shows the icon and text in the layout's visible HintLayout.
     */
    public void showLayout(Drawable drawable, CharSequence hint) {
        HintLayout.showVisible(findViewById(android.R.id.content), drawable, hint);
    }

    /**
     * Presenter errors of the screens that do not handle them themselves.
     */
    public void setErrorMessage(String message) {
        toast(message);
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
