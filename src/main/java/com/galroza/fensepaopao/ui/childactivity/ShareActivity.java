/*
 * Shows the user's referral earnings, lets them withdraw to Alipay or WeChat, and builds a share
 * card with a QR code, with PersonFragment and RewardFragment shown as two tabs. initData requests
 * the earnings summary and two config values. Bean replies all arrive in getBean, which tells them
 * apart by which fields are null, while setResult fills the invite-percentage sentence. Each click
 * sets flag before its request. When setErrorMessage sees "Token has expired" and current()
 * returns a new token, upToken resends that same kind of request.
 */
package com.galroza.fensepaopao.ui.childactivity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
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
import com.galroza.fensepaopao.ui.dialog.PayDialog;
import com.galroza.fensepaopao.ui.dialog.ShareDialog;
import com.galroza.fensepaopao.ui.dialog.ShareImgDialog;
import com.galroza.fensepaopao.ui.fragment.share_fragment.PersonFragment;
import com.galroza.fensepaopao.ui.fragment.share_fragment.RewardFragment;
import com.galroza.umeng.Platform;
import com.galroza.umeng.UmengShare;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：分享赚钱
 */
public class ShareActivity extends MyActivity implements MainContract.View{
    @BindView(R.id.share_viewpager)
    ViewPager viewPage;
    @BindView(R.id.share_tab)
    TabLayout tabLayout;
    @BindView(R.id.share_tv_can_receive)
    TextView tv_can_receive;
    @BindView(R.id.share_tv_receive)
    TextView tv_receive;
    @BindView(R.id.share_tv_total_profit)
    TextView tv_total_profit;
    @BindView(R.id.share_tv_total_invite)
    TextView tv_total_invite;
    @BindView(R.id.share_btn_invite)
    AppCompatButton btn_invite;
    @BindView(R.id.share_tv_content)
    TextView tv_content;

    /**
     * fragments and titles are parallel lists that the adapter reads by the same position, so they
     * must stay the same length: index 0 is PersonFragment, index 1 RewardFragment.
     */
    private List<Fragment> fragments;
    private List<String> titles;
    private MyAdapter adapter;
    private MainPresenter presenter;
    /**
     * Chooses which request upToken repeats. "all" means the earnings summary, "submitCashComm"
     * the payout chosen in the dialog and "getUserMsg" the share info. It never goes back to "all".
     */
    private String flag = "all";
    /**
     * Holds the withdrawable figure from the latest summary. It is stored but not read anywhere
     * shown.
     */
    private String can_receive;
    /**
     * total_profit from the latest summary, and the amount submitCashComm sends. It is null until
     * a summary arrives.
     */
    private String amount;
    /**
     * Null until the config bean arrives, so a share opened before then passes null as its logo.
     */
    private String logo_url;
    /**
     * Remembers "alipay" or "wechat" so a token refresh repeats the withdrawal on the same
     * channel.
     */
    private String pay_type;


    @Override
    protected int getTitleId() {
        return R.id.tb_share_bar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        fragments = new ArrayList<>();
        fragments.add(new PersonFragment());
        fragments.add(new RewardFragment());

        titles = new ArrayList<>();
        titles.add("个人收益历史记录");
        titles.add("历史提现记录");

        // The activity's support FragmentManager hosts both pages.
        adapter = new MyAdapter(getActivity().getSupportFragmentManager());

        viewPage.setAdapter(adapter);

        // The tabs are built from the adapter's page titles, so tab text comes from titles.
        tabLayout.setupWithViewPager(viewPage);
    }

    @Override
    protected void initData() {
        presenter = new MainPresenter(this,this);
        // flag starts as "all", so a token refresh before any click repeats this request with the
        // same "1" argument.
        presenter.shareAndMakeMoney(SharePreferencesUtils.getString(getActivity(),"token","null"),"1");
        // getBean keeps a bean's conf as logo_url, and setResult puts its text into the invite
        // sentence.
        presenter.getConf("app_logo");
        presenter.getConf("back_coin_rate");
    }

