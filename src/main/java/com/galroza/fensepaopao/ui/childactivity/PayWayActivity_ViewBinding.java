/*
 * Connects PayWayActivity to its layout. It finds the WeChat and Alipay rows, gives each a
 * debouncing click listener that forwards to PayWayActivity.onClick, and keeps both views so
 * unbind can detach those listeners and release the activity.
 */
package com.galroza.fensepaopao.ui.childactivity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galroza.fensepaopao.R;

public class PayWayActivity_ViewBinding implements Unbinder {
  private PayWayActivity target;

  private View view2131297191;

  private View view2131297190;

  @UiThread
  public PayWayActivity_ViewBinding(PayWayActivity target) {
    // Without an explicit root, the activity window's decor view is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayWayActivity_ViewBinding(final PayWayActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.payway_settingbar_wechat, "method 'onClick'");
    view2131297191 = view;
    // DebouncingOnClickListener passes the click on through doClick, so both rows share one
    // onClick that tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payway_settingbar_alipay, "method 'onClick'");
    view2131297190 = view;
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
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners breaks the views' references to the activity through the anonymous
    // classes.
    view2131297191.setOnClickListener(null);
    view2131297191 = null;
    view2131297190.setOnClickListener(null);
    view2131297190 = null;
  }
}
