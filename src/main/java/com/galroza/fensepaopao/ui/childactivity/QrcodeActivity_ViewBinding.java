/*
 * Connects QrcodeActivity to its layout. It assigns the title bar, hint text, real-name row, name
 * field and image view, and makes the image clickable through a debouncing listener that calls
 * QrcodeActivity.onClick. unbind nulls those fields and detaches the listener.
 */
package com.galroza.fensepaopao.ui.childactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.galroza.fensepaopao.R;
import com.galroza.widget.view.ClearEditText;

public class QrcodeActivity_ViewBinding implements Unbinder {
  private QrcodeActivity target;

  /**
   * The image view is kept separately so unbind can remove its listener after target's fields are
   * cleared.
   */
  private View view2131297253;

  @UiThread
  public QrcodeActivity_ViewBinding(QrcodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QrcodeActivity_ViewBinding(final QrcodeActivity target, View source) {
    this.target = target;

    View view;
    // The image view is both a bound field and a click target, so it is found once, cast to
    // ImageView, and then given the listener.
    view = Utils.findRequiredView(source, R.id.qrcode_iv, "field 'imageView' and method 'onClick'");
    target.imageView = Utils.castView(view, R.id.qrcode_iv, "field 'imageView'", ImageView.class);
    view2131297253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType fails when a view with the id is absent or is not of the given type;
    // the text names the field for that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_test_a_bar, "field 'titleBar'", TitleBar.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.qrcode_tv, "field 'tv'", TextView.class);
    target.ll_truename = Utils.findRequiredViewAsType(source, R.id.qrcode_ll_truename, "field 'll_truename'", LinearLayout.class);
    target.et_truename = Utils.findRequiredViewAsType(source, R.id.qrcode_et_truename, "field 'et_truename'", ClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets target's fields be cleared after this.target is set to null.
    QrcodeActivity target = this.target;
    // Unbinding twice throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.titleBar = null;
    target.tv = null;
    target.ll_truename = null;
    target.et_truename = null;

    view2131297253.setOnClickListener(null);
    view2131297253 = null;
  }
}
