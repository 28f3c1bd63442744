/*
 * Binds MeiLiFragment's seven view fields to the views with the matching ids inside source, and
 * clears them again. The constructor looks up each view with findRequiredViewAsType, which fails
 * when an id is absent or the view has another type. unbind nulls every field, and a second call
 * throws IllegalStateException because target has already been cleared.
 */
package com.galroza.fensepaopao.ui.fragment.home_fragment.yonghu;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lzt.flowviews.view.FlowView;
import com.galroza.fensepaopao.R;
import com.galroza.fensepaopao.view.NestedListView;
import com.galroza.widget.layout.HintLayout;

public class MeiLiFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  private MeiLiFragment target;

  @UiThread
  public MeiLiFragment_ViewBinding(MeiLiFragment target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the view is not found.
    target.flowView = Utils.findRequiredViewAsType(source, R.id.meili_flowview, "field 'flowView'", FlowView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.meili_listview, "field 'listView'", NestedListView.class);
    target.ll_hintlayout = Utils.findRequiredViewAsType(source, R.id.meili_ll_hintlayout, "field 'll_hintlayout'", HintLayout.class);
    target.list_hintlayout = Utils.findRequiredViewAsType(source, R.id.meili_list_hintlayout, "field 'list_hintlayout'", HintLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.meili_nestedscrollview, "field 'nestedScrollView'", NestedScrollView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.meili_gridview, "field 'gridView'", GridView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.meili_ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeiLiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flowView = null;
    target.listView = null;
    target.ll_hintlayout = null;
    target.list_hintlayout = null;
    target.nestedScrollView = null;
    target.gridView = null;
    target.ll = null;
  }
}
