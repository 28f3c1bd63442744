package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

/**
 * Stand-in for DKVideoPlayer 3.x's BaseVideoController: the player's control layer, a frame that
 * inflates the subclass's layout into itself.
 */
public abstract class BaseVideoController extends FrameLayout {

    public BaseVideoController(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(getLayoutId(), this, true);
    }

    protected abstract int getLayoutId();
}
