/*
 * Shows the user's coin balance and a list of recharge packages, and lets the user pay for a
 * package with Alipay or WeChat Pay. Every server request goes through MainPresenter, and its
 * results come back in the MainContract.View callbacks. The flag field records which request is
 * outstanding, so setContent knows how to read its string and upToken knows which request to send
 * again. On an expired token the presenter's current call is made, and upToken stores the new
 * token and repeats the request named by flag. A payment success, from the Alipay handler or an
 * EventBus message, broadcasts a refresh intent and closes the screen.
 */
package com.galroza.fensepaopao.ui.childactivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.github.mzule.activityrouter.annotation.Router;
import com.galroza.base.BaseDialog;
import com.galroza.fensepaopao.R;
import com.galroza.fensepaopao.bean.Bean;
import com.galroza.fensepaopao.common.MyActivity;
import com.galroza.fensepaopao.helper.ActivityStackManager;
import com.galroza.fensepaopao.net.module.MainContract;
import com.galroza.fensepaopao.net.presenter.MainPresenter;
import com.galroza.fensepaopao.net.utils.SharePreferencesUtils;
import com.galroza.fensepaopao.pay.alipay.PayResult;
import com.galroza.fensepaopao.ui.activity.LoginActivity;
import com.galroza.fensepaopao.ui.adapter.AccountAdapter;
import com.galroza.fensepaopao.ui.dialog.MessageDialog;
import com.galroza.fensepaopao.ui.dialog.PayDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Router("main")
public class AccountActivity extends MyActivity implements MainContract.View {

    @BindView(R.id.account_listview)
    ListView listView;

    @BindView(R.id.account_tv_balance_coin)
    TextView tv_balance_coin;

    private AccountAdapter adapter;

    private List<Bean> beanList;

    /**
     * Holds "rechargeDataList", "aliPayApp" or "weChatPay". It is set before each presenter call
     * so the callbacks can tell which request answered.
     */
    private String flag;//隐藏传参的标志

    /**
     * Index into beanList of the package last tapped, used by upToken to repeat a payment request
     * after a token refresh.
     */
    private int select_position;

    private IWXAPI msgApi;

    private MainPresenter presenter;

