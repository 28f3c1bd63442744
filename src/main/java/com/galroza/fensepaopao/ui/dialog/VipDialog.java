/*
 * Builds a dialog with a single open view whose click goes to the listener's onOpen without
 * closing the dialog.
 */
package com.galroza.fensepaopao.ui.dialog;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.galroza.base.BaseDialog;
import com.galroza.fensepaopao.R;
import com.galroza.fensepaopao.common.MyDialogFragment;

/**
 * Asks a non-member to become one before watching an anchor's videos; the listener closes it.
 */
public final class VipDialog {

    public interface OnListener {

        void onOpen(BaseDialog dialog);
    }

    public static final class Builder extends MyDialogFragment.Builder<Builder> implements View.OnClickListener {

        private OnListener mListener;

        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.dialog_vip);
            findViewById(R.id.tv_vip_open).setOnClickListener(this);
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onClick(View v) {
            // The listener is called without a null check, so setListener must be called before
            // the open view can be clicked.
            mListener.onOpen(getDialog());
        }
    }
}
