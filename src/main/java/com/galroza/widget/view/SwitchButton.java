/*
 * A SwitchCompat with no added behaviour that declares its own checked-change callback, taking the
 * SwitchButton and the new state. The class itself never calls that callback.
 */
package com.galroza.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * On/off switch; its users implement {@link OnCheckedChangeListener}.
 */
public final class SwitchButton extends SwitchCompat {

    public interface OnCheckedChangeListener {

        void onCheckedChanged(SwitchButton button, boolean checked);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
