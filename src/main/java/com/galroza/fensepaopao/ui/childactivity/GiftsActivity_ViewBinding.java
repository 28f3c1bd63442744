/*
 * Assigns GiftsActivity's four view fields from its layout and clears them again in unbind; no
 * click listeners are attached, so there are none to detach. The one-argument constructor searches
 * from the window's decor view, and a second unbind throws IllegalStateException.
 */
package com.galroza.fensepaopao.ui.childactivity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galroza.fensepaopao.R;
import com.galroza.widget.layout.HintLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GiftsActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled first in unbind, so a second unbind call is detected here.
     */
    private GiftsActivity target;

    @UiThread
    public GiftsActivity_ViewBinding(GiftsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GiftsActivity_ViewBinding(GiftsActivity target, View source) {
        this.target = target;

        target.listView = Utils.findRequiredViewAsType(source, R.id.gifts_listview, "field 'listView'", ListView.class);
        target.hintLayout = Utils.findRequiredViewAsType(source, R.id.gifts_hintlayout, "field 'hintLayout'", HintLayout.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.tv_count = Utils.findRequiredViewAsType(source, R.id.gifts_tv_count, "field 'tv_count'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GiftsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listView = null;
        target.hintLayout = null;
        target.mRefreshLayout = null;
        target.tv_count = null;
    }
}