    @Override
    public void setResult(String message) {
        // The message is placed before the percent sign. For example, "10" gives
        // "每邀请一位好友，则可获取充值的10%现金".
        tv_content.setText("每邀请一位好友，则可获取充值的"+message+"%现金");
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
        // The branch is chosen by null checks in order. No QR code URL means an earnings summary.
        // A QR code with no conf means share info. Anything else is treated as config. A summary
        // bean always takes the first branch even if it also carries conf.
        if(bean.getQrcode_url()==null){
            //领取现金
            can_receive = bean.getTotal().getCan_receive();
            // A summary bean must have a non-null getTotal(), which all four reads here depend on.
            tv_can_receive.setText(bean.getTotal().getCan_receive());
            tv_total_profit.setText("¥" + bean.getTotal().getTotal_profit());
            tv_total_invite.setText(bean.getTotal().getTotal_invite()+"笔");
            amount = bean.getTotal().getTotal_profit();
        }else if(bean.getConf()==null){
            //生成分享信息
            new ShareImgDialog.Builder(getActivity())
                    .setAvatar(getActivity(),bean.getAvatar())
                    .setName(bean.getName())
                    .setQrcode(getActivity(),bean.getQrcode_url())
                    .setListener(new ShareImgDialog.OnListener() {
                        @Override
                        public void onShare(BaseDialog dialog) {
                            // The share dialog opens on top of the card. Only a successful share
                            // dismisses the card; an error or a cancel just shows a toast.
                            new ShareDialog.Builder(getActivity())
                                    .setShareTitle("里凹聊天")
                                    .setShareDescription("视频社交交友软件")
                                    .setShareLogo(logo_url)
                                    .setShareUrl(bean.getShare_url())
                                    .setListener(new UmengShare.OnShareListener() {
                                        @Override
                                        public void onSucceed(Platform platform) {
                                            dialog.dismiss();
                                            toast("分享成功");
                                        }

                                        @Override
                                        public void onError(Platform platform, Throwable error) {
                                            toast("分享出错");
                                        }

                                        @Override
                                        public void onCancel(Platform platform) {
                                            toast("分享取消");
                                        }
                                    })
                                    .show();
                        }
                    }).show();
        }else {
            logo_url = bean.getConf();
        }
    }



    @OnClick({R.id.share_tv_receive,R.id.share_btn_invite})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.share_tv_receive:
                //领取现金
                //提交提现到支付宝或微信
                new PayDialog.Builder(getActivity())
                        .setListener(new PayDialog.Builder.OnListener() {
                            @Override
                            public void onAlipay(BaseDialog dialog) {
                                // flag and pay_type are set before the request so a refresh after
                                // "Token has expired" can replay this exact withdrawal.
                                flag = "submitCashComm";
                                pay_type = "alipay";
                                presenter.submitCashComm(SharePreferencesUtils.getString(getActivity(),"token","null"),
                                        amount,"alipay");
                            }

                            @Override
                            public void onWechat(BaseDialog dialog) {
                                flag = "submitCashComm";
                                pay_type = "wechat";
                                presenter.submitCashComm(SharePreferencesUtils.getString(getActivity(),"token","null"),
                                        amount,"wechat");
                            }
                        }).show();
                break;
            case R.id.share_btn_invite:
                //生成用户的分享二维码
                flag = "getUserMsg";
                presenter.getUserMsg(SharePreferencesUtils.getString(getApplication(),"token","null"));
                break;
        }
    }

    @Override
    public void setMessage(String message) {
        // Unlike the report screen, a message here only shows a toast and the screen stays open.
        toast(message);
    }

    @Override
    public void setErrorMessage(String message) {
        // Only this exact text starts a refresh. Any other error shows the re-login dialog,
        // whatever its content.
        if(message.equals("Token has expired")){
            presenter.current(SharePreferencesUtils.getString(getActivity(),"token","null"));
        }else {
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

    @Override
    public void upToken(String token) {
        // The token is saved first, so the getString reads below return the new value. Only the
        // request named by the latest flag is replayed.
        SharePreferencesUtils.setString(getApplication(),"token",token);
        if(flag.equals("all")){
            presenter.shareAndMakeMoney(SharePreferencesUtils.getString(getActivity(),"token","null"),"1");
        }else if(flag.equals("submitCashComm")){
            presenter.submitCashComm(SharePreferencesUtils.getString(getActivity(),"token","null"),amount,pay_type);
        }else if(flag.equals("getUserMsg")){
            presenter.getUserMsg(SharePreferencesUtils.getString(getApplication(),"token","null"));
        }
    }

    private class MyAdapter extends FragmentStatePagerAdapter {
        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The same fragment instances from the list are returned each time, not new ones.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE marks every page as stale when the adapter is notified of a change, so
            // the pager rebuilds them all.
            return POSITION_NONE;
        }
    }
}
