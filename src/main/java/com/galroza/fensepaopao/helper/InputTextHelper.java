/*
 * Ties a button's enabled state to a rule over several text fields. Each added EditText reports
 * its changes here, and every change asks the listener again and enables or disables the main view
 * from its answer. build must come last, after setMain and setListener, because it runs the check
 * at once.
 */
package com.galroza.fensepaopao.helper;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

/**
 * Enables the main button only while the listener accepts the input, asking it again on every
 * change of any added field:
 * {@code InputTextHelper.with(activity).addView(a).addView(b).setMain(button).setListener(l).build()}.
 */
public final class InputTextHelper implements TextWatcher {

    public interface OnInputTextListener {

        /**
         * @return true when the main button may be pressed
         */
        boolean onInputChange(InputTextHelper helper);
    }

    private final List<EditText> mViews = new ArrayList<>();
    private View mMainView;
    private OnInputTextListener mListener;

    public static InputTextHelper with(Activity activity) {
        return new InputTextHelper();
    }

    public InputTextHelper addView(EditText view) {
        mViews.add(view);
        return this;
    }

    public InputTextHelper setMain(View view) {
        mMainView = view;
        return this;
    }

    public InputTextHelper setListener(OnInputTextListener listener) {
        mListener = listener;
        return this;
    }

    public InputTextHelper build() {
        for (EditText view : mViews) {
            view.addTextChangedListener(this);
        }
        // Runs the check once so the button starts in the right state before any typing; the null
        // Editable is never read.
        afterTextChanged(null);
        return this;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The listener gets the helper, not the changed text, so it has to read the fields itself.
        mMainView.setEnabled(mListener.onInputChange(this));
    }
}
