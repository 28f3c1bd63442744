/*
 * At construction, looks up PersonFragment's refresh layout, list and hint layout in the source
 * view and stores them in the fragment's fields. unbind nulls all three and drops the held
 * fragment, so it can run once; a repeat throws IllegalStateException.
 */
package com.galroza.fensepaopao.ui.fragment.share_fragment;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galroza.fensepaopao.R;
import com.galroza.widget.layout.HintLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PersonFragment_ViewBinding implements Unbinder {
  private PersonFragment target;

  @UiThread
  public PersonFragment_ViewBinding(PersonFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class, so a layout lacking any of these three ids fails at bind time.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.share_listview, "field 'listView'", ListView.class);
    target.hintLayout = Utils.findRequiredViewAsType(source, R.id.share_hintlayout, "field 'hintLayout'", HintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.listView = null;
    target.hintLayout = null;
  }
}
