/*
 * Connects DataFragment to its layout with ButterKnife. The constructor looks up each view by id,
 * checks its type and assigns it to the matching fragment field. It also sends clicks on the
 * guardian container through a debouncing listener to DataFragment.onClick. unbind reverses all of
 * this and may run only once.
 */
package com.galroza.fensepaopao.ui.fragment.anchor_fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galroza.fensepaopao.R;
import com.galroza.fensepaopao.view.FlowLayout;

public class DataFragment_ViewBinding implements Unbinder {
  private DataFragment target;

  /**
   * Keeps the clickable container so that unbind can detach its listener after the fragment's
   * field has been cleared.
   */
  private View view7f090068;

  @UiThread
  public DataFragment_ViewBinding(final DataFragment target, View source) {
    this.target = target;

    View view;
    // A required view that is missing or of the wrong type makes this lookup throw, and the quoted
    // field name appears in the error text.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.anchor_data_gridview, "field 'gridView'", GridView.class);
    target.shouhu_gridview = Utils.findRequiredViewAsType(source, R.id.anchor_data_shouhu_gridview, "field 'shouhu_gridview'", GridView.class);
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.anchor_data_tv_code, "field 'tv_code'", TextView.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.anchor_data_tv_city, "field 'tv_city'", TextView.class);
    target.tv_connect_percent = Utils.findRequiredViewAsType(source, R.id.anchor_data_tv_connect_percent, "field 'tv_connect_percent'", TextView.class);
    target.tv_coin = Utils.findRequiredViewAsType(source, R.id.anchor_data_tv_coin, "field 'tv_coin'", TextView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.anchor_data_flowlayout, "field 'flowLayout'", FlowLayout.class);
    target.tv_gifttotal = Utils.findRequiredViewAsType(source, R.id.anchor_data_tv_gifttotal, "field 'tv_gifttotal'", TextView.class);
    target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.anchor_data_tv_nothing, "field 'tv_nothing'", TextView.class);
    target.ll_shouhu = Utils.findRequiredViewAsType(source, R.id.anchor_data_ll_shouhu, "field 'll_shouhu'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.anchor_data_shouhu_ll_shouhu, "field 'anchor_data_shouhu_ll_shouhu' and method 'onClick'");
    target.anchor_data_shouhu_ll_shouhu = Utils.castView(view, R.id.anchor_data_shouhu_ll_shouhu, "field 'anchor_data_shouhu_ll_shouhu'", LinearLayout.class);
    view7f090068 = view;
    // The debouncing listener drops taps that come too soon after one already handled before
    // forwarding to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DataFragment target = this.target;
    // A second unbind fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
    target.shouhu_gridview = null;
    target.tv_code = null;
    target.tv_city = null;
    target.tv_connect_percent = null;
    target.tv_coin = null;
    target.flowLayout = null;
    target.tv_gifttotal = null;
    target.tv_nothing = null;
    target.ll_shouhu = null;
    target.anchor_data_shouhu_ll_shouhu = null;

    // The listener holds a reference to the fragment, so removing it lets the fragment be released
    // while the view still exists.
    view7f090068.setOnClickListener(null);
    view7f090068 = null;
  }
}
