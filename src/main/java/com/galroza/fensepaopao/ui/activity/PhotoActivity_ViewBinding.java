/*
 * Binds the photo screen's list and floating button to fields of PhotoActivity and sends button
 * clicks to its onClick. Lookups throw if a view is missing or has the wrong type. unbind clears
 * the fields and the listener and may run only once.
 */
package com.galroza.fensepaopao.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.galroza.fensepaopao.R;

public final class PhotoActivity_ViewBinding implements Unbinder {
    private PhotoActivity target;
    private View view7f0901ab;

    @UiThread
    public PhotoActivity_ViewBinding(PhotoActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public PhotoActivity_ViewBinding(final PhotoActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_photo_list, "field 'mRecyclerView'", RecyclerView.class);
        // The button view is kept in view7f0901ab so unbind can remove its click listener.
        View view = Utils.findRequiredView(source, R.id.fab_photo_floating, "field 'mFloatingView' and method 'onClick'");
        target.mFloatingView = Utils.castView(view, R.id.fab_photo_floating, "field 'mFloatingView'", FloatingActionButton.class);
        view7f0901ab = view;
        // The debouncing listener lets one click through and drops quick repeats; doClick passes
        // the clicked view to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        PhotoActivity target = this.target;
        // A null target marks bindings already cleared, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mFloatingView = null;

        // The listener captures the target, so clearing it stops the button from keeping the
        // activity alive.
        view7f0901ab.setOnClickListener(null);
        view7f0901ab = null;
    }
}
