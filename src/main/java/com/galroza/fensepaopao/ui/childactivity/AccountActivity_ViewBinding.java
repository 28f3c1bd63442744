/*
 * Binds AccountActivity's list view and balance text view to its fields by resource id, and clears
 * them on unbind. The one-argument constructor searches from the window's decor view. unbind may
 * run only once, because a second call throws IllegalStateException.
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

public class AccountActivity_ViewBinding implements Unbinder {
  private AccountActivity target;

  @UiThread
  public AccountActivity_ViewBinding(AccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountActivity_ViewBinding(AccountActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, if the id is absent or the view has
    // another type.
    target.listView = Utils.findRequiredViewAsType(source, R.id.account_listview, "field 'listView'", ListView.class);
    target.tv_balance_coin = Utils.findRequiredViewAsType(source, R.id.account_tv_balance_coin, "field 'tv_balance_coin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind throw, not clear the fields twice.
    this.target = null;

    target.listView = null;
    target.tv_balance_coin = null;
  }
}
