/*
 * Lets the user withdraw coins to either Alipay or WeChat. initData asks MainPresenter for user
 * info, and getBean puts the coin balance into a text view. The withdrawal button compares the
 * entered amount with that text and sends applyCash with the chosen type. flag records which of
 * the two requests was sent last, so upToken can repeat it after storing a renewed token. Any
 * error other than an expired token offers to send the user back to login.
 */
package com.galroza.fensepaopao.ui.childactivity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.galroza.base.BaseDialog;
import com.galroza.fensepaopao.R;
import com.galroza.fensepaopao.bean.Bean;
import com.galroza.fensepaopao.common.MyActivity;
import com.galroza.fensepaopao.helper.ActivityStackManager;
import com.galroza.fensepaopao.net.module.MainContract;
import com.galroza.fensepaopao.net.presenter.MainPresenter;
import com.galroza.fensepaopao.net.utils.SharePreferencesUtils;
import com.galroza.fensepaopao.ui.activity.LoginActivity;
import com.galroza.fensepaopao.ui.dialog.MessageDialog;
import com.galroza.fensepaopao.view.CheckBoxSample;
import com.galroza.fensepaopao.view.RegionNumberEditText;

import java.text.NumberFormat;
import java.util.List;

/**
 * 提现页面
 */
public class WithdrawalActivity extends MyActivity implements MainContract.View {
    @BindView(R.id.withdrawal_ll_wechat_cb)
    CheckBoxSample checkbox_wechat;
    @BindView(R.id.withdrawal_ll_alipay_cb)
    CheckBoxSample checkbox_alipay;
    @BindView(R.id.withdrawal_tv_coin_balance)
    TextView tv_coin_balance;
    @BindView(R.id.withdrawal_et_coin)
    RegionNumberEditText et_coin;
    @BindView(R.id.withdrawal_tv_actual_amount)
    TextView tv_actual_amount;
    private MainPresenter presenter;
    /**
     * type is "alipay" or "wechat" and is sent as the channel with applyCash; it starts as
     * "alipay" to match the check box set in initView.
     */
    private String flag,type="alipay";
    private ImmersionBar mImmersionBar;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mImmersionBar = ImmersionBar.with(this)
                .statusBarDarkFont(false);
        mImmersionBar.init();
        // Both boxes are set here, so exactly one starts checked, and each channel case in onClick
        // keeps it that way.
        checkbox_alipay.setChecked(true);
        checkbox_wechat.setChecked(false);//默认选择支付宝
        et_coin.setRegion(100000000, 100);
        et_coin.setTextWatcher();


    }

    /**
     * 解决科学计数法转化成数字
     */
    private static String formatDouble(double d) {
        // Formats a double with the default locale, without exponent notation or grouping, keeping
        // up to 20 fraction digits; e.g. 1.0E7 becomes "10000000".
        NumberFormat nf = NumberFormat.getInstance();
        nf.setMaximumFractionDigits(20);
        //不使用千位分组
        nf.setGroupingUsed(false);
        return nf.format(d);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdrawal;
    }

    @Override
    protected void initData() {
        presenter = new MainPresenter(this, this);
        // flag is set before the request, so a token renewal replays getUserMsg.
        flag = "getUserMsg";
        presenter.getUserMsg(SharePreferencesUtils.getString(getApplication(), "token", "null"));
    }

    @Override
    protected int getTitleId() {
        return R.id.tb_withdrawal_a_bar;
    }

    /**
     * 提现记录
     */
    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);
        // The title bar's right action opens the withdrawal record list.
        startActivity(WithDrawRecordActivity.class);
    }


    @OnClick({R.id.withdrawal_ll_wechat, R.id.withdrawal_ll_alipay, R.id.withdrawal_btn_withdrawal})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.withdrawal_ll_wechat:
                // Selecting a channel unchecks the other box and sets type, which the next
                // applyCash sends.
                checkbox_alipay.setChecked(false);
                checkbox_wechat.setChecked(true);
                type = "wechat";
                break;
            case R.id.withdrawal_ll_alipay:
                checkbox_alipay.setChecked(true);
                checkbox_wechat.setChecked(false);
                type = "alipay";
                break;
            case R.id.withdrawal_btn_withdrawal:
                // Both texts are parsed as ints. applyCash is sent only when the entered amount is
                // strictly less than the shown balance; otherwise "金币不足" is shown. An empty or
                // non-integer text asks for a valid amount.
                try {
                    if (Integer.parseInt(et_coin.getText().toString()) < Integer.parseInt(tv_coin_balance.getText().toString())) {
                        flag = "applyCash";
                        presenter.applyCash(SharePreferencesUtils.getString(getApplication(), "token", "null"),
                                et_coin.getText().toString(),
                                type);
                    } else {
                        toast("金币不足");
                    }
                } catch (NumberFormatException e) {
                    toast("请输入正确的提现金币");
                }
                break;
        }
    }

    @Override
    public void setMessage(String msg) {
        // Every message from the presenter is shown as a toast, whether it reports success or
        // failure.
        toast(msg);
    }

    /**
     * token失效返回登陆页面
     */
    @Override
    public void setErrorMessage(String msg) {
        // token失效获取新的token
        if (msg.equals("Token has expired")) {
            // An expired token goes to presenter.current for renewal. Any other error shows a
            // non-cancellable dialog, and its confirm button deletes the token, opens
            // LoginActivity and asks ActivityStackManager to finish all activities, given
            // LoginActivity's class.
            presenter.current(SharePreferencesUtils.getString(getActivity(), "token", "null"));
        } else {
            new MessageDialog.Builder(getActivity())
                    .setCancelable(false)// 点击外部不能被取消
                    .setMessage("登录失效,请重新登录")
                    .setConfirm("重新登录")
                    .setCancel(null)
                    .setListener(new MessageDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            try {
                                SharePreferencesUtils.deleteKeyData(getApplication(), "token");
                                startActivity(LoginActivity.class);
                                ActivityStackManager.getInstance().finishAllActivities(LoginActivity.class);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {

                        }
                    }).show();
        }
    }

    @Override
    public void upToken(String token) {
        SharePreferencesUtils.setString(getActivity(), "token", token);
        // A replayed applyCash reads the amount field and type as they are now, not as they were
        // when the request was first sent.
        if (flag.equals("getUserMsg")) {
            presenter.getUserMsg(SharePreferencesUtils.getString(getApplication(), "token", "null"));
        } else if (flag.equals("applyCash")) {
            presenter.applyCash(SharePreferencesUtils.getString(getApplication(), "token", "null"),
                    et_coin.getText().toString(),
                    type);
        }
    }

    @Override
    public void setContent(String content) {

    }

    @Override
    public void setResult(String result) {

    }

    /**
     * 用户信息，显示金币剩余
     */
    @Override
    public void getBean(Bean bean) {
        // The withdrawal button parses this text as an int, so a balance such as "100.5" makes
        // every attempt end in the "请输入正确的提现金币" toast.
        tv_coin_balance.setText(bean.getBalance_coin());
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
