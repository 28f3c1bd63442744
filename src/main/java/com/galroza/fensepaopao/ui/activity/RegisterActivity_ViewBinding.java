/*
 * Binds the six view fields of RegisterActivity, routes clicks on four views to its onClick, and
 * undoes both in unbind. The countdown view and the commit button get a field and a listener; the
 * two text links get only a listener. Each listener is a DebouncingOnClickListener, which filters
 * out rapid repeated clicks. Every view with a listener is also kept in its own field, so unbind
 * can detach the listener later.
 */
package com.galroza.fensepaopao.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galroza.fensepaopao.R;
import com.galroza.widget.view.CountdownView;

public final class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * The countdown view, kept so unbind can remove its listener.
   */
  private View view7f090153;

  /**
   * The commit button, kept for the same reason.
   */
  private View view7f0900e6;

  /**
   * The account protocol link, which has a listener but no field in the activity.
   */
  private View view7f090400;

  /**
   * The promote protocol link, likewise held only for listener removal.
   */
  private View view7f090401;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    // One local is reused for each view that needs both a lookup and a listener.
    View view;
    target.mPhoneView = Utils.findRequiredViewAsType(source, R.id.et_register_phone, "field 'mPhoneView'", EditText.class);
    // The view is looked up and cast in separate steps because the same instance also gets a click
    // listener.
    view = Utils.findRequiredView(source, R.id.cv_register_countdown, "field 'mCountdownView' and method 'onClick'");
    target.mCountdownView = Utils.castView(view, R.id.cv_register_countdown, "field 'mCountdownView'", CountdownView.class);
    view7f090153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view lets onClick switch on its id to pick the action.
        target.onClick(p0);
      }
    });
    target.mCodeView = Utils.findRequiredViewAsType(source, R.id.et_register_code, "field 'mCodeView'", EditText.class);
    target.mPasswordView1 = Utils.findRequiredViewAsType(source, R.id.et_register_password1, "field 'mPasswordView1'", EditText.class);
    target.mPasswordView2 = Utils.findRequiredViewAsType(source, R.id.et_register_password2, "field 'mPasswordView2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_register_commit, "field 'mCommitView' and method 'onClick'");
    target.mCommitView = Utils.castView(view, R.id.btn_register_commit, "field 'mCommitView'", Button.class);
    view7f0900e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // No field is set here because the activity binds this view only for clicks.
    view = Utils.findRequiredView(source, R.id.register_tv_account, "method 'onClick'");
    view7f090400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_tv_promote, "method 'onClick'");
    view7f090401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoneView = null;
    target.mCountdownView = null;
    target.mCodeView = null;
    target.mPasswordView1 = null;
    target.mPasswordView2 = null;
    target.mCommitView = null;

    // The anonymous listeners capture the activity, so detaching them stops the views from keeping
    // it reachable after unbind.
    view7f090153.setOnClickListener(null);
    view7f090153 = null;
    view7f0900e6.setOnClickListener(null);
    view7f0900e6 = null;
    view7f090400.setOnClickListener(null);
    view7f090400 = null;
    view7f090401.setOnClickListener(null);
    view7f090401 = null;
  }
}
