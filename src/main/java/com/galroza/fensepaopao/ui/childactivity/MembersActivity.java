/*
 * Shows the user's profile and the VIP plans in a single-row grid, and starts an Alipay or WeChat
 * payment for the chosen plan. initData asks the presenter for the plan list, which arrives in
 * getListBean. Tapping a plan records its price and id and sets flag, and the open button requires
 * flag before it shows the pay dialog. An Alipay order string comes back in setContent and is paid
 * on a background thread whose result reaches mHandler; a WeChat order comes back in getBean as a
 * bean without a name. Both success paths broadcast a refresh and finish the activity.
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
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.github.mzule.activityrouter.annotation.Router;
import com.gyf.immersionbar.ImmersionBar;
import com.galroza.base.BaseDialog;
import com.galroza.fensepaopao.R;
import com.galroza.fensepaopao.bean.Bean;
import com.galroza.fensepaopao.common.MyActivity;
import com.galroza.fensepaopao.common.Utils;
import com.galroza.fensepaopao.net.module.MainContract;
import com.galroza.fensepaopao.net.presenter.MainPresenter;
import com.galroza.fensepaopao.net.utils.SharePreferencesUtils;
import com.galroza.fensepaopao.pay.alipay.PayResult;
import com.galroza.fensepaopao.ui.adapter.MembersAdapter;
import com.galroza.fensepaopao.ui.dialog.PayDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers this activity under the route name "members" for the activityrouter library.
 */
@Router("members")
public class MembersActivity extends MyActivity implements MainContract.View {
    @BindView(R.id.members_iv_avatar)
    CircleImageView iv_avatar;
    @BindView(R.id.members_tv_name)
    TextView tv_name;
    @BindView(R.id.members_tv_expire)
    TextView tv_expire;
    @BindView(R.id.members_gridview)
    GridView gridView;
    private MembersAdapter adapter;
    /**
     * Stays false until a plan is tapped, so the pay dialog cannot open before price and vip_id
     * are set.
     */
    private boolean flag = false;
    private String vip_id;
    private String price;
    private IWXAPI msgApi;
    private MainPresenter presenter;
    /**
     * The what value that marks Alipay result messages for mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    private ImmersionBar mImmersionBar;

    @Override
    protected int getTitleId() {
        return R.id.tb_members_a_bar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_members;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mImmersionBar = ImmersionBar.with(this)
                .statusBarDarkFont(false);
        mImmersionBar.init();
    }

    @Override
    protected void initData() {
        presenter = new MainPresenter(this, this);
        //套餐列表
        presenter.vipList(SharePreferencesUtils.getString(getApplication(), "token", "null"));
    }

    @OnClick({R.id.members_tv_open})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.members_tv_open://开通VIP
                if (flag) {
                    PayDialog.Builder payBuilder = new PayDialog.Builder(getActivity());
                    payBuilder.setListener(new PayDialog.Builder.OnListener() {
                        @Override
                        public void onAlipay(BaseDialog dialog) {
                            // The order subject joins "vip_" with the plan id, so plan id 3
                            // becomes "vip_3"; the third argument is always an empty string.
                            presenter.aliPayApp(SharePreferencesUtils.getString(getApplication(), "token", "null"), price, "", ("vip_" + vip_id));
                        }

                        @Override
                        public void onWechat(BaseDialog dialog) {
                            // The WeChat order comes back through getBean, as a bean whose
                            // getName() returns null.
                            presenter.weChatPay(SharePreferencesUtils.getString(getApplication(), "token", "null"), price, "", ("vip_" + vip_id));
                        }
                    }).show();
                } else {
                    toast("请先选择购买VIP的时长");
                }
                break;
        }
    }

    /**
     * 动态设置GridView的宽度
     */
    private void changeGridView(List<Bean> list_vip) {
        // item宽度
        int itemWidth = Utils.dip2px(this, 102);
        // item之间的间隔
        int horizontalSpacing = Utils.dip2px(this, 20);
        // item的总数量
        int count = list_vip.size();

        // The grid's width fits every plan in one row. Example: 3 plans give 3 × (102 dp + 20 dp),
        // about 366 dp, converted to pixels by dip2px.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((count * (itemWidth + horizontalSpacing)),
                LinearLayout.LayoutParams.MATCH_PARENT);
        gridView.setLayoutParams(layoutParams);
        gridView.setColumnWidth(itemWidth);
        gridView.setHorizontalSpacing(horizontalSpacing);
        // NO_STRETCH keeps each column at itemWidth, so the computed total width still holds.
        gridView.setStretchMode(GridView.NO_STRETCH);
        gridView.setNumColumns(count);
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        toast("支付成功");
                        // The refresh and finish() run one second later on a Timer thread, which
                        // leaves time for the success toast; the Timer then ends its thread.
                        final Timer timer = new Timer();
                        TimerTask task = new TimerTask() {
                            @Override
                            public void run() {
                                // The same intent is sent both through LocalBroadcastManager and
                                // as a global broadcast.
                                Intent intent = new Intent("android.intent.action.CART_BROADCAST");//action与接收器相同
                                intent.putExtra("data", "refresh");
                                LocalBroadcastManager.getInstance(MembersActivity.this).sendBroadcast(intent);
                                sendBroadcast(intent);
                                finish();
                                timer.cancel();
                            }
                        };
                        timer.schedule(task, 1000);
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
    public void setResult(String result) {

    }

