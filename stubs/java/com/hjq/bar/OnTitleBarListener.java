// Stands in for the TitleBar library's click listener (com.hjq.bar), which no registry serves.
package com.hjq.bar;

import android.view.View;

public interface OnTitleBarListener {

    void onLeftClick(View v);

    void onTitleClick(View v);

    void onRightClick(View v);
}
