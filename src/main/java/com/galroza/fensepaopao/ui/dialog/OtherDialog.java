/*
 * Shows a non-cancelable action sheet from R.layout.dialog_other with a close icon, a blacklist
 * row and a report row, and tells an OnListener which one was tapped. The constructor finds these
 * views and makes the builder their click handler. setIsBlack only changes the blacklist row's
 * label. onClick handles the close icon first, then matches the two rows by view identity.
 */
package com.galroza.fensepaopao.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import com.galroza.base.BaseDialog;
import com.galroza.fensepaopao.R;
import com.galroza.fensepaopao.common.MyDialogFragment;

public final class OtherDialog {

    public interface OnListener {

        void onCancel(BaseDialog dialog);

        void onBlackList(BaseDialog dialog);

        void onReport();
    }

    public static final class Builder extends MyDialogFragment.Builder<Builder> implements View.OnClickListener {

        private final ImageView mCloseView;
        /**
         * Defaults to true, so the close icon dismisses the dialog unless setAutoDismiss(false) is
         * called; it does not affect the two rows.
         */
        private boolean mAutoDismiss = true;

        private LinearLayout ll_blacklist;
        private LinearLayout ll_report;
        private AppCompatTextView mBlacklistView;

        private OnListener mListener;

        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.dialog_other);
            setCancelable(false);
            mCloseView = findViewById(R.id.iv_other_close);
            mCloseView.setOnClickListener(this);
            mBlacklistView = findViewById(R.id.tv_other_blacklist);
            ll_blacklist = findViewById(R.id.ll_other_blacklist);
            ll_blacklist.setOnClickListener(this);
            ll_report = findViewById(R.id.ll_other_report);
            ll_report.setOnClickListener(this);
        }

        public Builder setIsBlack(String isBlack) {
            mBlacklistView.setText(isBlack);
            return this;
        }

        public Builder setAutoDismiss(boolean autoDismiss) {
            mAutoDismiss = autoDismiss;
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onClick(View v) {
            if (v == mCloseView) {
                // Dismissal runs before onCancel, so with auto-dismiss on, the listener gets a
                // dialog that is already closed.
                if (mAutoDismiss) {
                    dismiss();
                }
                if (mListener != null) {
                    mListener.onCancel(getDialog());
                }
                return;
            }
            // Unlike the close path, these branches have no null check, so setListener must be
            // called before either row is tapped.
            if (v == ll_blacklist) {
                mListener.onBlackList(getDialog());
            } else if (v == ll_report) {
                mListener.onReport();
            }
        }
    }
}
