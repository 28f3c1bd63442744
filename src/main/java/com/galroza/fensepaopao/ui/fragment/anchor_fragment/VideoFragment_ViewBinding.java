/*
 * Links VideoFragment's two view fields to views looked up by id in the given root view, and
 * clears them again. The constructor throws if either view is missing or has the wrong type.
 * unbind nulls both fields and may run only once.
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

public class VideoFragment_ViewBinding implements Unbinder {
    private VideoFragment target;

    @UiThread
    public VideoFragment_ViewBinding(VideoFragment target, View source) {
        this.target = target;

        target.gridView = Utils.findRequiredViewAsType(source, R.id.anchor_photo_gridview, "field 'gridView'", GridView.class);
        target.hintLayout = Utils.findRequiredViewAsType(source, R.id.anchor_photo_hintlayout, "field 'hintLayout'", HintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoFragment target = this.target;
        // A second unbind finds target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before its fields are cleared, so any later unbind fails here.
        this.target = null;

        target.gridView = null;
        target.hintLayout = null;
    }
}
