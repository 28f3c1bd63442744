/*
 * Fills the two bound view fields of QuestionActivity by id and clears them again in unbind. The
 * one-argument constructor searches the activity's window decor view, while the two-argument one
 * searches any root it is given. The quoted field name is used in the error raised when a required
 * view is missing.
 */
package com.galroza.fensepaopao.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galroza.fensepaopao.R;
import com.galroza.widget.layout.HintLayout;

public class QuestionActivity_ViewBinding implements Unbinder {
  private QuestionActivity target;

  @UiThread
  public QuestionActivity_ViewBinding(QuestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionActivity_ViewBinding(QuestionActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.question_recycleview, "field 'recyclerView'", RecyclerView.class);
    target.hintLayout = Utils.findRequiredViewAsType(source, R.id.question_hintlayout, "field 'hintLayout'", HintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionActivity target = this.target;
    // unbind may run only once; a second call throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.hintLayout = null;
  }
}
