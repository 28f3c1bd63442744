package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.controller.BaseVideoController;

/**
 * Stand-in for DKVideoPlayer 3.x's VideoView: nothing is decoded here. It keeps the player's state
 * (url, playing or not) and logs each step; the controller is shown over it.
 */
public class VideoView extends FrameLayout {

    private static final String TAG = "VideoView";

    public static final int SCREEN_SCALE_DEFAULT = 0;

    private BaseVideoController mController;
    private String mUrl;
    private boolean mLooping;
    private int mScreenScale = SCREEN_SCALE_DEFAULT;
    /** started: start was called and release not since; playing: started and not paused. */
    private boolean mStarted;
    private boolean mPlaying;

    public VideoView(Context context) {
        super(context);
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    public void setVideoController(BaseVideoController controller) {
        if (mController != null) {
            removeView(mController);
        }
        mController = controller;
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setScreenScale(int screenScale) {
        mScreenScale = screenScale;
    }

    public void start() {
        mStarted = true;
        mPlaying = true;
        Log.i(TAG, "start url=" + mUrl + " looping=" + mLooping + " scale=" + mScreenScale);
    }

    public void pause() {
        if (mPlaying) {
            mPlaying = false;
            Log.i(TAG, "pause url=" + mUrl);
        }
    }

    public void resume() {
        if (mStarted && !mPlaying) {
            mPlaying = true;
            Log.i(TAG, "resume url=" + mUrl);
        }
    }

    public void release() {
        if (mStarted) {
            Log.i(TAG, "release url=" + mUrl);
        }
        mStarted = false;
        mPlaying = false;
    }

    public boolean isPlaying() {
        return mPlaying;
    }
}
