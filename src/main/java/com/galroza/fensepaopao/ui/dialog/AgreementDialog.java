/*
 * Builds a bottom-animated, non-cancelable agreement dialog from R.layout.dialog_agreement and
 * passes taps on its confirm and cancel views to an OnListener. The constructor inflates the
 * layout, finds the four text views and makes the builder the click handler of the two buttons.
 * onClick matches the tapped view by identity and hands the current dialog to onAgree or
 * onDisagree.
 */
package com.galroza.fensepaopao.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.galroza.base.BaseDialog;
import com.galroza.fensepaopao.R;
import com.galroza.fensepaopao.common.MyDialogFragment;

public final class AgreementDialog {

    public interface OnListener {

        /**
         * 点击确定
         */
        void onAgree(BaseDialog dialog);

        /**
         * Receives the shown dialog when the cancel view is tapped; the builder never dismisses
         * it, so this callback decides whether it stays open.
         */
        void onDisagree(BaseDialog dialog);
    }

    public static final class Builder
            extends MyDialogFragment.Builder<Builder>
            implements View.OnClickListener {

        private TextView tv_confirm;
        private TextView tv_cancel;
        private TextView tv_title;
        private TextView tv_message;

        private OnListener mListener;

        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.dialog_agreement);
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM);
            setCancelable(false);

            tv_confirm = findViewById(R.id.tv_agreement_confirm);
            tv_cancel = findViewById(R.id.tv_agreement_cancel);
            tv_title = findViewById(R.id.tv_agreement_title);
            tv_message = findViewById(R.id.tv_agreement_message);

            tv_confirm.setOnClickListener(this);
            tv_cancel.setOnClickListener(this);
        }


        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }


        @Override
        public void onClick(View v) {

            // setListener must be called before either button is tapped, because both branches
            // call the listener directly.
            if (v == tv_cancel) {
                mListener.onDisagree(getDialog());
            } else if (v == tv_confirm) {
                mListener.onAgree(getDialog());
            }

        }
    }
}
