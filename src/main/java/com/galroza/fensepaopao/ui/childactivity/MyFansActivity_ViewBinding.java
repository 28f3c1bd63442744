/*
 * Connects MyFansActivity's list, refresh layout and hint layout fields to the views with the
 * matching ids, and sets them back to null on unbind. Each lookup throws an exception naming the
 * field if the view is missing or of the wrong type.
 */
package com.galroza.fensepaopao.ui.childactivity;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galroza.fensepaopao.R;
import com.galroza.widget.layout.HintLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyFansActivity_ViewBinding implements Unbinder {
  private MyFansActivity target;

  @UiThread
  public MyFansActivity_ViewBinding(MyFansActivity target) {
    // Uses the decor view as the search root, so the activity's layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFansActivity_ViewBinding(MyFansActivity target, View source) {
    this.target = target;

    // The refresh layout id is a shared name, unlike the two screen-specific ids.
    target.listView = Utils.findRequiredViewAsType(source, R.id.myfans_listview, "field 'listView'", ListView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.hintLayout = Utils.findRequiredViewAsType(source, R.id.myfans_hintlayout, "field 'hintLayout'", HintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFansActivity target = this.target;
    // Only the first unbind succeeds; any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the view references held by the activity.
    target.listView = null;
    target.mRefreshLayout = null;
    target.hintLayout = null;
  }
}
