/*
 * Binds TextWebActivity's WebView and TitleBar by id through Butterknife's required-view lookup,
 * and nulls them in unbind. A layout without either id fails at binding time. Calling unbind a
 * second time throws.
 */
package com.galroza.fensepaopao.ui.childactivity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.galroza.fensepaopao.R;

public class TextWebActivity_ViewBinding implements Unbinder {
  private TextWebActivity target;

  @UiThread
  public TextWebActivity_ViewBinding(TextWebActivity target) {
    // Searches the window's decor view, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TextWebActivity_ViewBinding(TextWebActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.textweb_webview, "field 'webView'", WebView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_test_a_bar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TextWebActivity target = this.target;
    // A repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.titleBar = null;
  }
}
