/*
 * Lets the user report the target named in the launching intent by picking a photo through
 * PhotoActivity and typing a reason, then sends both with the stored token through
 * MainPresenter.submitTipoff. The presenter answers through MainContract.View. setMessage shows
 * the reply and closes the screen. setErrorMessage either asks current() for a fresh token or
 * forces a new login. upToken stores the new token and resends the same report. initData must run
 * before any click, because both the submit path and the error path use presenter.
 */
package com.galroza.fensepaopao.ui.childactivity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.OnClick;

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

import java.util.List;

/**
 * 功能：举报内容
 */
public class ReportContentActivity  extends MyActivity implements MainContract.View{
    @BindView(R.id.reportcontent_et_content)
    EditText et_content;
    @BindView(R.id.reportcontent_iv_content)
    ImageView iv_content;
    @BindView(R.id.reportcontent_btn_submit)
    AppCompatButton btn_submit;

    private MainPresenter presenter;
    /**
     * Set only when the first picked path is non-empty. Read by both submit paths and turned into
     * the upload string by Utils.getImageStr.
     */
    private String mImagePath;
    /**
     * Becomes true on the first good pick and is never reset. Submit checks it, so mImagePath is
     * always set when a report is sent.
     */
    private boolean is_select = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reportcontent;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        // This activity is passed as both constructor arguments, so it is also the View that
        // receives every callback below.
        presenter = new MainPresenter(this,this);
    }

    @Override
    public void setResult(String message) {

    }

    @Override
    public void setMessage(String message) {
        // Any success message ends the screen after the toast, so one accepted report closes it.
        toast(message);
        finish();
    }

    @Override
    public void setErrorMessage(String message) {
        // Only the exact text "Token has expired" starts a refresh; the new token comes back in
        // upToken, which resends the report. Every other message, whatever it says, shows the
        // re-login dialog.
        if(message.equals("Token has expired")){
            presenter.current(SharePreferencesUtils.getString(getActivity(),"token","null"));
        }else {
            // The dialog is not cancelable and has no cancel button, so confirming is the only way
            // out of it.
            new MessageDialog.Builder(getActivity())
                    .setCancelable(false)
                    .setMessage("登录失效,请重新登录")
                    // 确定按钮文本
                    .setConfirm("重新登录")
                    .setCancel(null)
                    .setListener(new MessageDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            try {
                                // The token is deleted before LoginActivity starts, so the login
                                // screen does not find the old one. The stack manager is then
                                // called with LoginActivity.class.
                                SharePreferencesUtils.deleteKeyData(getApplication(),"token");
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

    @OnClick({R.id.reportcontent_iv_content,R.id.reportcontent_btn_submit})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.reportcontent_iv_content:
                PhotoActivity.start(getActivity(), new PhotoActivity.OnPhotoSelectListener() {
                    @RequiresApi(api = Build.VERSION_CODES.O)
                    @Override
                    public void onSelect(List<String> data) {
                        // Only the first path of the selection is used. An empty path shows a
                        // toast and keeps the earlier image and is_select as they were.
                        if(!data.get(0).isEmpty()){
                            mImagePath = data.get(0);
                            ImageLoader.with(getActivity()).load(mImagePath).into(iv_content);
                            is_select = true;
                        }else {
                            toast("选择图片异常，请重新选择图片");
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case R.id.reportcontent_btn_submit:
                // Submit needs both non-empty text and a picked image; text made only of spaces
                // counts as filled. The id and title come from the "zhubo_id" and "title" intent
                // extras.
                if(!et_content.getText().toString().isEmpty() &&
                        is_select){
                    presenter.submitTipoff(SharePreferencesUtils.getString(getApplication(),"token","null"),
                            getIntent().getStringExtra("zhubo_id"),
                            et_content.getText().toString(),
                            getIntent().getStringExtra("title"),
                            Utils.getImageStr(mImagePath));
                }else {
                    toast("信息未填写完整");
                }
                break;
        }
    }

    @Override
    public void upToken(String token) {
        // The token is saved before the resend so later requests use it. The resend reads the text
        // field again, so any edits made since the failed submit are sent.
        SharePreferencesUtils.setString(getApplication(),"token",token);
        presenter.submitTipoff(token,
                getIntent().getStringExtra("zhubo_id"),
                et_content.getText().toString(),
                getIntent().getStringExtra("title"),
                Utils.getImageStr(mImagePath));
    }
    @Override
    public void setContent(String string) {

    }

    @Override
    public void getListBean(List<Bean> listBean) {

    }

    @Override
    public void getListBean_second(List<Bean> listBean) {

    }

    @Override
    public void getListBean_third(List<Bean> listBean) {

    }

    @Override
    public void getListBean_fourth(List<Bean> listBean) {

    }

    @Override
    public void getBean(Bean bean) {

    }
}
