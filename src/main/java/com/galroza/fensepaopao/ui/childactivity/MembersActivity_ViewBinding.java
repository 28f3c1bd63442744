/*
 * Connects the views and one click handler of a members screen to fields of MembersActivity, and
 * later clears them, under ButterKnife's Unbinder contract. Either constructor looks up a grid, a
 * circular avatar image and two text views by id and stores them on the target. It then wires the
 * open text view so that taps reach the activity's onClick through a debouncing listener. unbind
 * may run once per binding, and it nulls every field it set.
 */
package com.galroza.fensepaopao.ui.childactivity;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galroza.fensepaopao.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MembersActivity_ViewBinding implements Unbinder {
  private MembersActivity target;

  /**
   * Holds the clickable view so unbind can remove the listener installed on it.
   */
  private View view7f0902f6;

  @UiThread
  public MembersActivity_ViewBinding(MembersActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MembersActivity_ViewBinding(final MembersActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, and the quoted
    // field name appears in the message.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.members_gridview, "field 'gridView'", GridView.class);
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.members_iv_avatar, "field 'iv_avatar'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.members_tv_name, "field 'tv_name'", TextView.class);
    target.tv_expire = Utils.findRequiredViewAsType(source, R.id.members_tv_expire, "field 'tv_expire'", TextView.class);
    view = Utils.findRequiredView(source, R.id.members_tv_open, "method 'onClick'");
    view7f0902f6 = view;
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
    MembersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call fail at the check above.
    this.target = null;

    target.gridView = null;
    target.iv_avatar = null;
    target.tv_name = null;
    target.tv_expire = null;

    view7f0902f6.setOnClickListener(null);
    view7f0902f6 = null;
  }
}
