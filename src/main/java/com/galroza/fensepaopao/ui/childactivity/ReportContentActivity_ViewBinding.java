/*
 * Wires ReportContentActivity's bound fields to views by id and routes clicks on the image and on
 * the submit button to its single onClick, which switches on the view id. The one-argument
 * constructor binds against the window's decor view. unbind clears fields and listeners and can
 * run only once.
 */
package com.galroza.fensepaopao.ui.childactivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galroza.fensepaopao.R;

public class ReportContentActivity_ViewBinding implements Unbinder {
  private ReportContentActivity target;

  private View ivContentClick;

  private View btnSubmitClick;

  @UiThread
  public ReportContentActivity_ViewBinding(ReportContentActivity target) {
    // Lookups run against the decor view, so the layout must already be set, or the required-view
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportContentActivity_ViewBinding(final ReportContentActivity target, View source) {
    this.target = target;

    target.et_content = Utils.findRequiredViewAsType(source, R.id.reportcontent_et_content, "field 'et_content'", EditText.class);
    View view;
    // findRequiredView throws if the id is absent. The text names the field and the method for
    // that error message.
    view = Utils.findRequiredView(source, R.id.reportcontent_iv_content, "field 'iv_content' and method 'onClick'");
    target.iv_content = Utils.castView(view, R.id.reportcontent_iv_content, "field 'iv_content'", ImageView.class);
    // The view is kept only so that unbind can remove its listener.
    ivContentClick = view;
    // DebouncingOnClickListener drops rapid repeat clicks, which keeps a double tap on submit from
    // reaching onClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reportcontent_btn_submit, "field 'btn_submit' and method 'onClick'");
    target.btn_submit = Utils.castView(view, R.id.reportcontent_btn_submit, "field 'btn_submit'", AppCompatButton.class);
    btnSubmitClick = view;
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
    ReportContentActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_content = null;
    target.iv_content = null;
    target.btn_submit = null;

    // Removing the listeners drops the anonymous classes' hold on the activity through target.
    ivContentClick.setOnClickListener(null);
    ivContentClick = null;
    btnSubmitClick.setOnClickListener(null);
    btnSubmitClick = null;
  }
}
