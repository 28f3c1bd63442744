/*
 * Binds the views of a UserDataActivity into its fields and sends clicks on two of them to its
 * onClick, through ButterKnife's Unbinder contract. The constructor looks up each view by id under
 * the source view and stores it in the activity. The two clickable views are also kept here so
 * unbind can later detach their listeners. unbind may run only once, and afterwards the activity's
 * bound fields are null.
 */
package com.galroza.fensepaopao.ui.childactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galroza.fensepaopao.R;

public class UserDataActivity_ViewBinding implements Unbinder {
  private UserDataActivity target;

  private View view2131297697;

  private View view2131297695;

  @UiThread
  public UserDataActivity_ViewBinding(UserDataActivity target) {
    // With no explicit source, the window's decor view is searched, so every id below must be in
    // the activity's inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserDataActivity_ViewBinding(final UserDataActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.userdata_iv, "field 'imageView'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.userdata_tv_name, "field 'tv_name'", TextView.class);
    target.tv_age = Utils.findRequiredViewAsType(source, R.id.userdata_tv_age, "field 'tv_age'", TextView.class);
    target.tv_id = Utils.findRequiredViewAsType(source, R.id.userdata_tv_id, "field 'tv_id'", TextView.class);
    target.tv_province = Utils.findRequiredViewAsType(source, R.id.userdata_tv_province, "field 'tv_province'", TextView.class);
    target.tv_connect_percent = Utils.findRequiredViewAsType(source, R.id.userdata_tv_connect_percent, "field 'tv_connect_percent'", TextView.class);
    target.tv_signature = Utils.findRequiredViewAsType(source, R.id.userdata_tv_signature, "field 'tv_signature'", TextView.class);
    view = Utils.findRequiredView(source, R.id.userdata_ll_imchat, "method 'onClick'");
    // Kept only so unbind can clear this view's listener.
    view2131297697 = view;
    // Both clickable views call the same onClick, which tells them apart by view id; the
    // debouncing listener ignores further clicks until the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.userdata_btn_avchat, "method 'onClick'");
    view2131297695 = view;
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
    UserDataActivity target = this.target;
    // A second unbind fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.tv_name = null;
    target.tv_age = null;
    target.tv_id = null;
    target.tv_province = null;
    target.tv_connect_percent = null;
    target.tv_signature = null;

    view2131297697.setOnClickListener(null);
    view2131297697 = null;
    view2131297695.setOnClickListener(null);
    view2131297695 = null;
  }
}
