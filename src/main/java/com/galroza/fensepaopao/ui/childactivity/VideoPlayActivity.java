/*
 * Plays a list of videos as vertically paged items, taken from the intent extra "list_bean".
 * initView creates one looping VideoView driven by a TikTokController, and that view is moved into
 * the container of whichever page is selected. The paging layout manager's callbacks start
 * playback on page 0 and switch it on page changes. They release the player when the playing page
 * leaves. Activity pause, resume and destroy are forwarded to the same VideoView.
 */
package com.galroza.fensepaopao.ui.childactivity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.dueeeke.videoplayer.player.VideoView;
import com.gyf.immersionbar.ImmersionBar;
import com.galroza.fensepaopao.R;
import com.galroza.fensepaopao.bean.Bean;
import com.galroza.fensepaopao.common.MyActivity;
import com.galroza.fensepaopao.ui.adapter.TikTokAdapter;
import com.galroza.fensepaopao.videoplay.controller.TikTokController;
import com.galroza.fensepaopao.videoplay.tiktok.OnViewPagerListener;
import com.galroza.fensepaopao.videoplay.tiktok.ViewPagerLayoutManager;

import java.util.List;

/**
 * 视频播放
 */
public class VideoPlayActivity extends MyActivity {
    private List<Bean> mVideoList;
    @BindView(R.id.videoplay_recyclerview)
    RecyclerView recyclerView;
    private ImmersionBar mImmersionBar;
    /**
     * Index of the page whose video was last started; its default of 0 matches the startPlay(0)
     * call made once the layout is complete.
     */
    private int mCurrentPosition;
    private VideoView mVideoView;
    private TikTokController mTikTokController;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mImmersionBar = ImmersionBar.with(this).statusBarDarkFont(false);
        mImmersionBar.init();
        mVideoView = new VideoView(this);
        //循环播放
        mVideoView.setLooping(true);
        //使用自定义的控制器
        mTikTokController = new TikTokController(this);
        mVideoView.setVideoController(mTikTokController);
        // The cast is unchecked; the same list is read by the adapter and by startPlay, which
        // takes the cover image and video URL by position.
        mVideoList = (List<Bean>) getIntent().getSerializableExtra("list_bean");
        TikTokAdapter adapter = new TikTokAdapter(mVideoList, this);
        ViewPagerLayoutManager layoutManager = new ViewPagerLayoutManager(this, OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        layoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
                //初始完成
                startPlay(0);
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                //释放
                if (mCurrentPosition == position) {
                    mVideoView.release();
                }
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                //选择
                if (mCurrentPosition == position) return;
                startPlay(position);
                mCurrentPosition = position;
            }
        });
    }

    /**
     * 开始播放
     *
     * @param position 列表位置
     */
    private void startPlay(int position) {
        // The RecyclerView's first attached child is taken as the page to play in, and its
        // R.id.container frame receives the player.
        View itemView = recyclerView.getChildAt(0);
        FrameLayout frameLayout = itemView.findViewById(R.id.container);
        Glide.with(this)
                .load(mVideoList.get(position).getCover_img())
                .placeholder(android.R.color.white)
                .into(mTikTokController.getThumb());
        //把单例的VideoView从父View中移除
        ViewParent parent = mVideoView.getParent();
        // A view can have only one parent, so the shared VideoView is detached from the previous
        // page's frame before it is added to this one.
        if (parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeView(mVideoView);
        }
        //添加到当前的列表中
        frameLayout.addView(mVideoView);
        mVideoView.setUrl(mVideoList.get(position).getVideo());
        mVideoView.setScreenScale(VideoView.SCREEN_SCALE_DEFAULT);
        mVideoView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mVideoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mVideoView.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mVideoView.release();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_videoplay;
    }

}
