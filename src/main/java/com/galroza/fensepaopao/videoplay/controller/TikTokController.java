/*
 * Video controller whose layout holds only a cover image. The base class builds the view from
 * getLayoutId, after which the constructor finds the thumb so getThumb can hand it to callers.
 */
package com.galroza.fensepaopao.videoplay.controller;

import android.content.Context;
import android.widget.ImageView;

import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.galroza.fensepaopao.R;

/**
 * 竖屏视频的控制层：只有一张封面图
 */
public class TikTokController extends BaseVideoController {

    private ImageView thumb;

    public TikTokController(Context context) {
        super(context);
        thumb = findViewById(R.id.tiktok_iv_thumb);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_tiktok_controller;
    }

    public ImageView getThumb() {
        return thumb;
    }
}
