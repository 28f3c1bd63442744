/*
 * Gives the display width in pixels, read from the context's display metrics.
 */
package com.galroza.fensepaopao.util;

import android.content.Context;

public final class ScreenUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
