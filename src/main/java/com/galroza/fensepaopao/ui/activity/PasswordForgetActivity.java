/*
 * Lets the user reset a password using a phone number and a verification code. Tapping the
 * countdown view asks presenter.codeLogin for a code, and the returned value arrives in setResult
 * and is kept. Commit then sends that kept value, along with the typed phone, code and both
 * passwords, to presenter.codeEditPwd. The reply comes back through setMessage. Depending on the
 * "from" extra set by the launching screen, it either closes this screen or logs in again with the
 * new password. The other MainContract.View callbacks are empty here.
 */
package com.galroza.fensepaopao.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.galroza.fensepaopao.R;
import com.galroza.fensepaopao.bean.Bean;
import com.galroza.fensepaopao.common.MyActivity;
import com.galroza.fensepaopao.helper.InputTextHelper;
import com.galroza.fensepaopao.net.module.MainContract;
import com.galroza.fensepaopao.net.presenter.MainPresenter;
import com.galroza.fensepaopao.net.utils.SharePreferencesUtils;
import com.galroza.widget.view.CountdownView;

import java.util.List;

/**
 *    desc   : 重置密码界面
 */
public final class PasswordForgetActivity extends MyActivity implements MainContract.View {

    /**
     * Filled by PasswordForgetActivity_ViewBinding and set to null again by its unbind.
     */
    @BindView(R.id.et_password_forget_phone)
    EditText mPhoneView;
    @BindView(R.id.et_password_forget_code)
    EditText mCodeView;
    @BindView(R.id.et_password_forget_password1)
    EditText mPasswordView1;
    @BindView(R.id.et_password_forget_password2)
    EditText mPasswordView2;
    @BindView(R.id.cv_password_forget_countdown)
    CountdownView mCountdownView;
    @BindView(R.id.btn_password_forget_commit)
    Button mCommitView;

    private MainPresenter presenter;
    /**
     * Stays null until setResult runs. It is sent unchanged with every commit.
     */
    private String verification_code; //网络请求返回的验证码

    @Override
    protected int getLayoutId() {
        return R.layout.activity_password_forget;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // 给这个 View 设置一个输入框监听器
        InputTextHelper.with(this)
                .addView(mPhoneView)
                .addView(mCodeView)
                .addView(mPasswordView1)
                .addView(mPasswordView2)
                .setMain(mCommitView)
                .setListener(new InputTextHelper.OnInputTextListener() {
                    @Override
                    public boolean onInputChange(InputTextHelper helper) {
                        // Enables commit only when the phone has exactly 11 characters, the code
                        // exactly 4, and the first password at least 6 and equal to the second.
                        // For example, "abc123" twice passes, while "abc12" twice fails on length.
                        // Only lengths are checked, not whether the characters are digits.
                        if (mPhoneView.getText().toString().length() == 11 &&
                                mCodeView.getText().toString().length() == 4 &&
                                mPasswordView1.getText().toString().length() >=6&&
                                mPasswordView1.getText().toString().equals(mPasswordView2.getText().toString())
                        ) {
                            return true;
                        }
                        return false;
                    }
                })
                .build();
    }

    @Override
    protected void initData() {
        // One presenter serves the code request, the reset and the follow-up login. Each of them
        // replies to this activity.
        presenter = new MainPresenter(this,this);
    }

    @OnClick({R.id.cv_password_forget_countdown, R.id.btn_password_forget_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            // 发送验证码
            case R.id.cv_password_forget_countdown:
                // resetState puts the countdown view back in its idle state, so the user can fix
                // the number and tap again.
                if (mPhoneView.getText().toString().length() !=11 ) {
                    mCountdownView.resetState();
                    toast(R.string.common_phone_input_error);
                    return;
                }
                //网络请求发送验证码
                presenter.codeLogin(mPhoneView.getText().toString());
                break;
            // 点击完成
            case R.id.btn_password_forget_commit:
                // Sends both the code the server returned and the code the user typed. Any
                // comparison between them is left to the presenter.
                presenter.codeEditPwd(verification_code,
                        mPhoneView.getText().toString(),
                        mCodeView.getText().toString(),
                        mPasswordView1.getText().toString(),
                        mPasswordView2.getText().toString());
                break;
            default:
                break;
        }
    }


    @Override
    public void getListBean(List<Bean> tabBeans) {

    }



    /**
     * 获取验证码
     */
    @Override
    public void setResult(String result) {
        toast(R.string.common_code_send_hint);
        // Overwrites any earlier value, so only the most recent request's code is submitted.
        verification_code=result;
    }

    /**
     * 修改成功
     */
    @Override
    public void setMessage(String result) {
        // Replies are told apart by their exact text: the edit-success message, the login-success
        // message, or anything else, which is shown as a toast.
        if (result.equals("修改成功")){
            toast("修改成功");
            // Expects the launching intent to carry a "from" extra. From LoginActivity the screen
            // just closes; from anywhere else it logs in with the stored phone and the new
            // password.
            if(getIntent().getStringExtra("from").equals("LoginActivity")){
                finish();
            }else {
                presenter.userLogin(SharePreferencesUtils.getString(getApplication(), "phone", ""), mPasswordView1.getText().toString());
            }
        }else if (result.equals("登录成功")){
            // Reached after the re-login started above succeeds.
            finish();
        }else {
            toast(result);
        }
    }

    @Override
    public void setErrorMessage(String msg) {

    }

    @Override
    public void upToken(String token) {

    }

    @Override
    public void getBean(Bean bean) {

    }

    @Override
    public void setContent(String msg) {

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
