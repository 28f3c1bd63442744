/*
 * Wires HotFragment's banner, list view, hint layout and refresh layout to the views with matching
 * ids under a given root, and later clears them. Each lookup fails at once if its view is missing
 * or of another type. Unbind sets the fields and the held target to null, so calling it twice
 * throws.
 */
package com.galroza.fensepaopao.ui.fragment.home_fragment.zhubo;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galroza.fensepaopao.R;
import com.galroza.fensepaopao.view.NestedListView;
import com.galroza.widget.layout.HintLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;

public class HotFragment_ViewBinding implements Unbinder {
  private HotFragment target;

  @UiThread
  public HotFragment_ViewBinding(HotFragment target, View source) {
    this.target = target;

    target.mBanner = Utils.findRequiredViewAsType(source, R.id.hot_banner, "field 'mBanner'", XBanner.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.hot_listview, "field 'listView'", NestedListView.class);
    target.hintLayout = Utils.findRequiredViewAsType(source, R.id.hot_list_hintlayout, "field 'hintLayout'", HintLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotFragment target = this.target;
    // The target is read before it is cleared, so the first unbind can still null the fragment's
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
    target.listView = null;
    target.hintLayout = null;
    target.mRefreshLayout = null;
  }
}
