/*
 * Builds a text-entry dialog whose title and starting text are set by chained calls. onClick
 * dismisses it, then hands the listener the current text for the confirm view or a cancel for the
 * cancel view.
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
 * A few lines of text to enter; either button closes the dialog, then tells the listener.
 */
public final class InputDialog {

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
            setContentView(R.layout.dialog_input);
            mTitleView = findViewById(R.id.tv_input_title);
            mInputView = findViewById(R.id.et_input_message);
            mConfirmView = findViewById(R.id.tv_input_confirm);
            mConfirmView.setOnClickListener(this);
            findViewById(R.id.tv_input_cancel).setOnClickListener(this);
        }

        public Builder setTitle(CharSequence title) {
            mTitleView.setText(title);
            return this;
        }

        public Builder setContent(CharSequence content) {
            mInputView.setText(content);
            // Puts the cursor after the last character, so typing continues the preset text.
            mInputView.setSelection(mInputView.getText().length());
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onClick(View v) {
            // Closing comes first, so the listener runs after dismiss has been requested, and the
            // dialog closes even with no listener.
            dismiss();
            if (mListener == null) {
                return;
            }
            if (v == mConfirmView) {
                // The text is read at click time, so edits made after setContent are included; an
                // empty field gives an empty string.
                mListener.onConfirm(getDialog(), mInputView.getText().toString());
            } else {
                mListener.onCancel(getDialog());
            }
        }
    }
}
