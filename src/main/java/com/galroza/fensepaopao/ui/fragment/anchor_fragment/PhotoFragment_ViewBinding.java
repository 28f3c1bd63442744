/*
 * Connects PhotoFragment to its grid and hint layout with ButterKnife, finding each view by id and
 * checking its type. unbind clears both fields and throws if it is called a second time.
 */
package com.galroza.fensepaopao.ui.fragment.anchor_fragment;

import android.view.View;
import android.widget.GridView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galroza.fensepaopao.R;
import com.galroza.widget.layout.HintLayout;

public class PhotoFragment_ViewBinding implements Unbinder {
  private PhotoFragment target;

  @UiThread
  public PhotoFragment_ViewBinding(PhotoFragment target, View source) {
    this.target = target;

    target.gridView = Utils.findRequiredViewAsType(source, R.id.anchor_photo_gridview, "field 'gridView'", GridView.class);
    target.hintLayout = Utils.findRequiredViewAsType(source, R.id.anchor_photo_hintlayout, "field 'hintLayout'", HintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoFragment target = this.target;
    // target becomes null after the first unbind, so a repeated call fails here instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
    target.hintLayout = null;
  }
}
