/*
 * Collects the three items an anchor application needs: a video from the gallery, a portrait photo
 * and an ID card photo. These are sent through MainPresenter. The video path arrives in
 * onActivityResult and the two photos through PhotoActivity callbacks, and submission is blocked
 * until all three paths are set. Results return through the MainContract.View callbacks: a message
 * containing "成功" closes the screen, an exact expired-token error calls presenter.current, and any
 * other error offers a new login. A token passed to upToken is stored, and the submission is sent
 * again.
 */
package com.galroza.fensepaopao.ui.childactivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galroza.base.BaseDialog;
import com.galroza.fensepaopao.R;
import com.galroza.fensepaopao.bean.Bean;
import com.galroza.fensepaopao.common.MyActivity;
import com.galroza.fensepaopao.common.Utils;
import com.galroza.fensepaopao.helper.ActivityStackManager;
import com.galroza.fensepaopao.net.module.MainContract;
import com.galroza.fensepaopao.net.presenter.MainPresenter;
import com.galroza.fensepaopao.net.utils.SharePreferencesUtils;
import com.galroza.fensepaopao.ui.activity.LoginActivity;
import com.galroza.fensepaopao.ui.activity.PhotoActivity;
import com.galroza.fensepaopao.ui.dialog.MessageDialog;
import com.galroza.image.ImageLoader;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

/**
 * 成为主播：上传一段视频、头像照片和身份证照片，提交 becomeZhuBo。
 */
public class ZhuBoActivity extends MyActivity implements View.OnClickListener, MainContract.View {

    /**
     * Request code that ties the gallery result to onActivityResult.
     */
    private static final int REQUEST_VIDEO = 188;

    private TextView tv_video;
    private ImageView iv_avatar;
    private ImageView iv_idcard;
    private MainPresenter presenter;
    /**
     * These three paths stay null until chosen; the submit button checks them in this order.
     */
    private String videoPath;
    private String avatarPath;
    private String idCardPath;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhubo;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tv_video = findViewById(R.id.zhubo_tv_video);
        iv_avatar = findViewById(R.id.zhubo_iv_avatar);
        iv_idcard = findViewById(R.id.zhubo_iv_idcard);
        tv_video.setOnClickListener(this);
        iv_avatar.setOnClickListener(this);
        iv_idcard.setOnClickListener(this);
        findViewById(R.id.zhubo_btn_submit).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // becomeZhuBo and setErrorMessage both use this presenter.
        presenter = new MainPresenter(this, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.zhubo_tv_video:       //上传视频
                // The picker is limited to one video; its result comes back to onActivityResult
                // under REQUEST_VIDEO.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofVideo())
                        .maxSelectNum(1)
                        .forResult(REQUEST_VIDEO);
                break;
            case R.id.zhubo_iv_avatar:      //头像照片
            case R.id.zhubo_iv_idcard:      //身份证照片
                // Both photo views share one branch; the final flag tells the callback which path
                // and image view the chosen photo belongs to.
                final boolean avatar = v.getId() == R.id.zhubo_iv_avatar;
                PhotoActivity.start(getActivity(), new PhotoActivity.OnPhotoSelectListener() {
                    @Override
                    public void onSelect(List<String> data) {
                        if (avatar) {
                            // Only the first selected photo is kept.
                            avatarPath = data.get(0);
                            ImageLoader.with(getActivity()).load(avatarPath).into(iv_avatar);
                        } else {
                            idCardPath = data.get(0);
                            ImageLoader.with(getActivity()).load(idCardPath).into(iv_idcard);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case R.id.zhubo_btn_submit:     //提交申请
                // Checks run in order, so only the first missing item is reported.
                if (videoPath == null) {
                    toast("请上传视频");
                } else if (avatarPath == null) {
                    toast("请上传头像照片");
                } else if (idCardPath == null) {
                    toast("请上传身份证照片");
                } else {
                    becomeZhuBo();
                }
                break;
            default:
                break;
        }
    }

    private void becomeZhuBo() {
        // The video is sent as a File, and both photos go as strings from Utils.getImageStr. The
        // token is read from preferences on each call, with the text "null" as the fallback.
        presenter.becomeZhuBo(SharePreferencesUtils.getString(getApplication(), "token", "null"),
                new File(videoPath), Utils.getImageStr(avatarPath), Utils.getImageStr(idCardPath));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or another request code leaves the current video choice unchanged.
        if (requestCode == REQUEST_VIDEO && resultCode == Activity.RESULT_OK) {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            // An empty result also keeps any earlier video.
            if (!list.isEmpty()) {
                videoPath = list.get(0).getPath();
                // Only the file name is shown, so /sdcard/DCIM/a.mp4 is displayed as a.mp4.
                tv_video.setText(new File(videoPath).getName());
            }
        }
    }

    @Override
    public void setMessage(String message) {
        toast(message);
        // Success is detected by this text alone; any other message is only toasted, and the
        // screen stays open.
        if (message.contains("成功")) {
            finish();
        }
    }

    @Override
    public void setErrorMessage(String message) {
        // Only the exact text "Token has expired" takes this path, calling current with the saved
        // token; every other error opens the non-cancelable re-login dialog.
        if (message.equals("Token has expired")) {
            presenter.current(SharePreferencesUtils.getString(getActivity(), "token", "null"));
        } else {
            new MessageDialog.Builder(getActivity())
                    .setCancelable(false)
                    .setMessage("登录失效,请重新登录")
                    .setConfirm("重新登录")
                    .setCancel(null)
                    .setListener(new MessageDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            // The stored token is deleted before LoginActivity starts, then
                            // finishAllActivities runs with LoginActivity.class.
                            SharePreferencesUtils.deleteKeyData(getApplication(), "token");
                            startActivity(LoginActivity.class);
                            ActivityStackManager.getInstance().finishAllActivities(LoginActivity.class);
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {

                        }
                    })
                    .show();
        }
    }

    @Override
    public void upToken(String token) {
        // Saved before retrying, because becomeZhuBo reads the token from preferences rather than
        // using this argument.
        SharePreferencesUtils.setString(getActivity(), "token", token);
        becomeZhuBo();
    }

    /**
     * This and the remaining view callbacks are left empty because this screen does not use them.
     */
    @Override
    public void setResult(String result) {

    }

    @Override
    public void setContent(String content) {

    }

    @Override
    public void getBean(Bean bean) {

    }

    @Override
    public void getListBean(List<Bean> list) {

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
