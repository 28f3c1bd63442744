/*
 * Connects each MineFragment view field to its view in the inflated layout, and later clears those
 * links. The constructor looks up each id in the source view and assigns the result to the
 * matching field on the target. unbind sets every field back to null and forgets the target, so it
 * can run only once per binding.
 */
package com.galroza.fensepaopao.ui.fragment.main_fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galroza.fensepaopao.R;
import com.galroza.fensepaopao.widget.XCollapsingToolbarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null to mark the bindings as
   * cleared.
   */
  private MineFragment target;

  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has a different type, and
    // names the quoted field in its message.
    target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.ctl_test_bar, "field 'mCollapsingToolbarLayout'", XCollapsingToolbarLayout.class);
    target.iv_set = Utils.findRequiredViewAsType(source, R.id.mine_iv_set, "field 'iv_set'", ImageView.class);
    target.ll_zhubo = Utils.findRequiredViewAsType(source, R.id.mine_ll_zhubo, "field 'll_zhubo'", LinearLayout.class);
    target.ll_members = Utils.findRequiredViewAsType(source, R.id.mine_ll_members, "field 'll_members'", LinearLayout.class);
    target.ll_share = Utils.findRequiredViewAsType(source, R.id.mine_ll_share, "field 'll_share'", LinearLayout.class);
    target.ll_focus = Utils.findRequiredViewAsType(source, R.id.mine_ll_focus, "field 'll_focus'", LinearLayout.class);
    target.ll_contact = Utils.findRequiredViewAsType(source, R.id.mine_ll_contact, "field 'll_contact'", LinearLayout.class);
    target.ll_question = Utils.findRequiredViewAsType(source, R.id.mine_ll_question, "field 'll_question'", LinearLayout.class);
    target.ll_topup = Utils.findRequiredViewAsType(source, R.id.mine_ll_topup, "field 'll_topup'", LinearLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.mine_tv_name, "field 'tv_name'", TextView.class);
    target.tv_viplevel = Utils.findRequiredViewAsType(source, R.id.mine_tv_viplevel, "field 'tv_viplevel'", TextView.class);
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.mine_iv_avatar, "field 'iv_avatar'", CircleImageView.class);
    target.tv_age = Utils.findRequiredViewAsType(source, R.id.mine_tv_age, "field 'tv_age'", TextView.class);
    target.tv_id = Utils.findRequiredViewAsType(source, R.id.mine_tv_id, "field 'tv_id'", TextView.class);
    target.tv_sine = Utils.findRequiredViewAsType(source, R.id.mine_tv_sine, "field 'tv_sine'", TextView.class);
    target.tv_balance_coin = Utils.findRequiredViewAsType(source, R.id.mine_tv_balance_coin, "field 'tv_balance_coin'", TextView.class);
    target.ll_zhubo_content = Utils.findRequiredViewAsType(source, R.id.mine_ll_zhubo_content, "field 'll_zhubo_content'", LinearLayout.class);
    target.ll_user_content = Utils.findRequiredViewAsType(source, R.id.mine_ll_user_content, "field 'll_user_content'", LinearLayout.class);
    target.ll_linestatus = Utils.findRequiredViewAsType(source, R.id.mine_ll_linestatus, "field 'll_linestatus'", LinearLayout.class);
    target.ll_gifts = Utils.findRequiredViewAsType(source, R.id.mine_ll_gifts, "field 'll_gifts'", LinearLayout.class);
    target.ll_myfans = Utils.findRequiredViewAsType(source, R.id.mine_ll_myfans, "field 'll_myfans'", LinearLayout.class);
    target.tv_linestatus = Utils.findRequiredViewAsType(source, R.id.mine_tv_linestatus, "field 'tv_linestatus'", TextView.class);
    target.ll_anchordata = Utils.findRequiredViewAsType(source, R.id.mine_ll_anchordata, "field 'll_anchordata'", LinearLayout.class);
    target.tv_anchordata = Utils.findRequiredViewAsType(source, R.id.mine_tv_anchordata, "field 'tv_anchordata'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.mine_tv_amount, "field 'tv_amount'", TextView.class);
    // Assigning tv_join completes the bindings; every field is set before the fragment's initView
    // adds click listeners to them.
    target.tv_join = Utils.findRequiredViewAsType(source, R.id.mine_tv_join, "field 'tv_join'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a repeated call fails at the check above.
    this.target = null;

    // Nulling each field releases the fragment's references to views that belong to a destroyed
    // layout.
    target.mCollapsingToolbarLayout = null;
    target.iv_set = null;
    target.ll_zhubo = null;
    target.ll_members = null;
    target.ll_share = null;
    target.ll_focus = null;
    target.ll_contact = null;
    target.ll_question = null;
    target.ll_topup = null;
    target.tv_name = null;
    target.tv_viplevel = null;
    target.iv_avatar = null;
    target.tv_age = null;
    target.tv_id = null;
    target.tv_sine = null;
    target.tv_balance_coin = null;
    target.ll_zhubo_content = null;
    target.ll_user_content = null;
    target.ll_linestatus = null;
    target.ll_gifts = null;
    target.ll_myfans = null;
    target.tv_linestatus = null;
    target.ll_anchordata = null;
    target.tv_anchordata = null;
    target.tv_amount = null;
    target.tv_join = null;
  }
}