    @Override
    public void setContent(final String content) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread and hands its result
        // to mHandler.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(MembersActivity.this);
                final String orderInfo = content;   // 订单信息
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

    @Override
    public void setMessage(String message) {

    }

    @Override
    public void setErrorMessage(String message) {

    }

    @Override
    public void upToken(String token) {

    }

    @Override
    public void getListBean(final List<Bean> list_vip) {
        adapter = new MembersAdapter(this, list_vip);
        gridView.setAdapter(adapter);
        changeGridView(list_vip);
        // The listener captures list_vip, so position indexes the same list the adapter shows.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                flag = true;//可以去拉起支付等了
                price = list_vip.get(position).getAmount();
                vip_id = list_vip.get(position).getId();
                adapter.setSelectedId(position);
                // Invalidating the data set makes the grid redraw, so the highlight moves to the
                // selected item.
                adapter.notifyDataSetInvalidated();//刷新一下数据,获取最新的项
            }
        });
    }

    @Override
    public void getBean(Bean myBean) {
        // A bean with a name is the user profile; a bean without one is taken as a WeChat order
        // reply.
        if (myBean.getName() != null) {//用户信息
            Glide.with(getActivity()).load(myBean.getAvatar()).into(iv_avatar);
            tv_name.setText(myBean.getName());
            // A null expiry date means the user never became a member; the date "1970-01-01" is
            // also shown as not a member.
            if (myBean.getVip_expire_at() == null) {//用户还不是会员
                tv_expire.setText("充值成为会员吧");
            } else if (!myBean.getVip_expire_at().equals("1970-01-01")) {//用户到期日期不等于1970-01-01
                tv_expire.setText("会员到期日：" + myBean.getVip_expire_at());
            } else {
                tv_expire.setText("会员到期日：您还不是会员");
            }
        } else {
            msgApi = WXAPIFactory.createWXAPI(this, null);
            //设置 appid
            msgApi.registerApp("YOUR_WECHAT_APP_ID");
            if (msgApi != null) {
                if (msgApi.isWXAppInstalled()) {
                    PayReq request = new PayReq();
                    request.appId = myBean.getOrder_arr().getAppid();
                    request.partnerId = myBean.getOrder_arr().getPartnerid();
                    request.prepayId = myBean.getOrder_arr().getPrepayid();
                    // packageValue is always "Sign=WXPay"; every other request field is copied
                    // from the order's order_arr.
                    request.packageValue = "Sign=WXPay";
                    request.nonceStr = myBean.getOrder_arr().getNoncestr();
                    request.timeStamp = myBean.getOrder_arr().getTimestamp();
                    request.sign = myBean.getOrder_arr().getSign();
                    msgApi.sendReq(request);
                } else {
                    toast("请先安装微信");
                }
            }
        }
    }

    @Override
    public void getListBean_second(List<Bean> mList) {

    }

    @Override
    public void getListBean_third(List<Bean> mList) {

    }

    @Override
    public void getListBean_fourth(List<Bean> mList) {

    }

    //支付成功回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMessage(String data) {
        // Only the string "0" counts as success; any other string is ignored. Unlike the Alipay
        // path, this one finishes the activity at once, with no one-second delay.
        if (data.equals("0")) {
            toast("支付成功");
            Intent intent = new Intent("android.intent.action.CART_BROADCAST");//action与接收器相同
            intent.putExtra("data", "refresh");
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
            sendBroadcast(intent);
            finish();
        }
    }
}
