package com.github.chrisbanes.photoview;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Stand-in for PhotoView: the image pages only need an ImageView (no pinch zoom here).
 */
public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context) {
        super(context);
    }
}
