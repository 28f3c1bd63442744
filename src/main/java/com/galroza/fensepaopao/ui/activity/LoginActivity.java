/*
 * Signs the user in either with phone and password or with QQ or WeChat authorization, behind a
 * one-time agreement dialog. initData checks the agreement flag first, and only when it is set
 * does a stored token send the user straight to HomeActivity. Login requests go through
 * MainPresenter. When setMessage reports success, it stores the phone (phone login only) and asks
 * for user info, and getBean saves the anchor flag and city before opening HomeActivity.
 * mLoginPhone is the shared state that tells the two login paths apart.
 */
package com.galroza.fensepaopao.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galroza.base.BaseDialog;
import com.galroza.fensepaopao.R;
import com.galroza.fensepaopao.bean.Bean;
import com.galroza.fensepaopao.bean.ThirdBean;
import com.galroza.fensepaopao.common.MyActivity;
import com.galroza.fensepaopao.helper.InputTextHelper;
import com.galroza.fensepaopao.net.module.MainContract;
import com.galroza.fensepaopao.net.presenter.MainPresenter;
import com.galroza.fensepaopao.net.utils.SharePreferencesUtils;
import com.galroza.fensepaopao.ui.dialog.AgreementDialog;
import com.galroza.umeng.Platform;
import com.galroza.umeng.UmengLogin;

import java.util.List;

/**
 *    desc   : 登录界面
 */
public final class LoginActivity extends MyActivity implements MainContract.View {

    /**
     * Request code that onActivityResult matches to pick up the credentials RegisterActivity sends
     * back.
     */
    private static final int REQUEST_REGISTER = 1;

    /** 是否同意过协议：单独的文件，退出登录清空数据时不受影响 */
    private static final String AGREEMENT_FILE = "agreement";
    private static final String AGREEMENT_KEY = "agreed";

    ImageView mLogoView;
    LinearLayout mBodyLayout;
    EditText mPhoneView;
    EditText mPasswordView;
    Button mCommitView;
    View mBlankView;
    View mOtherView;
    View mQQView;
    View mWeChatView;

    /**
     * Created in initData with this activity as both context and view; the click handlers and
     * callbacks below all use it.
     */
    private MainPresenter presenter;
    /** 手机号登录时的手机号，第三方登录时为空 */
    private String mLoginPhone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        InputTextHelper.with(this)
                .addView(mPhoneView)
                .addView(mPasswordView)
                .setMain(mCommitView)
                .setListener(new InputTextHelper.OnInputTextListener() {
                    @Override
                    public boolean onInputChange(InputTextHelper helper) {
                        // Enables the commit button only for exactly 11 phone characters and a
                        // password of at least 6, e.g. a 10-character phone keeps it disabled
                        // whatever the password.
                        return mPhoneView.getText().toString().length() == 11 &&
                                mPasswordView.getText().toString().length() >= 6;
                    }
                })
                .build();
    }

    @Override
    protected void initData() {
        presenter = new MainPresenter(this, this);
        final SharedPreferences agreement = getSharedPreferences(AGREEMENT_FILE, Context.MODE_PRIVATE);
        // While the flag is unset, agreeing only dismisses the dialog and the stored token is not
        // checked, so the user stays on this screen even if already logged in.
        if (!agreement.getBoolean(AGREEMENT_KEY, false)) {
            new AgreementDialog.Builder(this)
                    .setListener(new AgreementDialog.OnListener() {
                        @Override
                        public void onAgree(BaseDialog dialog) {
                            // apply saves in the background; the flag is only read again in a
                            // later initData.
                            agreement.edit().putBoolean(AGREEMENT_KEY, true).apply();
                            dialog.dismiss();
                        }

                        @Override
                        public void onDisagree(BaseDialog dialog) {
                            dialog.dismiss();
                            // Declining closes the login screen without saving the flag, so the
                            // dialog appears again next time.
                            finish();
                        }
                    })
                    .show();
        } else if (SharePreferencesUtils.getString(this, "token", null) != null) {
            // 已登录，直接进入首页
            startActivity(HomeActivity.class);
            finish();
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login_commit:
                // Kept before the request so setMessage can save it on success; thirdLogin clears
                // it.
                mLoginPhone = mPhoneView.getText().toString();
                presenter.userLogin(mLoginPhone, mPasswordView.getText().toString());
                break;
            case R.id.iv_login_qq:
                thirdLogin(Platform.QQ, "qq");
                break;
            case R.id.iv_login_wx:
                thirdLogin(Platform.WECHAT, "wechat");
                break;
            case R.id.tv_login_forget:
                Intent intent = new Intent(this, PasswordForgetActivity.class);
                intent.putExtra("from", "LoginActivity");
                startActivity(intent);
                break;
            case R.id.tv_login_register:
                startActivityForResult(new Intent(this, RegisterActivity.class), REQUEST_REGISTER);
                break;
            case R.id.login_tv_account:
                WebActivity.start(getActivity(), "http://protocol.example/api/memberProtocol");
                break;
            case R.id.login_tv_privacy:
                WebActivity.start(getActivity(), "http://protocol.example/api/privacyProtocol");
                break;
            default:
                break;
        }
    }

    /**
     * 第三方登录：先授权，再把授权信息交给服务器
     */
    private void thirdLogin(Platform platform, final String type) {
        // Authorization runs in UmengLogin and only onSucceed reaches the server, passing id,
        // name, avatar and sex in a ThirdBean together with the type string "qq" or "wechat".
        UmengLogin.login(this, platform, new UmengLogin.OnLoginListener() {
            @Override
            public void onSucceed(Platform platform, UmengLogin.LoginData data) {
                ThirdBean thirdBean = new ThirdBean();
                thirdBean.setUid(data.getId());
                thirdBean.setName(data.getName());
                thirdBean.setAvatar(data.getAvatar());
                thirdBean.setGender(data.getSex());
                // Cleared so a phone typed earlier is not saved as the login phone when a
                // third-party login succeeds.
                mLoginPhone = null;
                presenter.thirdPlatformLogin(type, thirdBean);
            }

            @Override
            public void onError(Platform platform, Throwable t) {
                toast("登录失败");
            }

            @Override
            public void onCancel(Platform platform) {
                toast("取消登录");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 注册成功后带回手机号和密码
        if (requestCode == REQUEST_REGISTER && resultCode == RESULT_OK && data != null) {
            mPhoneView.setText(data.getStringExtra("phone"));
            mPasswordView.setText(data.getStringExtra("password"));
        }
    }

    @Override
    public void setMessage(String message) {
        // Success is recognised only by this exact text; every other message is just shown.
        if (message.equals("登录成功")) {
            if (mLoginPhone != null) {
                SharePreferencesUtils.setString(getApplication(), "phone", mLoginPhone);
            }
            toast(message);
            // 首页按是否主播选择页面，先取用户信息
            presenter.getUserMsg(SharePreferencesUtils.getString(getApplication(), "token", "null"));
        } else {
            toast(message);
        }
    }

    @Override
    public void setResult(String str) {

    }

    @Override
    public void setContent(String content) {

    }

    @Override
    public void getBean(Bean bean) {
        // Saved before HomeActivity starts; finish then removes the login screen so back does not
        // return to it.
        SharePreferencesUtils.setString(getApplication(), "is_zhubo", bean.getIs_zhubo());
        SharePreferencesUtils.setString(getApplication(), "city", bean.getCity());
        startActivity(HomeActivity.class);
        finish();
    }

    @Override
    public void upToken(String s) {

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
