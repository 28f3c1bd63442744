package com.galroza.fensepaopao.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * A check mark that only shows the state set with setChecked: the row around it takes the clicks.
 */
public final class CheckBoxSample extends AppCompatCheckBox {

    public CheckBoxSample(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(false);
    }
}
