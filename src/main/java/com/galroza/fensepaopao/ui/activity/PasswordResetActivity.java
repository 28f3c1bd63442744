/*
 * Changes the password of a signed-in user. Commit sends the stored token, the old password and
 * the new password to presenter.editPwd, and a separate link opens PasswordForgetActivity instead.
 * On success, setMessage logs in again with the stored phone and the new password, then closes
 * when the login reply arrives. setErrorMessage handles token problems. For an expired token it
 * calls presenter.current, and a token delivered to upToken is saved and the change is retried. A
 * "tokenerror" sends the user back to login through a dialog.
 */
package com.galroza.fensepaopao.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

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

import java.util.List;

/**
 *    desc   : 重置密码界面
 */
public final class PasswordResetActivity extends MyActivity implements MainContract.View {

    /**
     * Filled by PasswordResetActivity_ViewBinding and cleared by its unbind.
     */
    @BindView(R.id.et_password_reset_oldpassword)
    EditText mOldPasswordView;
    @BindView(R.id.et_password_reset_password1)
    EditText mPasswordView1;
    @BindView(R.id.et_password_reset_password2)
    EditText mPasswordView2;
    @BindView(R.id.btn_password_reset_commit)
    Button mCommitView;

    private MainPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_password_reset;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // 给这个 View 设置一个输入框监听器
        InputTextHelper.with(this)
                .addView(mOldPasswordView)
                .addView(mPasswordView1)
                .addView(mPasswordView2)
                .setMain(mCommitView)
                .setListener(new InputTextHelper.OnInputTextListener() {
                    @Override
                    public boolean onInputChange(InputTextHelper helper) {
                        // Enables commit once the first new password has at least 6 characters and
                        // matches the second; the old password is not checked, so it may be empty.
                        // "abc123" twice enables it, while "abc12" twice does not.
                        if (mPasswordView1.getText().toString().length() >= 6 &&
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
        presenter = new MainPresenter(this,this);
    }

    @OnClick({R.id.et_password_reset_editpass,R.id.btn_password_reset_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            // 点击修改密码
            case R.id.btn_password_reset_commit:
                // If no token is stored, the literal text "null" is sent as the token.
                presenter.editPwd(SharePreferencesUtils.getString(getApplication(), "token", "null"),
                        mOldPasswordView.getText().toString(),
                        mPasswordView1.getText().toString());
                break;
            case R.id.et_password_reset_editpass:
                Intent intent=new Intent(PasswordResetActivity.this, PasswordForgetActivity.class);
                // This extra makes PasswordForgetActivity log in after its reset rather than just
                // finishing.
                intent.putExtra("from","PasswordResetActivity");
                startActivity(intent);
                break;
            default:
                break;
        }
    }


    @Override
    public void getListBean(List<Bean> tabBeans) {

    }

    /**
     * 修改成功
     */
    @Override
    public void setMessage(String result) {
        if (result.equals("修改成功")) {
                toast(result);
                // The login reply comes back through this method as the login-success text, and
                // that text closes the screen.
                presenter.userLogin(SharePreferencesUtils.getString(getApplication(), "phone", ""), mPasswordView1.getText().toString());
        }else if (result.equals("登录成功")){
            finish();
        }else {
            toast(result);
        }
    }

    @Override
    public void setErrorMessage(String msg) {
        // The expired token is passed to presenter.current. A new token delivered to upToken
        // triggers the retry.
        if (msg.equals("Token has expired")) {
                presenter.current(SharePreferencesUtils.getString(getActivity(), "token", "null"));
        }else if (!msg.equals("tokenerror")) {
            toast(msg);
        }else {
            // The dialog cannot be dismissed and has no cancel button, so confirming, which leads
            // to login, is the only way out.
            new MessageDialog.Builder(getActivity())
                    .setCancelable(false)
                    .setMessage("登录失效,请重新登录")
                    .setConfirm("重新登录")
                    .setCancel(null)
                    .setListener(new MessageDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            try {
                                // The token is removed before LoginActivity starts, so the new
                                // session begins without it.
                                SharePreferencesUtils.deleteKeyData(getApplication(), "token");
                                startActivity(LoginActivity.class);
                                ActivityStackManager.getInstance().finishAllActivities(LoginActivity.class);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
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
        // The new token is saved first because editPwd reads it back from preferences. The retry
        // uses whatever the password fields hold now.
        SharePreferencesUtils.setString(getActivity(), "token", token);
        presenter.editPwd(SharePreferencesUtils.getString(getApplication(), "token", "null"),
                mOldPasswordView.getText().toString(),
                mPasswordView1.getText().toString());
    }

    @Override
    public void getBean(Bean bean) {

    }

    @Override
    public void setContent(String msg) {

    }

    @Override
    public void setResult(String result) {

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
