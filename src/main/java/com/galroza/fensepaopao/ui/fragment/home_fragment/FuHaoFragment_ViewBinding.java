/*
 * Links each of FuHaoFragment's 23 bound view fields to the view with the matching id under the
 * given root, and later clears all 23. The constructor fills the fields in the order listed, and
 * the first view that is missing or of the wrong type throws, leaving the rest unset. unbind sets
 * the same 23 fields to null so the fragment no longer holds those views. A binding may be unbound
 * only once: the cleared target is the guard.
 */
package com.galroza.fensepaopao.ui.fragment.home_fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lzt.flowviews.view.FlowView;
import com.galroza.fensepaopao.R;
import com.galroza.fensepaopao.view.NestedListView;
import com.galroza.widget.layout.HintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * One instance belongs to one fragment and one inflated view tree; its lifetime runs from
 * construction to unbind.
 */
public class FuHaoFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are set; it stays non-null until unbind, and null afterwards marks
     * the binding as spent.
     */
    private FuHaoFragment target;

    /**
     * Runs on the UI thread with source as the root of the inflated layout; each lookup uses the
     * id named in the fragment's matching annotation.
     */
    @UiThread
    public FuHaoFragment_ViewBinding(FuHaoFragment target, View source) {
        this.target = target;

        // The selector and the tail list come first; NestedListView must match the field's
        // declared type or the lookup fails.
        target.flowView = Utils.findRequiredViewAsType(source, R.id.fuhao_flowview, "field 'flowView'", FlowView.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.fuhao_listview, "field 'listView'", NestedListView.class);
        // Each slot takes five views; the first slot is bound here and the second and third follow
        // in the same order.
        target.first_iv = Utils.findRequiredViewAsType(source, R.id.fuhao_first_iv, "field 'first_iv'", CircleImageView.class);
        target.first_tv_name = Utils.findRequiredViewAsType(source, R.id.fuhao_first_tv_name, "field 'first_tv_name'", TextView.class);
        target.first_tv_age = Utils.findRequiredViewAsType(source, R.id.fuhao_first_tv_age, "field 'first_tv_age'", TextView.class);
        target.first_tv_city = Utils.findRequiredViewAsType(source, R.id.fuhao_first_tv_city, "field 'first_tv_city'", TextView.class);
        target.first_tv_rich = Utils.findRequiredViewAsType(source, R.id.fuhao_first_tv_rich, "field 'first_tv_rich'", TextView.class);
        target.second_iv = Utils.findRequiredViewAsType(source, R.id.fuhao_second_iv, "field 'second_iv'", CircleImageView.class);
        target.second_tv_name = Utils.findRequiredViewAsType(source, R.id.fuhao_second_tv_name, "field 'second_tv_name'", TextView.class);
        target.second_tv_age = Utils.findRequiredViewAsType(source, R.id.fuhao_second_tv_age, "field 'second_tv_age'", TextView.class);
        target.second_tv_city = Utils.findRequiredViewAsType(source, R.id.fuhao_second_tv_city, "field 'second_tv_city'", TextView.class);
        target.second_tv_rich = Utils.findRequiredViewAsType(source, R.id.fuhao_second_tv_rich, "field 'second_tv_rich'", TextView.class);
        target.third_iv = Utils.findRequiredViewAsType(source, R.id.fuhao_third_iv, "field 'third_iv'", CircleImageView.class);
        target.third_tv_name = Utils.findRequiredViewAsType(source, R.id.fuhao_third_tv_name, "field 'third_tv_name'", TextView.class);
        target.third_tv_age = Utils.findRequiredViewAsType(source, R.id.fuhao_third_tv_age, "field 'third_tv_age'", TextView.class);
        target.third_tv_city = Utils.findRequiredViewAsType(source, R.id.fuhao_third_tv_city, "field 'third_tv_city'", TextView.class);
        target.third_tv_rich = Utils.findRequiredViewAsType(source, R.id.fuhao_third_tv_rich, "field 'third_tv_rich'", TextView.class);
        // The containers and the two hint layouts; ll_second is bound before ll_first here, and
        // the order does not matter as each lookup stands alone.
        target.ll = Utils.findRequiredViewAsType(source, R.id.fuhao_ll, "field 'll'", LinearLayout.class);
        target.ll_hintlayout = Utils.findRequiredViewAsType(source, R.id.fuhao_ll_hintlayout, "field 'll_hintlayout'", HintLayout.class);
        target.list_hintlayout = Utils.findRequiredViewAsType(source, R.id.fuhao_list_hintlayout, "field 'list_hintlayout'", HintLayout.class);
        target.ll_second = Utils.findRequiredViewAsType(source, R.id.ll_second, "field 'll_second'", LinearLayout.class);
        target.ll_first = Utils.findRequiredViewAsType(source, R.id.ll_first, "field 'll_first'", LinearLayout.class);
        target.ll_third = Utils.findRequiredViewAsType(source, R.id.ll_third, "field 'll_third'", LinearLayout.class);
    }

    /**
     * Nulls every field the constructor set, so the fragment drops its view references.
     */
    @Override
    @CallSuper
    public void unbind() {
        FuHaoFragment target = this.target;
        // A second call throws IllegalStateException rather than clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, so any later call fails at the check above.
        this.target = null;

        // Every field set in the constructor is nulled here; a field added to one list must be
        // added to the other.
        target.flowView = null;
        target.listView = null;
        target.first_iv = null;
        target.first_tv_name = null;
        target.first_tv_age = null;
        target.first_tv_city = null;
        target.first_tv_rich = null;
        target.second_iv = null;
        target.second_tv_name = null;
        target.second_tv_age = null;
        target.second_tv_city = null;
        target.second_tv_rich = null;
        target.third_iv = null;
        target.third_tv_name = null;
        target.third_tv_age = null;
        target.third_tv_city = null;
        target.third_tv_rich = null;
        target.ll = null;
        target.ll_hintlayout = null;
        target.list_hintlayout = null;
        target.ll_second = null;
        target.ll_first = null;
        target.ll_third = null;
    }
}
