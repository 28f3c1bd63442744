/*
 * Connects SettingActivity's fields and click handler to its layout through ButterKnife. The
 * constructor looks up each required view by id, assigns it to the matching activity field, and
 * gives it a debounced listener that forwards to the activity's onClick. The binding keeps each
 * clicked view so unbind can detach the listeners and clear the activity fields; unbind may be
 * called only once.
 */
package com.galroza.fensepaopao.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galroza.fensepaopao.R;
import com.galroza.widget.layout.SettingBar;

/**
 * Holds the bound activity until unbind, and that reference also marks whether unbind has already
 * run.
 */
public final class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * A reference to each clickable view is kept here, because unbind must remove their listeners
   * even after the activity fields are cleared.
   */
  private View cleanCacheClickView;

  private View avatarClickView;

  private View nameClickView;

  private View signClickView;

  private View addressClickView;

  private View sexClickView;

  private View birthClickView;

  private View changePassClickView;

  private View payDataClickView;

  private View bindingClickView;

  private View headClickView;

  private View exitClickView;

  private View accountClickView;

  private View privacyClickView;

  /**
   * Binds against the window's decor view, so any view in the activity's layout can be found.
   */
  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * All bindings happen in this constructor; if a view is missing, findRequiredView throws, with
   * the quoted description in its message.
   */
  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // The same view serves as the mCleanCacheView field and as an onClick source, so it is both
    // cast and given a listener.
    view = Utils.findRequiredView(source, R.id.sb_setting_cache, "field 'mCleanCacheView' and method 'onClick'");
    // castView checks that the found view is a SettingBar before assigning it.
    target.mCleanCacheView = Utils.castView(view, R.id.sb_setting_cache, "field 'mCleanCacheView'", SettingBar.class);
    cleanCacheClickView = view;
    // A debounced listener ignores repeat taps that come close together, so a double tap does not
    // open two dialogs or send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_person_data_avatar, "field 'mAvatarView' and method 'onClick'");
    target.mAvatarView = Utils.castView(view, R.id.iv_person_data_avatar, "field 'mAvatarView'", ImageView.class);
    avatarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_person_data_name, "field 'mNameView' and method 'onClick'");
    target.mNameView = Utils.castView(view, R.id.sb_person_data_name, "field 'mNameView'", SettingBar.class);
    nameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_person_data_sign, "field 'mSignView' and method 'onClick'");
    target.mSignView = Utils.castView(view, R.id.sb_person_data_sign, "field 'mSignView'", SettingBar.class);
    signClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_person_data_address, "field 'mAddressView' and method 'onClick'");
    target.mAddressView = Utils.castView(view, R.id.sb_person_data_address, "field 'mAddressView'", SettingBar.class);
    addressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_person_data_sex, "field 'mSexView' and method 'onClick'");
    target.mSexView = Utils.castView(view, R.id.sb_person_data_sex, "field 'mSexView'", SettingBar.class);
    sexClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_person_data_birth, "field 'mBirthView' and method 'onClick'");
    target.mBirthView = Utils.castView(view, R.id.sb_person_data_birth, "field 'mBirthView'", SettingBar.class);
    birthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_setting_changepass, "field 'mChangePassView' and method 'onClick'");
    target.mChangePassView = Utils.castView(view, R.id.sb_setting_changepass, "field 'mChangePassView'", SettingBar.class);
    changePassClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_setting_paydata, "field 'mPayDataView' and method 'onClick'");
    target.mPayDataView = Utils.castView(view, R.id.sb_setting_paydata, "field 'mPayDataView'", SettingBar.class);
    payDataClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_setting_binding, "field 'mBindingView' and method 'onClick'");
    target.mBindingView = Utils.castView(view, R.id.sb_setting_binding, "field 'mBindingView'", SettingBar.class);
    bindingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The head frame, exit button, account row and privacy row only trigger onClick; they have no
    // matching activity field, so they are not cast.
    view = Utils.findRequiredView(source, R.id.fl_person_data_head, "method 'onClick'");
    headClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_setting_exit, "method 'onClick'");
    exitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_setting_account, "method 'onClick'");
    accountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_setting_privacy, "method 'onClick'");
    privacyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the activity fields and detaches every listener so the views stop calling into the
   * activity.
   */
  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the rest of the work, so any later call fails the check above even
    // if this one stops partway.
    this.target = null;

    target.mCleanCacheView = null;
    target.mAvatarView = null;
    target.mNameView = null;
    target.mSignView = null;
    target.mAddressView = null;
    target.mSexView = null;
    target.mBirthView = null;
    target.mChangePassView = null;
    target.mPayDataView = null;
    target.mBindingView = null;

    // Each listener is removed before its saved view reference is dropped; the order matters
    // because the view can no longer be reached once its reference is null.
    cleanCacheClickView.setOnClickListener(null);
    cleanCacheClickView = null;
    avatarClickView.setOnClickListener(null);
    avatarClickView = null;
    nameClickView.setOnClickListener(null);
    nameClickView = null;
    signClickView.setOnClickListener(null);
    signClickView = null;
    addressClickView.setOnClickListener(null);
    addressClickView = null;
    sexClickView.setOnClickListener(null);
    sexClickView = null;
    birthClickView.setOnClickListener(null);
    birthClickView = null;
    changePassClickView.setOnClickListener(null);
    changePassClickView = null;
    payDataClickView.setOnClickListener(null);
    payDataClickView = null;
    bindingClickView.setOnClickListener(null);
    bindingClickView = null;
    headClickView.setOnClickListener(null);
    headClickView = null;
    exitClickView.setOnClickListener(null);
    exitClickView = null;
    accountClickView.setOnClickListener(null);
    accountClickView = null;
    privacyClickView.setOnClickListener(null);
    privacyClickView = null;
  }
}
