/*
 * Finds the views of MyDataActivity by id and assigns them to its fields, then clears those fields
 * on unbind, under ButterKnife's Unbinder contract. The one-argument constructor searches the
 * activity's decor view, and the other accepts any root view. No listeners are registered, so
 * unbinding only drops the field references. unbind may run only once per binding.
 */
package com.galroza.fensepaopao.ui.childactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.galroza.fensepaopao.R;
import com.galroza.fensepaopao.widget.XCollapsingToolbarLayout;

public class MyDataActivity_ViewBinding implements Unbinder {
  private MyDataActivity target;

  @UiThread
  public MyDataActivity_ViewBinding(MyDataActivity target) {
    // The window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDataActivity_ViewBinding(MyDataActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has another type. The
    // layout must therefore hold all eleven views with these types.
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.mydata_viewpager, "field 'viewPage'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.mydata_tab, "field 'tabLayout'", TabLayout.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.tb_mydata_bar, "field 'mTitleBar'", TitleBar.class);
    target.ll_data = Utils.findRequiredViewAsType(source, R.id.mydata_ll_data, "field 'll_data'", LinearLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.t_test_title, "field 'mToolbar'", Toolbar.class);
    target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.ctl_test_bar, "field 'mCollapsingToolbarLayout'", XCollapsingToolbarLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.mydata_tv_name, "field 'tv_name'", TextView.class);
    target.tv_linestatus = Utils.findRequiredViewAsType(source, R.id.mydata_tv_linestatus, "field 'tv_linestatus'", TextView.class);
    target.tv_age = Utils.findRequiredViewAsType(source, R.id.mydata_tv_age, "field 'tv_age'", TextView.class);
    target.tv_sign = Utils.findRequiredViewAsType(source, R.id.mydata_tv_sign, "field 'tv_sign'", TextView.class);
    target.iv_cover_img = Utils.findRequiredViewAsType(source, R.id.mydata_iv_cover_img, "field 'iv_cover_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDataActivity target = this.target;
    // Clearing target first makes a second unbind fail at this check instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this every bound field is null, so the activity must not use these views once it is
    // unbound.
    target.viewPage = null;
    target.tabLayout = null;
    target.mTitleBar = null;
    target.ll_data = null;
    target.mToolbar = null;
    target.mCollapsingToolbarLayout = null;
    target.tv_name = null;
    target.tv_linestatus = null;
    target.tv_age = null;
    target.tv_sign = null;
    target.iv_cover_img = null;
  }
}
