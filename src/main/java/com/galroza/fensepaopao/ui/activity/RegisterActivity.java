/*
 * Registers a user with a phone number, an SMS code and a password typed twice, and opens protocol
 * texts. initView gives InputTextHelper the four fields and the commit button, with a listener
 * that accepts input only when the phone has 11 characters, the first password has at least 6 and
 * both passwords match. Clicks go to MainPresenter: the countdown view requests a code, commit
 * sends the registration, and two text links fetch a configuration by key. Callbacks store the
 * returned code, return phone and password to the caller on success, and open TextWebActivity with
 * a fetched body.
 */
package com.galroza.fensepaopao.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.galroza.fensepaopao.R;
import com.galroza.fensepaopao.bean.Bean;
import com.galroza.fensepaopao.common.MyActivity;
import com.galroza.fensepaopao.helper.InputTextHelper;
import com.galroza.fensepaopao.net.module.MainContract;
import com.galroza.fensepaopao.net.presenter.MainPresenter;
import com.galroza.fensepaopao.ui.childactivity.TextWebActivity;
import com.galroza.widget.view.CountdownView;

import java.util.List;

/**
 *    desc   : 注册界面
 */
public final class RegisterActivity extends MyActivity implements MainContract.View {

    @BindView(R.id.et_register_phone)
    EditText mPhoneView;
    @BindView(R.id.cv_register_countdown)
    CountdownView mCountdownView;
    @BindView(R.id.et_register_code)
    EditText mCodeView;
    @BindView(R.id.et_register_password1)
    EditText mPasswordView1;
    @BindView(R.id.et_register_password2)
    EditText mPasswordView2;
    @BindView(R.id.btn_register_commit)
    Button mCommitView;
    private MainPresenter presenter;
    /**
     * Set by setResult(String) and sent as the second argument of register; still null if commit
     * is pressed before any setResult.
     */
    private String verification_code;
    /**
     * Key of the last protocol link clicked; getBean reads it to choose the page title.
     */
    private String status;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        InputTextHelper.with(this)
                .addView(mPhoneView)
                .addView(mCodeView)
                .addView(mPasswordView1)
                .addView(mPasswordView2)
                .setMain(mCommitView)
                .setListener(new InputTextHelper.OnInputTextListener() {
                    @Override
                    public boolean onInputChange(InputTextHelper helper) {
                        // E.g. phone "12345678901" with "abc123" typed twice passes, while "abc12"
                        // fails the length check.
                        return mPhoneView.getText().toString().length() == 11 &&
                                mPasswordView1.getText().toString().length() >= 6 &&
                                mPasswordView1.getText().toString().equals(mPasswordView2.getText().toString());
                    }
                })
                .build();

    }

    @Override
    protected void initData() {
        presenter = new MainPresenter(this, this);
    }

    @Override
    protected ImmersionBar statusBarConfig() {
        // Adds keyboard handling to the base status bar setup so the form reacts to the soft
        // keyboard.
        return super.statusBarConfig().keyboardEnable(true);
    }


    @OnClick({R.id.btn_register_commit, R.id.cv_register_countdown, R.id.register_tv_account, R.id.register_tv_promote})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_register_commit:
                // Sends the phone, the stored code, the typed code and the first password; the
                // second password is checked only by the input listener.
                presenter.register(mPhoneView.getText().toString(), verification_code, mCodeView.getText().toString(), mPasswordView1.getText().toString());
                break;
            case R.id.cv_register_countdown:
                // A number that is not 11 characters long resets the countdown view and shows an
                // error instead of requesting a code.
                if (mPhoneView.getText().toString().length() != 11) {
                    mCountdownView.resetState();
                    toast(R.string.common_phone_input_error);
                    return;
                }
                // The same hint is toasted again in setResult when the code result comes back.
                toast(R.string.common_code_send_hint);
                presenter.verification_codes(mPhoneView.getText().toString());
                break;
            case R.id.register_tv_account:
                // status must be set before getConf so getBean can tell which link was clicked.
                status = "reg_protocol";
                presenter.getConf(status);
                break;
            case R.id.register_tv_promote:
                status = "spread_protocol";
                presenter.getConf(status);
                break;
        }
    }

    @Override
    public void setResult(String str) {
        // This String overload stores the code; the Activity setResult(int, Intent) used further
        // down is a different method.
        toast(R.string.common_code_send_hint);
        verification_code = str;
    }

    @Override
    public void setMessage(String message) {
        // Only an exact match with this literal counts as success; any other message is just
        // toasted and the screen stays open.
        if (message.equals("注册成功")){
            toast(message);
            // The phone and password extras travel back with RESULT_OK so the calling screen can
            // use them before this one finishes.
            Intent intent = new Intent();
            intent.putExtra("phone",mPhoneView.getText().toString());
            intent.putExtra("password",mPasswordView1.getText().toString());
            setResult(RESULT_OK,intent);
            finish();
        }else {
            toast(message);
        }
    }

    @Override
    public void setContent(String content) {

    }

    @Override
    public void setErrorMessage(String message) {

    }

    @Override
    public void getBean(Bean bean) {
        // The page body comes from bean.getConf; "reg_protocol" selects one title and any other
        // status the other.
        Intent intent = new Intent(getActivity(), TextWebActivity.class);
        intent.putExtra("body",bean.getConf());
        if (status.equals("reg_protocol")){
            intent.putExtra("from","注册协议");
        }else {
            intent.putExtra("from","推广协议");
        }
        startActivity(intent);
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
