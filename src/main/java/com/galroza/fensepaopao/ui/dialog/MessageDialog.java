/*
 * Builds a two-button message dialog whose title, message and button texts are set through chained
 * calls. setTitle and setCancel also toggle their views' visibility. onClick dismisses the dialog,
 * then reports confirm for the confirm view and cancel for any other view.
 */
package com.galroza.fensepaopao.ui.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.galroza.base.BaseDialog;
import com.galroza.fensepaopao.R;
import com.galroza.fensepaopao.common.MyDialogFragment;

/**
 * A message with confirm and cancel buttons; either button closes the dialog, then tells the
 * listener.
 */
public final class MessageDialog {

    public interface OnListener {

        void onConfirm(BaseDialog dialog);

        void onCancel(BaseDialog dialog);
    }

    public static final class Builder extends MyDialogFragment.Builder<Builder> implements View.OnClickListener {

        private final TextView mTitleView;
        private final TextView mMessageView;
        private final TextView mCancelView;
        private final TextView mConfirmView;

        /**
         * Null until setListener is called; clicks then only close the dialog.
         */
        private OnListener mListener;

        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.dialog_message);
            mTitleView = findViewById(R.id.tv_message_title);
            mMessageView = findViewById(R.id.tv_message_message);
            mCancelView = findViewById(R.id.tv_message_cancel);
            mConfirmView = findViewById(R.id.tv_message_confirm);
            mCancelView.setOnClickListener(this);
            mConfirmView.setOnClickListener(this);
        }

        /**
         * An empty title hides the title line.
         */
        public Builder setTitle(CharSequence title) {
            mTitleView.setText(title);
            // TextUtils.isEmpty treats null and "" alike, so either one hides the title; any
            // non-empty text shows it again.
            mTitleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            mMessageView.setText(message);
            return this;
        }

        public Builder setConfirm(CharSequence text) {
            mConfirmView.setText(text);
            return this;
        }

        /**
         * Null hides the cancel button.
         */
        public Builder setCancel(CharSequence text) {
            mCancelView.setText(text);
            // Only null hides the button; an empty string leaves an empty button that is still
            // visible and clickable.
            mCancelView.setVisibility(text == null ? View.GONE : View.VISIBLE);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onClick(View v) {
            // Dismiss runs before the check, so the dialog closes even when no listener is set.
            dismiss();
            if (mListener == null) {
                return;
            }
            if (v == mConfirmView) {
                mListener.onConfirm(getDialog());
            } else {
                mListener.onCancel(getDialog());
            }
        }
    }
}
