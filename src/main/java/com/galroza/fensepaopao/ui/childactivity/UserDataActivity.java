/*
 * Shows one user's profile and starts a chat or video call with that user. initData asks
 * MainPresenter for details by the "id" intent extra, or by "code" if there is no id. getBean
 * fills the views and stores the user's code. The two click handlers pass that code as the account
 * to NimUIKit chat and AVChatKit outgoing calls. The chat session uses a static
 * SessionCustomization that runs every outgoing message through the SDK's local anti-spam check
 * before sending.
 */
package com.galroza.fensepaopao.ui.childactivity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.github.mzule.activityrouter.annotation.Router;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.avchatkit.AVChatKit;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;
import com.galroza.fensepaopao.R;
import com.galroza.fensepaopao.bean.Bean;
import com.galroza.fensepaopao.common.MyActivity;
import com.galroza.fensepaopao.net.module.MainContract;
import com.galroza.fensepaopao.net.presenter.MainPresenter;
import com.galroza.fensepaopao.net.utils.SharePreferencesUtils;
import com.galroza.fensepaopao.netease.session.StickerAttachment;

import java.util.List;

/**
 * The ActivityRouter annotation registers this activity under the route name "user".
 */
@Router("user")
public class UserDataActivity extends MyActivity implements MainContract.View {

    @BindView(R.id.userdata_iv)
    ImageView imageView;
    @BindView(R.id.userdata_tv_id)
    TextView tv_id;
    @BindView(R.id.userdata_tv_connect_percent)
    TextView tv_connect_percent;
    @BindView(R.id.userdata_tv_province)
    TextView tv_province;
    @BindView(R.id.userdata_tv_age)
    TextView tv_age;
    @BindView(R.id.userdata_tv_name)
    TextView tv_name;
    @BindView(R.id.userdata_tv_signature)
    TextView tv_signature;

    private ImmersionBar mImmersionBar;

    private MainPresenter presenter;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_userdata;
    }

    @Override
    protected int getTitleId() {
        return R.id.tb_user_bar;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        mImmersionBar = ImmersionBar.with(this).statusBarDarkFont(false);
        mImmersionBar.init();

    }

    @Override
    protected void initData() {

        presenter = new MainPresenter(this,this);
        // "id" takes precedence over "code"; the second argument tells the presenter which kind of
        // key it receives.
        if (getIntent().getStringExtra("id") != null) {
            presenter.userDetail(getIntent().getStringExtra("id"), "id");
        }else {
            presenter.userDetail(getIntent().getStringExtra("code"), "code");
        }
    }

    /**
     * Both actions use `code`, which holds null until getBean has run.
     */
    @OnClick({R.id.userdata_btn_avchat, R.id.userdata_ll_imchat})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.userdata_btn_avchat:
                // 点击视频
                orientVideo();
                break;
            case R.id.userdata_ll_imchat:
                // IM
                NimUIKit.startChatting(this, code, SessionTypeEnum.P2P, getMyP2pCustomization(), null);
                break;
        }
    }

    private AVChatType avChatType = AVChatType.VIDEO;
    private void orientVideo() {
        // Calls `code` with its display name from UserInfoHelper, the video type value, 1 and the
        // stored "is_zhubo" preference (an empty string if that preference is not set).
        AVChatKit.outgoingCall(getActivity(), code, UserInfoHelper.getUserDisplayName(code), avChatType.getValue(), 1, SharePreferencesUtils.getString(getApplication(),"is_zhubo",""));
    }

    public static final boolean USE_LOCAL_ANTISPAM = true;

    /**
     * Built on the first call and then shared by every instance of this activity. It holds no
     * activity reference because it uses only the static anti-spam check.
     */
    private static SessionCustomization myP2pCustomization;
    private static SessionCustomization getMyP2pCustomization() {
        if (myP2pCustomization == null) {
            myP2pCustomization = new SessionCustomization() {

                @Override
                public boolean isAllowSendMessage(IMMessage message) {
                    // Returning false stops the message from being sent.
                    return checkLocalAntiSpam(message);
                }

                @Override
                public MsgAttachment createStickerAttachment(String category, String item) {
                    // Sticker messages carry their category and item in a StickerAttachment.
                    return new StickerAttachment(category, item);
                }

                @Override
                public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
                }
            };

        }
        return myP2pCustomization;
    }

    /**
     * Set from the loaded profile in getBean and used as the account for chat and calls.
     */
    private String code;

    private static boolean checkLocalAntiSpam(IMMessage message) {
        String antiSpamContent = "**";
        LocalAntiSpamResult spamResult = NIMClient.getService(MsgService.class).checkLocalAntiSpam(message.getContent(), antiSpamContent);
        // A null result counts as operator 0. Like any other value without a case, it lets the
        // message go out unchanged.
        int operator = spamResult == null ? 0 : spamResult.getOperator();
        switch (operator) {
            case 1:
                // replace the matched words
                message.setContent(spamResult.getContent());
                break;
            case 3:
                // send, flagged for the client-side anti-spam check
                message.setClientAntiSpam(true);
                break;
            case 2:
                // do not send
                return false;
        }
        return true;
    }

    @Override
    public void setResult(String result) {

    }

    @Override
    public void setMessage(String message) {
        toast(message);
    }

    @Override
    public void setContent(String message) {

    }

    @Override
    public void upToken(String token) {

    }

    @Override
    public void getBean(Bean bean) {
        Glide.with(getActivity()).load(bean.getAvatar()).into(imageView);
        // For example, code 123 shows as "ID：123", with a full-width colon.
        tv_id.setText("ID：" + bean.getCode());
        tv_province.setText(bean.getProvince());
        // A value of 80 shows as "80%".
        tv_connect_percent.setText(bean.getConnect_percent() + "%");
        tv_age.setText(bean.getYear());
        tv_name.setText(bean.getName());
        tv_signature.setText(bean.getSign());
        // Stored last so the chat and call buttons target the user just shown.
        code = bean.getCode();

        // Same icon rule as the profile slots elsewhere: only "男" gets the men icon, and bounds
        // are set because setCompoundDrawables needs them.
        if (bean.getGender().equals("男")) {
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_home_men);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_age.setCompoundDrawables(drawable, null, null, null);
        }else {
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_home_women);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_age.setCompoundDrawables(drawable, null, null, null);
        }
    }

    /**
     * This screen does nothing on the list callbacks.
     */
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
