/*
 * Binds three views of the fragment's layout into NewUserFragment fields by id, and clears them
 * again on unbind. The constructor looks each view up in source and fails if one is missing or of
 * another type. unbind may run only once per binding.
 */
package com.galroza.fensepaopao.ui.fragment.home_fragment.zhubo;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galroza.fensepaopao.R;
import com.galroza.widget.layout.HintLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewUserFragment_ViewBinding implements Unbinder {
  private NewUserFragment target;

  @UiThread
  public NewUserFragment_ViewBinding(NewUserFragment target, View source) {
    this.target = target;

    target.hintLayout = Utils.findRequiredViewAsType(source, R.id.newuser_hintlayout, "field 'hintLayout'", HintLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.newuser_listview, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewUserFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target marks this binding as used, which the check above relies on; the fields are
    // then cleared so the fragment holds no views.
    this.target = null;

    target.hintLayout = null;
    target.mRefreshLayout = null;
    target.listView = null;
  }
}