    /**
     * Message code that tells handleMessage that msg.obj is the Alipay result map.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * The handler uses the looper of the thread that builds the activity, the main thread, so the
     * pay thread's result is handled where toast and finish may run.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        toast("支付成功");

                        //发广播
                        Intent intent = new Intent("android.intent.action.CART_BROADCAST");
                        // The same intent goes out both through LocalBroadcastManager and as a
                        // normal broadcast, so receivers registered either way get the refresh.
                        intent.putExtra("data", "refresh");
                        LocalBroadcastManager.getInstance(AccountActivity.this).sendBroadcast(intent);
                        sendBroadcast(intent);
                        finish();

                    } else {
                        toast("支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account;
    }

    @Override
    protected int getTitleId() {
        return R.id.tb_account_title;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {

        presenter = new MainPresenter(this, this);

        flag = "rechargeDataList";
        // When no token is stored, the literal string "null" is sent as the token.
        presenter.rechargeDataList(SharePreferencesUtils.getString(getApplication(), "token", "null"));

    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        // The title bar's right action opens the account details screen.
        startActivity(AccountDetailsActivity.class);
    }

    @Override
    public void setContent(final String orderInfo) {

        // With flag "rechargeDataList" the string is balance text. With "aliPayApp" it is the
        // order string handed to Alipay. For any other flag value the string is ignored.
        if (flag.equals("rechargeDataList"))
        {
            tv_balance_coin.setText(orderInfo);
        }
        else if (flag.equals("aliPayApp"))
        {
            // PayTask.payV2 blocks until the payment ends, so it runs on a new thread and posts
            // its result map back to mHandler.
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(AccountActivity.this);
                    Map<String, String> result = alipay.payV2(orderInfo, true);
                    Log.i("msp", result.toString());

                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
    }

    @Override
    public void setMessage(String message) {

    }

    @Override
    public void setErrorMessage(String message) {
        // Only the exact text "Token has expired" starts a token refresh. Every other error shows
        // a dialog that cannot be dismissed and asks the user to log in again.
        if (message.equals("Token has expired"))
        {
            presenter.current(SharePreferencesUtils.getString(getActivity(), "token", "null"));
        }
        else {
            new MessageDialog.Builder(getActivity())
                    .setCancelable(false)
                    .setMessage("登录失效,请重新登录")
                    .setConfirm("重新登录")
                    .setCancel(null)
                    .setListener(new MessageDialog.OnListener() {

                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            try {


                                // The stored token is removed before LoginActivity starts, so the
                                // login screen finds no old token.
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
                    })
                    .show();
        }
    }

    @Override
    public void upToken(String token) {

        //将新token存在本地
        SharePreferencesUtils.setString(getActivity(), "token", token);

        // Repeats the outstanding request with the new token. The payment branches rebuild it from
        // select_position, so a package with id 5 is sent again with the order key "recharge_5"
        // and that package's amount.
        if (flag.equals("rechargeDataList"))
        {
            presenter.rechargeDataList(SharePreferencesUtils.getString(getApplication(), "token", "null"));
        }
        else if (flag.equals("aliPayApp"))
        {
            presenter.aliPayApp(SharePreferencesUtils.getString(getApplication(), "token", "null"), beanList.get(select_position).getAmount(), "", "recharge_" + beanList.get(select_position).getId());
        }
        else if (flag.equals("weChatPay"))
        {
            presenter.weChatPay(SharePreferencesUtils.getString(getApplication(), "token", "null"), beanList.get(select_position).getAmount(), "", "recharge_" + beanList.get(select_position).getId());
        }
    }

    /**
     * Builds a WeChat PayReq from the order_arr fields of the weChatPay response and hands it to
     * the WeChat app. The package value is the fixed "Sign=WXPay". Success is reported later
     * through receiveMessage, not here.
     */
    @Override
    public void getBean(Bean bean) {

      // weChatPay

        msgApi = WXAPIFactory.createWXAPI(this, null);
        msgApi.registerApp("YOUR_WECHAT_APP_ID");

        if (msgApi!=null) {
            // Without WeChat installed, only a toast is shown and no request is sent.
            if (msgApi.isWXAppInstalled()) {
                final PayReq request = new PayReq();
                request.appId = bean.getOrder_arr().getAppid();
                request.partnerId = bean.getOrder_arr().getPartnerid();
                request.prepayId = bean.getOrder_arr().getPrepayid();
                request.packageValue = "Sign=WXPay";
                request.nonceStr = bean.getOrder_arr().getNoncestr();
                request.timeStamp = bean.getOrder_arr().getTimestamp();
                request.sign = bean.getOrder_arr().getSign();
                msgApi.sendReq(request);
            } else {
                toast("请先安装微信");
            }
        }

    }

    @Override
    public void getListBean(List<Bean> list) {

        // The presenter's list is copied, and each call builds a new adapter and click listener
        // over that copy.
        beanList = new ArrayList<>();
        beanList.addAll(list);

        adapter = new AccountAdapter(this, beanList);
        listView.setAdapter(adapter);

        adapter.setOnItemClickListener(new AccountAdapter.onItemClickListener() {

            @Override
            public void onClick(final int i) {
                // The position is saved for upToken, while the dialog callbacks read beanList with
                // i directly.
                select_position = i;

                new PayDialog.Builder(getActivity())
                        .setListener(new PayDialog.Builder.OnListener() {

                            @Override
                            public void onAlipay(BaseDialog dialog) {
                                // flag is set before the call so setContent treats the returned
                                // string as an Alipay order.
                                flag = "aliPayApp";
                                presenter.aliPayApp(SharePreferencesUtils.getString(getApplication(), "token", "null"), beanList.get(i).getAmount(), "", "recharge_" + beanList.get(i).getId());
                            }

                            @Override
                            public void onWechat(BaseDialog dialog) {
                                // With this flag, setContent ignores the string, and the order
                                // comes back through getBean.
                                flag = "weChatPay";
                                presenter.weChatPay(SharePreferencesUtils.getString(getApplication(), "token", "null"), beanList.get(i).getAmount(), "", "recharge_" + beanList.get(i).getId());
                            }
                        })
                        .show();
            }
        });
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

    @Override
    public void setResult(String result) {

    }

    //接收支付完成的消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMessage(String message)
    {
        //jdk1.7之后switch可以接收字符串
        switch (message)
        {
            // Only the message "0" is handled, on the main thread. It repeats the refresh
            // broadcast and closes the screen, and every other string is ignored.
            case "0":

                toast("支付成功");

                //发广播
                Intent intent = new Intent("android.intent.action.CART_BROADCAST");
                intent.putExtra("data", "refresh");
                LocalBroadcastManager.getInstance(AccountActivity.this).sendBroadcast(intent);
                sendBroadcast(intent);
                finish();
                break;
        }
    }

}
