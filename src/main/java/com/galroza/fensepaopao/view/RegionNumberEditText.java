package com.galroza.fensepaopao.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A number field kept within [min, max]: a larger number is replaced by max while typing, a
 * smaller one by min when the field loses focus.
 */
public final class RegionNumberEditText extends AppCompatEditText {

    private long mMax = Long.MAX_VALUE;
    private long mMin;

    public RegionNumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRegion(int max, int min) {
        mMax = max;
        mMin = min;
    }

    public void setTextWatcher() {
        addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (value(s) > mMax) {
                    s.replace(0, s.length(), String.valueOf(mMax));
                }
            }
        });
        setOnFocusChangeListener(new OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus && getText().length() > 0 && value(getText()) < mMin) {
                    setText(String.valueOf(mMin));
                }
            }
        });
    }

    private static long value(CharSequence s) {
        try {
            return Long.parseLong(s.toString());
        } catch (NumberFormatException e) {
            // empty or too long for a long: only the too long case is out of the region
            return s.length() == 0 ? 0 : Long.MAX_VALUE;
        }
    }
}
