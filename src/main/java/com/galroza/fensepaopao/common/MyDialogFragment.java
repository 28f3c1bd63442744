/*
 * Gives the app's dialogs one chained builder. The constructor makes the BaseDialog,
 * setContentView puts a layout into it, the animation, cancel and dim setters adjust that same
 * dialog's window, and show displays it and returns it. The builder keeps one dialog for its whole
 * life, so every setter changes the same window. findViewById reads from the view that
 * setContentView inflated and needs that call first.
 */
package com.galroza.fensepaopao.common;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;

import com.galroza.base.BaseDialog;

/**
 * Holds the base {@link Builder} of the app's dialogs.
 */
public final class MyDialogFragment {

    /**
     * Builds one {@link BaseDialog} from a layout; subclasses add their setters, which return B
     * like the ones here, and the chain ends with {@link #show()}.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder> {

        private final FragmentActivity mActivity;
        private final BaseDialog mDialog;
        private View mContentView;

        public Builder(FragmentActivity activity) {
            mActivity = activity;
            // The dialog exists from construction on, so the window setters and getDialog work
            // before any layout is set.
            mDialog = new BaseDialog(activity);
        }

        public B setContentView(@LayoutRes int layoutId) {
            // The throwaway FrameLayout lets the inflater apply the layout root's layout_
            // attributes without attaching it; the dialog attaches the view on the next line.
            mContentView = LayoutInflater.from(mActivity).inflate(layoutId, new FrameLayout(mActivity), false);
            mDialog.setContentView(mContentView);
            // The unchecked cast returns the subclass type B, so a chain that mixes base and
            // subclass setters keeps the subclass's methods.
            return (B) this;
        }

        public <V extends View> V findViewById(@IdRes int id) {
            // mContentView is null until setContentView has run, so calling this earlier throws.
            return mContentView.findViewById(id);
        }

        /**
         * {@link BaseDialog.AnimStyle#BOTTOM} also puts the dialog at the bottom, full width.
         */
        public B setAnimStyle(int style) {
            Window window = mDialog.getWindow();
            window.setWindowAnimations(style);
            // Other styles only change the animation and keep the window's gravity and size.
            if (style == BaseDialog.AnimStyle.BOTTOM) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
            return (B) this;
        }

        /**
         * False keeps back press and outside touches from closing the dialog.
         */
        public B setCancelable(boolean cancelable) {
            mDialog.setCancelable(cancelable);
            mDialog.setCanceledOnTouchOutside(cancelable);
            return (B) this;
        }

        public B setBackgroundDimEnabled(boolean enabled) {
            if (enabled) {
                mDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            } else {
                mDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
            return (B) this;
        }

        public BaseDialog getDialog() {
            return mDialog;
        }

        public FragmentActivity getActivity() {
            return mActivity;
        }

        public String getString(@StringRes int id) {
            return mActivity.getString(id);
        }

        public void toast(CharSequence text) {
            Toast.makeText(mActivity, text, Toast.LENGTH_SHORT).show();
        }

        public void dismiss() {
            mDialog.dismiss();
        }

        public BaseDialog show() {
            mDialog.show();
            return mDialog;
        }
    }
}
