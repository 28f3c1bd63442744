/*
 * Wires VideoFragment's flow view, grid view, hint layout and refresh layout to the views with
 * matching ids under a given root, and later clears them. The constructor looks up each view and
 * fails at once if one is missing or of another type. Unbind sets the four fields and the held
 * target to null, so a second unbind throws.
 */
package com.galroza.fensepaopao.ui.fragment.home_fragment.yonghu;

import android.view.View;
import android.widget.GridView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lzt.flowviews.view.FlowView;
import com.galroza.fensepaopao.R;
import com.galroza.widget.layout.HintLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VideoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Unbind checks it to tell whether it has already run.
   */
  private VideoFragment target;

  @UiThread
  public VideoFragment_ViewBinding(VideoFragment target, View source) {
    this.target = target;

    target.flowView = Utils.findRequiredViewAsType(source, R.id.shipinliaotian_flowview, "field 'flowView'", FlowView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.shipinliaotian_gridview, "field 'gridView'", GridView.class);
    target.hintLayout = Utils.findRequiredViewAsType(source, R.id.shipinliaotian_hintlayout, "field 'hintLayout'", HintLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flowView = null;
    target.gridView = null;
    target.hintLayout = null;
    target.mRefreshLayout = null;
  }
}
