/*
 * Builds a bottom-sliding dialog with two payment choices and a cancel view, all routed to one
 * onClick. Every click dismisses the dialog. Each payment view then calls its own listener method,
 * while cancel only closes the dialog, because the listener has no cancel method.
 */
package com.galroza.fensepaopao.ui.dialog;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.galroza.base.BaseDialog;
import com.galroza.fensepaopao.R;
import com.galroza.fensepaopao.common.MyDialogFragment;

/**
 * Alipay or WeChat, at the bottom of the screen; a choice closes the dialog, then tells the
 * listener.
 */
public final class PayDialog {

    public static final class Builder extends MyDialogFragment.Builder<Builder> implements View.OnClickListener {

        /**
         * Declared inside Builder, so callers refer to it as PayDialog.Builder.OnListener.
         */
        public interface OnListener {

            void onAlipay(BaseDialog dialog);

            void onWechat(BaseDialog dialog);
        }

        private final View mAlipayView;
        private final View mWechatView;
        private OnListener mListener;

        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.dialog_pay);
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM);
            mAlipayView = findViewById(R.id.tv_pay_alipay);
            mWechatView = findViewById(R.id.tv_pay_wechat);
            mAlipayView.setOnClickListener(this);
            mWechatView.setOnClickListener(this);
            findViewById(R.id.tv_pay_cancel).setOnClickListener(this);
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onClick(View v) {
            dismiss();
            if (mListener == null) {
                return;
            }
            // Views are told apart by identity, matching the fields kept from the constructor.
            if (v == mAlipayView) {
                mListener.onAlipay(getDialog());
            } else if (v == mWechatView) {
                mListener.onWechat(getDialog());
            }
        }
    }
}
