/*
 * Binds the view fields of ShouHuActivity by resource id from a root view, and clears them again
 * in unbind. Each lookup goes through Butterknife's Utils.findRequiredViewAsType, which fails if a
 * view is missing or has another type. So the layout must be inflated before a binding is built.
 * unbind drops the activity reference and then nulls each bound field. A second unbind throws.
 */
package com.galroza.fensepaopao.ui.childactivity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.galroza.fensepaopao.R;
import com.galroza.fensepaopao.view.NestedListView;
import com.galroza.fensepaopao.widget.XCollapsingToolbarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class ShouHuActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private ShouHuActivity target;

  @UiThread
  public ShouHuActivity_ViewBinding(ShouHuActivity target) {
    // The one-argument form searches the whole window decor view, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShouHuActivity_ViewBinding(ShouHuActivity target, View source) {
    this.target = target;

    // The quoted description names the field in the exception raised when the id is missing or the
    // view has the wrong class.
    target.listView = Utils.findRequiredViewAsType(source, R.id.shouhu_listview, "field 'listView'", NestedListView.class);
    target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.ctl_test_bar, "field 'mCollapsingToolbarLayout'", XCollapsingToolbarLayout.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.tb_shouhu_a_bar, "field 'mTitleBar'", TitleBar.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.t_test_title, "field 'mToolbar'", Toolbar.class);
    target.iv_first = Utils.findRequiredViewAsType(source, R.id.shouhurank_iv_first, "field 'iv_first'", CircleImageView.class);
    target.iv_second = Utils.findRequiredViewAsType(source, R.id.shouhurank_iv_second, "field 'iv_second'", CircleImageView.class);
    target.iv_third = Utils.findRequiredViewAsType(source, R.id.shouhurank_iv_third, "field 'iv_third'", CircleImageView.class);
    target.tv_name_first = Utils.findRequiredViewAsType(source, R.id.shouhurank_tv_name_first, "field 'tv_name_first'", TextView.class);
    target.tv_name_second = Utils.findRequiredViewAsType(source, R.id.shouhurank_tv_name_second, "field 'tv_name_second'", TextView.class);
    target.tv_name_third = Utils.findRequiredViewAsType(source, R.id.shouhurank_tv_name_third, "field 'tv_name_third'", TextView.class);
    target.tv_age_first = Utils.findRequiredViewAsType(source, R.id.shouhurank_tv_age_first, "field 'tv_age_first'", TextView.class);
    target.tv_age_second = Utils.findRequiredViewAsType(source, R.id.shouhurank_tv_age_second, "field 'tv_age_second'", TextView.class);
    target.tv_age_third = Utils.findRequiredViewAsType(source, R.id.shouhurank_tv_age_third, "field 'tv_age_third'", TextView.class);
    target.tv_city_first = Utils.findRequiredViewAsType(source, R.id.shouhurank_tv_city_first, "field 'tv_city_first'", TextView.class);
    target.tv_city_second = Utils.findRequiredViewAsType(source, R.id.shouhurank_tv_city_second, "field 'tv_city_second'", TextView.class);
    target.tv_city_third = Utils.findRequiredViewAsType(source, R.id.shouhurank_tv_city_third, "field 'tv_city_third'", TextView.class);
    target.ll_first = Utils.findRequiredViewAsType(source, R.id.shouhurank_ll_first, "field 'll_first'", LinearLayout.class);
    target.ll_second = Utils.findRequiredViewAsType(source, R.id.shouhurank_ll_second, "field 'll_second'", LinearLayout.class);
    target.ll_third = Utils.findRequiredViewAsType(source, R.id.shouhurank_ll_third, "field 'll_third'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShouHuActivity target = this.target;
    // Guards against unbinding twice; the second call throws instead of nulling fields on a
    // released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a later unbind hits the guard
    // above.
    this.target = null;

    // Nulling each field lets the views be released together with the activity.
    target.listView = null;
    target.mCollapsingToolbarLayout = null;
    target.mTitleBar = null;
    target.mToolbar = null;
    target.iv_first = null;
    target.iv_second = null;
    target.iv_third = null;
    target.tv_name_first = null;
    target.tv_name_second = null;
    target.tv_name_third = null;
    target.tv_age_first = null;
    target.tv_age_second = null;
    target.tv_age_third = null;
    target.tv_city_first = null;
    target.tv_city_second = null;
    target.tv_city_third = null;
    target.ll_first = null;
    target.ll_second = null;
    target.ll_third = null;
  }
}
