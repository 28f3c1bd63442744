/*
 * Builds a one-line entry dialog with a title, preset text and hint. onClick dismisses it, then
 * reports the current text for the confirm view or a cancel for the cancel view.
 */
package com.galroza.fensepaopao.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.galroza.base.BaseDialog;
import com.galroza.fensepaopao.R;
import com.galroza.fensepaopao.common.MyDialogFragment;

/**
 * One line of text (at most 20 characters) to enter; either button closes the dialog, then tells
 * the listener.
 */
public final class NameDialog {

    public interface OnListener {

        void onConfirm(BaseDialog dialog, String content);

        void onCancel(BaseDialog dialog);
    }

    public static final class Builder extends MyDialogFragment.Builder<Builder> implements View.OnClickListener {

        private final TextView mTitleView;
        private final EditText mInputView;
        private final TextView mConfirmView;
        private OnListener mListener;

        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.dialog_name);
            mTitleView = findViewById(R.id.tv_name_title);
            mInputView = findViewById(R.id.et_name_input);
            mConfirmView = findViewById(R.id.tv_name_confirm);
            mConfirmView.setOnClickListener(this);
            findViewById(R.id.tv_name_cancel).setOnClickListener(this);
        }

        public Builder setTitle(CharSequence title) {
            mTitleView.setText(title);
            return this;
        }

        public Builder setContent(CharSequence content) {
            mInputView.setText(content);
            // Places the cursor after the preset text, so the user can keep typing or delete from
            // the end.
            mInputView.setSelection(mInputView.getText().length());
            return this;
        }

        public Builder setHint(CharSequence hint) {
            // The hint shows only while the field is empty, so it can be combined with setContent.
            mInputView.setHint(hint);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onClick(View v) {
            // The dialog closes on either button whether or not a listener is set; the text below
            // is still read from the input view after dismiss.
            dismiss();
            if (mListener == null) {
                return;
            }
            if (v == mConfirmView) {
                // An empty field is reported as an empty string, and no trimming is done, so
                // surrounding spaces pass through.
                mListener.onConfirm(getDialog(), mInputView.getText().toString());
            } else {
                mListener.onCancel(getDialog());
            }
        }
    }
}
