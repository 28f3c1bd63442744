/*
 * Binds a phone number to the signed-in account with an SMS code. Tapping the countdown view asks
 * the presenter to send a code, and the value returned through setResult is kept in
 * verification_code. The commit button calls bindPhone, which sends that value together with the
 * typed code. If the error reports an expired token, presenter.current is called and upToken
 * stores the new token and retries the bind; any other error forces a fresh login.
 */
package com.galroza.fensepaopao.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.galroza.base.BaseDialog;
import com.galroza.fensepaopao.R;
import com.galroza.fensepaopao.bean.Bean;
import com.galroza.fensepaopao.common.MyActivity;
import com.galroza.fensepaopao.helper.ActivityStackManager;
import com.galroza.fensepaopao.helper.InputTextHelper;
import com.galroza.fensepaopao.net.module.MainContract;
import com.galroza.fensepaopao.net.presenter.MainPresenter;
import com.galroza.fensepaopao.net.utils.SharePreferencesUtils;
import com.galroza.fensepaopao.ui.dialog.MessageDialog;
import com.galroza.widget.view.CountdownView;

import java.util.List;

/**
 *    desc   : 手机绑定界面
 */
public final class PhoneResetActivity extends MyActivity implements MainContract.View {

    EditText mPhoneView;
    EditText mCodeView;
    CountdownView mCountdownView;
    Button mCommitView;

    private MainPresenter presenter;
    /**
     * Stays null until setResult runs, and is replaced each time a code is requested.
     */
    private String verification_code; //网络请求返回的验证码

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_reset;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        InputTextHelper.with(this)
                .addView(mPhoneView)
                .addView(mCodeView)
                .setMain(mCommitView)
                .setListener(new InputTextHelper.OnInputTextListener() {
                    @Override
                    public boolean onInputChange(InputTextHelper helper) {
                        // Commit is enabled for an 11-character phone and any non-empty code.
                        return mPhoneView.getText().toString().length() == 11 &&
                                mCodeView.getText().toString().length() > 0;
                    }
                })
                .build();
    }

    @Override
    protected void initData() {
        presenter = new MainPresenter(this, this);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            // 发送验证码
            case R.id.cv_phone_reset_countdown:
                // resetState returns the countdown view to its start state, because no code is
                // requested for a number that is not 11 characters long.
                if (mPhoneView.getText().toString().length() != 11) {
                    mCountdownView.resetState();
                    toast(R.string.common_phone_input_error);
                    return;
                }
                presenter.verification_codes(mPhoneView.getText().toString());
                break;
            // 绑定
            case R.id.btn_phone_reset_commit:
                // Uses the stored token, or the string "null" when none is stored.
                bindPhone(SharePreferencesUtils.getString(getApplication(), "token", "null"));
                break;
            default:
                break;
        }
    }

    private void bindPhone(String token) {
        // 服务器返回的 key 作 verification_code，输入的验证码作 code
        presenter.bindPhone(token, mPhoneView.getText().toString(),
                verification_code, mCodeView.getText().toString());
    }

    /**
     * 获取验证码
     */
    @Override
    public void setResult(String result) {
        toast(R.string.common_code_send_hint);
        // This result is the key that bindPhone sends later as verification_code.
        verification_code = result;
    }

    @Override
    public void setMessage(String message) {
        toast(message);
        // Only this exact success text closes the screen; on failure the screen stays open with
        // the toast shown.
        if (message.equals("绑定成功")) {
            finish();
        }
    }

    @Override
    public void setErrorMessage(String msg) {
        // Only the exact expired-token text triggers a refresh; upToken then stores the new token
        // and retries the bind.
        if (msg.equals("Token has expired")) {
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
                            // The token is removed before LoginActivity starts, so its initData
                            // finds no token and does not jump straight to HomeActivity.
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
        // Saved before the retry so later requests read the refreshed token.
        SharePreferencesUtils.setString(getActivity(), "token", token);
        bindPhone(token);
    }

    @Override
    public void getBean(Bean bean) {

    }

    @Override
    public void setContent(String msg) {

    }

    @Override
    public void getListBean(List<Bean> tabBeans) {

    }

    @Override
    public void getListBean_second(List<Bean> tabBeans) {

    }

    @Override
    public void getListBean_third(List<Bean> tabBeans) {

    }

    @Override
    public void getListBean_fourth(List<Bean> tabBeans) {

    }
}
