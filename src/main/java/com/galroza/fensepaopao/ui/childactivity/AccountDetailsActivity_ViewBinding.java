/*
 * Binds the activity's views from a root view: each required view is looked up by id, cast to its
 * type and stored in the activity's field. The month label also gets a debouncing click listener
 * that forwards to the activity's onClick. unbind clears the fields and that listener.
 */
package com.galroza.fensepaopao.ui.childactivity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galroza.fensepaopao.R;
import com.galroza.widget.layout.HintLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AccountDetailsActivity_ViewBinding implements Unbinder {
  private AccountDetailsActivity target;

  private View viewTvMonth;

  @UiThread
  public AccountDetailsActivity_ViewBinding(AccountDetailsActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountDetailsActivity_ViewBinding(final AccountDetailsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.accountdetails_tv_month, "field 'tv_month' and method 'onClick'");
    target.tv_month = Utils.castView(view, R.id.accountdetails_tv_month, "field 'tv_month'", TextView.class);
    // Kept only so unbind can remove the click listener later.
    viewTvMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tv_income = Utils.findRequiredViewAsType(source, R.id.accountdetails_tv_income, "field 'tv_income'", TextView.class);
    target.tv_spending = Utils.findRequiredViewAsType(source, R.id.accountdetails_tv_spending, "field 'tv_spending'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.accountdetails_listview, "field 'listView'", ListView.class);
    target.hintLayout = Utils.findRequiredViewAsType(source, R.id.accountdetails_hintlayout, "field 'hintLayout'", HintLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountDetailsActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_month = null;
    target.tv_income = null;
    target.tv_spending = null;
    target.listView = null;
    target.hintLayout = null;
    target.mRefreshLayout = null;

    viewTvMonth.setOnClickListener(null);
    viewTvMonth = null;
  }
}
