package com.galroza.base;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/**
 * The dialog that the builders show and hand to their listeners, which close it with
 * {@link #dismiss()}.
 */
public class BaseDialog extends AppCompatDialog {

    /**
     * Window animations for {@code setAnimStyle}.
     */
    public interface AnimStyle {

        /** 从底部弹出 */
        int BOTTOM = android.R.style.Animation_InputMethod;
    }

    public BaseDialog(Context context) {
        super(context);
    }
}
