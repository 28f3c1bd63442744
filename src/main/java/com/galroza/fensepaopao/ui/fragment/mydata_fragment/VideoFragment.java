/*
 * Shows a host's videos as cover thumbnails in a two-column grid, lets the user pick one video
 * from the gallery to upload, and offers playing or deleting an existing one. initData requests
 * the list, and getListBean stores the rows in beanList and their cover URLs in the adapter. A
 * picked video's path is appended to the grid. A timer one second later reads that tile's rendered
 * bitmap, encodes it as Base64 for the cover, and uploads the file with it. Upload and delete
 * successes arrive in setMessage, which empties the adapter and requests the list again.
 */
package com.galroza.fensepaopao.ui.fragment.mydata_fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.galroza.base.BaseDialog;
import com.galroza.fensepaopao.R;
import com.galroza.fensepaopao.bean.Bean;
import com.galroza.fensepaopao.common.MyLazyFragment;
import com.galroza.fensepaopao.common.Utils;
import com.galroza.fensepaopao.net.module.MainContract;
import com.galroza.fensepaopao.net.presenter.MainPresenter;
import com.galroza.fensepaopao.net.utils.SharePreferencesUtils;
import com.galroza.fensepaopao.other.GlideEngine;
import com.galroza.fensepaopao.ui.adapter.ImageAdapter;
import com.galroza.fensepaopao.ui.childactivity.VideoPlayActivity;
import com.galroza.fensepaopao.ui.dialog.MenuDialog;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class VideoFragment extends MyLazyFragment implements MainContract.View {

    @BindView(R.id.rv_selectImage_image)
    RecyclerView recyclerView;

    private ImageAdapter imageAdapter = null;
    /**
     * Rows from the last list answer, aligned by position with the adapter entries; null until the
     * first answer arrives.
     */
    private List<Bean> beanList;
    private MainPresenter presenter;
    /**
     * The last gallery result. It is passed back to the selector as the preselection, and its
     * first entry is both the file uploaded and the path appended on success.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Base64 text of the thumbnail read off the grid, sent with the video file as its cover.
     */
    private String cover_img;
    /**
     * Grid position chosen in the menu; setMessage removes that adapter entry when the delete
     * succeeds.
     */
    private int select;

    @Override
    protected void initView() {
        imageAdapter = new ImageAdapter(getActivity());
        recyclerView.setAdapter(imageAdapter);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        imageAdapter.setOnPicClickListener(new ImageAdapter.OnPicClickListener() {
            @Override
            public void onPicClick() {
                // Request code 188 must match the case in onActivityResult. Maximum and minimum
                // selection are both 1, which is why the result handler reads only entry 0.
                PictureSelector.create(VideoFragment.this)
                        .openGallery(PictureMimeType.ofVideo())
                        .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                        .theme(R.style.picture_white_style)// 主题样式设置 具体参考 values/styles
                        .maxSelectNum(1)// 最大图片选择数量
                        .minSelectNum(1)// 最小选择数量
                        .selectionMode(2)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                        .previewVideo(true)// 是否可预览视频 true or false
                        .enablePreviewAudio(true) // 是否可播放音频 true or false
                        .isCamera(true)// 是否显示拍照按钮 true or false
                        .setTitleBarBackgroundColor(R.color.white)// 标题栏背景色
                        .isChangeStatusBarFontColor(true)// 是否需要改变状态栏字体颜色 黑白切换
                        .setStatusBarColorPrimaryDark(R.color.white)// 状态栏背景色
                        .setUpArrowDrawable(R.drawable.orange_arrow_up)// 设置标题栏右侧箭头图标
                        .setDownArrowDrawable(R.drawable.orange_arrow_down)// 标题栏下拉箭头
                        .isOpenStyleCheckNumMode(false)// 是否开启点击数字选择模式
                        .enableCrop(false)// 是否裁剪 true or false
                        .compress(false) // 是否压缩 true or false
                        .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                        .previewEggs(true)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)  true or false
                        .hideBottomControls(true)//是否显示uCrop工具栏，默认不显示 true or false
                        .openClickSound(false)// 是否开启点击声音 true or false
                        .selectionMedia(selectList)// 是否传入已选图片 List<LocalMedia> list
                        .forResult(188);
            }
        });
        imageAdapter.setOnItemClickListener(new ImageAdapter.onItemClickListener() {
            @Override
            public void onClick(final int position) {
                // The tile of a video still uploading has no row in beanList until the list reloads.
                if (beanList == null || position >= beanList.size()) {
                    return;
                }
                // Index 0 plays the video by passing a one-row list as the Serializable extra
                // "list_bean" to VideoPlayActivity. Index 1 deletes it by its zhubo_video_id.
                select = position;
                List<String> list = new ArrayList<>();
                list.add("播放视频");
                list.add("删除视频");
                new MenuDialog.Builder(getActivity())
                        .setList(list)
                        .setListener(new MenuDialog.OnListener<String>() {

                            @Override
                            public void onSelected(BaseDialog dialog, int index, String string) {
                                if (index == 1) {
                                    presenter.delZhuBoVideo(SharePreferencesUtils.getString(getActivity(), "token", "null"), beanList.get(position).getZhubo_video_id());
                                } else if (index == 0) {
                                    List<Bean> list_bean = new ArrayList<>();
                                    list_bean.add(beanList.get(position));

                                    Intent intent = new Intent(getActivity(), VideoPlayActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("list_bean", (Serializable) list_bean);
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                }
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {

                            }
                        }).show();
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mydata;
    }

    @Override
    protected void initData() {
        presenter = new MainPresenter(getActivity(), this);
        // Same intent extra as the photo grid; the answer is handled by getListBean.
        presenter.getZhuBoVideos(getActivity().getIntent().getStringExtra("zhubo_id"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so cancelling the picker leaves the grid and selectList
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 视频选择
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // Appending the path makes the adapter draw the video's thumbnail in the new
                    // last tile, which the timer task reads a second later.
                    imageAdapter.getDataList().add(selectList.get(0).getPath());
                    imageAdapter.notifyDataSetChanged();

                    // 等列表显示出缩略图后，取其图像作为封面上传
                    final Timer timer = new Timer();
                    TimerTask timerTask = new TimerTask() {

                        @Override
                        public void run() {
                            // A new Timer runs its task on a thread of its own, so prepare gives
                            // that thread a looper exactly once before the presenter is called
                            // from it.
                            Looper.prepare();
                            // Reads the row of the last data entry, which is the video just added,
                            // by its adapter position (it took the place of the add tile just
                            // tapped, so it is on screen). Its drawable must be a BitmapDrawable for
                            // the cast.
                            ImageView img = (ImageView) recyclerView.getLayoutManager().findViewByPosition(imageAdapter.getDataList().size() - 1).findViewById(R.id.iv_imageSelect_item_img);
                            BitmapDrawable drawable = (BitmapDrawable) img.getDrawable();
                            Bitmap bitmap = drawable.getBitmap();
                            // The bitmap comes from whatever the tile shows when the task runs, so
                            // the cover is the thumbnail as rendered at that moment.
                            cover_img = Utils.bitmapToBase64(bitmap);
                            File file = new File(selectList.get(0).getPath());
                            presenter.uploadZhuBoVideo(SharePreferencesUtils.getString(getActivity(), "token", "null"), file, cover_img);
                            // The answer comes on the main thread, so this thread's looper and the
                            // timer end here.
                            Looper.myLooper().quit();
                            timer.cancel();
                        }
                    };
                    // Runs once, 1000 ms after scheduling; that delay is the only wait for the
                    // grid to bind the new tile and load its thumbnail.
                    timer.schedule(timerTask, 1000);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void setMessage(String result) {
        // On upload success the picked path is added again and then the adapter is emptied and
        // re-filled from a fresh request, so the temporary tile is replaced by the server's row.
        if (result.equals("上传成功")) {
            toast(result);
            imageAdapter.getDataList().add(selectList.get(0).getPath());
            imageAdapter.notifyDataSetChanged();
            imageAdapter.getDataList().clear();
            presenter.getZhuBoVideos(getActivity().getIntent().getStringExtra("zhubo_id"));
        } else if (result.equals("删除成功")) {
            // Removes the tapped position before the reload; getListBean then refills the adapter
            // and beanList from the new answer.
            imageAdapter.getDataList().remove(select);
            imageAdapter.notifyDataSetChanged();
            imageAdapter.getDataList().clear();
            presenter.getZhuBoVideos(getActivity().getIntent().getStringExtra("zhubo_id"));
            toast(result);
        }
    }

    @Override
    public void setContent(String content) {

    }

    @Override
    public void setErrorMessage(String result) {

    }

    @Override
    public void setResult(String result) {

    }

    @Override
    public void upToken(String result) {

    }

    @Override
    public void getBean(Bean bean) {

    }

    @Override
    public void getListBean(List<Bean> list) {
        // beanList is replaced, but cover URLs are appended to the adapter, so it must be emptied
        // before each request to keep positions aligned. An empty answer leaves beanList empty,
        // and every tap then returns early in the item listener.
        beanList = new ArrayList<>();
        beanList.addAll(list);
        for (int i = 0; i < list.size(); i++) {
            imageAdapter.getDataList().add(list.get(i).getCover_img());
        }
        imageAdapter.notifyDataSetChanged();
    }

    @Override
    public void getListBean_second(List<Bean> list) {

    }

    @Override
    public void getListBean_third(List<Bean> list) {

    }

    @Override
    public void getListBean_fourth(List<Bean> list) {

    }
}
