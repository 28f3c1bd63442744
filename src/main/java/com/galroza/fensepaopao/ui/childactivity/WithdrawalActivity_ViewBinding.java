/*
 * Connects a WithdrawalActivity to its layout: five views are looked up by id and stored in the
 * activity's fields. Three clickable views, the Alipay row, the WeChat row and the withdrawal
 * button, all send their clicks to the activity's single onClick. Those three views are kept in
 * fields only so unbind can remove their listeners. unbind also nulls the activity's fields and
 * throws if it is called a second time.
 */
package com.galroza.fensepaopao.ui.childactivity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galroza.fensepaopao.R;
import com.galroza.fensepaopao.view.CheckBoxSample;
import com.galroza.fensepaopao.view.RegionNumberEditText;

public class WithdrawalActivity_ViewBinding implements Unbinder {
  private WithdrawalActivity target;

  private View view2131297746;

  private View view2131297748;

  private View view2131297744;

  @UiThread
  public WithdrawalActivity_ViewBinding(WithdrawalActivity target) {
    // Without a source view the window's decor view is searched, so every one of these ids must be
    // in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawalActivity_ViewBinding(final WithdrawalActivity target, View source) {
    this.target = target;

    View view;
    target.tv_coin_balance = Utils.findRequiredViewAsType(source, R.id.withdrawal_tv_coin_balance, "field 'tv_coin_balance'", TextView.class);
    // The view must be a RegionNumberEditText; another class or a missing id makes the lookup
    // throw.
    target.et_coin = Utils.findRequiredViewAsType(source, R.id.withdrawal_et_coin, "field 'et_coin'", RegionNumberEditText.class);
    target.tv_actual_amount = Utils.findRequiredViewAsType(source, R.id.withdrawal_tv_actual_amount, "field 'tv_actual_amount'", TextView.class);
    target.checkbox_alipay = Utils.findRequiredViewAsType(source, R.id.withdrawal_ll_alipay_cb, "field 'checkbox_alipay'", CheckBoxSample.class);
    target.checkbox_wechat = Utils.findRequiredViewAsType(source, R.id.withdrawal_ll_wechat_cb, "field 'checkbox_wechat'", CheckBoxSample.class);
    view = Utils.findRequiredView(source, R.id.withdrawal_ll_alipay, "method 'onClick'");
    view2131297746 = view;
    // The debouncing listener ignores further clicks until the first has been handled, so a quick
    // double tap on the withdrawal button reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdrawal_ll_wechat, "method 'onClick'");
    view2131297748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdrawal_btn_withdrawal, "method 'onClick'");
    view2131297744 = view;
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
    WithdrawalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind fail at the check above.
    this.target = null;

    target.tv_coin_balance = null;
    target.et_coin = null;
    target.tv_actual_amount = null;
    target.checkbox_alipay = null;
    target.checkbox_wechat = null;

    view2131297746.setOnClickListener(null);
    view2131297746 = null;
    view2131297748.setOnClickListener(null);
    view2131297748 = null;
    view2131297744.setOnClickListener(null);
    view2131297744 = null;
  }
}
