/*
 * Wires ShareActivity's eight bound fields to views by id and sends clicks on the receive text and
 * the invite button to its single onClick, which switches on the view id. The one-argument
 * constructor binds against the decor view. unbind reverses everything and may run only once.
 */
package com.galroza.fensepaopao.ui.childactivity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.galroza.fensepaopao.R;

public class ShareActivity_ViewBinding implements Unbinder {
  private ShareActivity target;

  private View tvReceiveClick;

  private View btnInviteClick;

  @UiThread
  public ShareActivity_ViewBinding(ShareActivity target) {
    // Binding uses the decor view, so setContentView must already have run, or the required
    // lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another type; the
    // quoted text names the field for that error.
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.share_viewpager, "field 'viewPage'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.share_tab, "field 'tabLayout'", TabLayout.class);
    target.tv_can_receive = Utils.findRequiredViewAsType(source, R.id.share_tv_can_receive, "field 'tv_can_receive'", TextView.class);
    View view;
    // Clickable views are found first and cast second, so the error text can name both the field
    // and the onClick method.
    view = Utils.findRequiredView(source, R.id.share_tv_receive, "field 'tv_receive' and method 'onClick'");
    target.tv_receive = Utils.castView(view, R.id.share_tv_receive, "field 'tv_receive'", TextView.class);
    // The clickable view is kept only so that unbind can later remove its listener.
    tvReceiveClick = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not open two pay
    // dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_total_profit = Utils.findRequiredViewAsType(source, R.id.share_tv_total_profit, "field 'tv_total_profit'", TextView.class);
    target.tv_total_invite = Utils.findRequiredViewAsType(source, R.id.share_tv_total_invite, "field 'tv_total_invite'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share_btn_invite, "field 'btn_invite' and method 'onClick'");
    target.btn_invite = Utils.castView(view, R.id.share_btn_invite, "field 'btn_invite'", AppCompatButton.class);
    btnInviteClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.share_tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPage = null;
    target.tabLayout = null;
    target.tv_can_receive = null;
    target.tv_receive = null;
    target.tv_total_profit = null;
    target.tv_total_invite = null;
    target.btn_invite = null;
    target.tv_content = null;

    // Removing the listeners drops the anonymous classes' hold on the activity through target.
    tvReceiveClick.setOnClickListener(null);
    tvReceiveClick = null;
    btnInviteClick.setOnClickListener(null);
    btnInviteClick = null;
  }
}
