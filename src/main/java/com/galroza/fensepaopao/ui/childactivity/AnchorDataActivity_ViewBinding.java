/*
 * Wires an AnchorDataActivity's view fields to views found in its layout, and sends clicks on
 * three of those views to the activity's onClick; unbind undoes both. The one-argument constructor
 * searches from the window's decor view. The two-argument constructor assigns each field through
 * Utils.findRequiredView or findRequiredViewAsType, which throw when a required view is absent or
 * has the wrong type. The three clickable views are also kept in private fields, so unbind can
 * detach their listeners later. unbind works once; a second call throws.
 */
package com.galroza.fensepaopao.ui.childactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.galroza.fensepaopao.R;
import com.galroza.fensepaopao.widget.XCollapsingToolbarLayout;

public class AnchorDataActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind, so a null here means the bindings are already
     * cleared.
     */
    private AnchorDataActivity target;

    /**
     * Held only so that unbind can remove the click listener each of these views was given.
     */
    private View view7f0905ef;
    private View view7f0905e9;
    private View view7f0905eb;

    @UiThread
    public AnchorDataActivity_ViewBinding(AnchorDataActivity target) {
        // Uses the decor view as the search root, so any view in the activity's window can be
        // bound.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AnchorDataActivity_ViewBinding(final AnchorDataActivity target, View source) {
        this.target = target;

        View view;
        target.viewPage = Utils.findRequiredViewAsType(source, R.id.zhubodata_viewpager, "field 'viewPage'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.zhubodata_tab, "field 'tabLayout'", TabLayout.class);
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.tb_anchor_bar, "field 'mTitleBar'", TitleBar.class);
        target.ll_data = Utils.findRequiredViewAsType(source, R.id.anchordata_ll_data, "field 'll_data'", LinearLayout.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.t_test_title, "field 'mToolbar'", Toolbar.class);
        target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.ctl_test_bar, "field 'mCollapsingToolbarLayout'", XCollapsingToolbarLayout.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.zhubodata_tv_name, "field 'tv_name'", TextView.class);
        target.tv_linestatus = Utils.findRequiredViewAsType(source, R.id.zhubodata_tv_linestatus, "field 'tv_linestatus'", TextView.class);
        target.tv_age = Utils.findRequiredViewAsType(source, R.id.zhubodata_tv_age, "field 'tv_age'", TextView.class);
        target.tv_sign = Utils.findRequiredViewAsType(source, R.id.zhubodata_tv_sign, "field 'tv_sign'", TextView.class);
        // This view is both a field and a click source, so it is looked up once as a plain View,
        // cast for the field, and remembered for unbind.
        view = Utils.findRequiredView(source, R.id.zhubodata_tv_is_focus, "field 'tv_is_focus' and method 'onClick'");
        target.tv_is_focus = Utils.castView(view, R.id.zhubodata_tv_is_focus, "field 'tv_is_focus'", AppCompatButton.class);
        view7f0905ef = view;
        // All three listeners call the same target.onClick, which must tell the sources apart by
        // the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.iv_cover_img = Utils.findRequiredViewAsType(source, R.id.zhubodata_iv_cover_img, "field 'iv_cover_img'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.zhubodata_btn_avchat, "field 'btn_avchat' and method 'onClick'");
        target.btn_avchat = Utils.castView(view, R.id.zhubodata_btn_avchat, "field 'btn_avchat'", AppCompatButton.class);
        view7f0905e9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The chat row has no field on the activity and is bound only for its click.
        view = Utils.findRequiredView(source, R.id.zhubodata_ll_imchat, "method 'onClick'");
        view7f0905eb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_distance = Utils.findRequiredViewAsType(source, R.id.zhubodata_tv_distance, "field 'tv_distance'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AnchorDataActivity target = this.target;
        // A second unbind fails here instead of nulling fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPage = null;
        target.tabLayout = null;
        target.mTitleBar = null;
        target.ll_data = null;
        target.mToolbar = null;
        target.mCollapsingToolbarLayout = null;
        target.tv_name = null;
        target.tv_linestatus = null;
        target.tv_age = null;
        target.tv_sign = null;
        target.tv_is_focus = null;
        target.iv_cover_img = null;
        target.btn_avchat = null;
        target.tv_distance = null;

        // Removing the listeners drops the anonymous objects that still hold the activity captured
        // by the constructor.
        view7f0905ef.setOnClickListener(null);
        view7f0905ef = null;
        view7f0905e9.setOnClickListener(null);
        view7f0905e9 = null;
        view7f0905eb.setOnClickListener(null);
        view7f0905eb = null;
    }
}
