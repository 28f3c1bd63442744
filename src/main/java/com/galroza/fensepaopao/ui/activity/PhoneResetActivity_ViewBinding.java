/*
 * Binds the phone-reset screen's views to fields of the activity and sends clicks from the
 * countdown view and the commit button to the activity's onClick. The constructor finds each view
 * by id under the source view, and `Utils` throws if a view is missing or has the wrong type. The
 * two clickable views are kept so that unbind can remove their listeners. unbind can run only
 * once; a second call throws.
 */
package com.galroza.fensepaopao.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galroza.fensepaopao.R;
import com.galroza.widget.view.CountdownView;

public final class PhoneResetActivity_ViewBinding implements Unbinder {
    private PhoneResetActivity target;
    private View view7f090152;
    private View view7f0900e5;

    @UiThread
    public PhoneResetActivity_ViewBinding(PhoneResetActivity activity) {
        // This form searches the whole window's decor view, so the activity's content view must
        // already be set.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public PhoneResetActivity_ViewBinding(final PhoneResetActivity target, View source) {
        this.target = target;

        target.mPhoneView = Utils.findRequiredViewAsType(source, R.id.et_phone_reset_phone, "field 'mPhoneView'", EditText.class);
        target.mCodeView = Utils.findRequiredViewAsType(source, R.id.et_phone_reset_code, "field 'mCodeView'", EditText.class);
        // One lookup gives both the field and the click target, so the same view is cast for the
        // field and kept to detach its listener later.
        View view = Utils.findRequiredView(source, R.id.cv_phone_reset_countdown, "field 'mCountdownView' and method 'onClick'");
        target.mCountdownView = Utils.castView(view, R.id.cv_phone_reset_countdown, "field 'mCountdownView'", CountdownView.class);
        view7f090152 = view;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast
        // double tap calls doClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                // Both listeners call the same onClick, which has to tell the views apart by the
                // view passed in.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_phone_reset_commit, "field 'mCommitView' and method 'onClick'");
        target.mCommitView = Utils.castView(view, R.id.btn_phone_reset_commit, "field 'mCommitView'", Button.class);
        view7f0900e5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        PhoneResetActivity target = this.target;
        // A null target means unbind already ran, so a repeated call fails here instead of
        // touching cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPhoneView = null;
        target.mCodeView = null;
        target.mCountdownView = null;
        target.mCommitView = null;

        // The anonymous listener holds the target, so removing it lets go of the activity after
        // unbinding.
        view7f090152.setOnClickListener(null);
        view7f090152 = null;
        view7f0900e5.setOnClickListener(null);
        view7f0900e5 = null;
    }
}
