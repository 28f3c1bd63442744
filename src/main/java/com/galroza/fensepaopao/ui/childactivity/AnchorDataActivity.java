/*
 * Shows an anchor's profile page: a collapsing header with the anchor's details above three tabbed
 * pages, plus follow, chat, video-call and blacklist actions. Details are requested from
 * MainPresenter in initData, and the results come back through the MainContract.View callbacks.
 * getBean fills the header and then asks for membership status. The flag field records which
 * request was sent last, so that upToken can replay it once a fresh token is stored. Follow, call
 * and blacklist replies come back as plain message strings, and setMessage sorts them by exact
 * text.
 */
package com.galroza.fensepaopao.ui.childactivity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.github.mzule.activityrouter.annotation.Router;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.netease.nim.avchatkit.AVChatKit;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;
import com.galroza.base.BaseDialog;
import com.galroza.fensepaopao.R;
import com.galroza.fensepaopao.bean.Bean;
import com.galroza.fensepaopao.common.MyActivity;
import com.galroza.fensepaopao.common.MyApplication;
import com.galroza.fensepaopao.helper.ActivityStackManager;
import com.galroza.fensepaopao.net.module.MainContract;
import com.galroza.fensepaopao.net.presenter.MainPresenter;
import com.galroza.fensepaopao.net.utils.SharePreferencesUtils;
import com.galroza.fensepaopao.netease.session.StickerAttachment;
import com.galroza.fensepaopao.ui.activity.LoginActivity;
import com.galroza.fensepaopao.ui.dialog.MessageDialog;
import com.galroza.fensepaopao.ui.dialog.OtherDialog;
import com.galroza.fensepaopao.ui.fragment.anchor_fragment.DataFragment;
import com.galroza.fensepaopao.ui.fragment.anchor_fragment.PhotoFragment;
import com.galroza.fensepaopao.ui.fragment.anchor_fragment.VideoFragment;
import com.galroza.fensepaopao.widget.XCollapsingToolbarLayout;

import java.util.ArrayList;
import java.util.List;

@Router("anchor")
public class AnchorDataActivity extends MyActivity implements XCollapsingToolbarLayout.OnScrimsListener, MainContract.View {

    public static final boolean USE_LOCAL_ANTISPAM = true;

    @BindView(R.id.tb_anchor_bar)
    TitleBar mTitleBar;

    @BindView(R.id.t_test_title)
    Toolbar mToolbar;
    @BindView(R.id.ctl_test_bar)
    XCollapsingToolbarLayout mCollapsingToolbarLayout;

    @BindView(R.id.zhubodata_iv_cover_img)
    ImageView iv_cover_img;
    @BindView(R.id.zhubodata_tv_name)
    TextView tv_name;
    @BindView(R.id.zhubodata_tv_age)
    TextView tv_age;
    @BindView(R.id.anchordata_ll_data)
    LinearLayout ll_data;
    @BindView(R.id.zhubodata_tv_sign)
    TextView tv_sign;
    @BindView(R.id.zhubodata_tv_distance)
    TextView tv_distance;
    @BindView(R.id.zhubodata_tv_linestatus)
    TextView tv_linestatus;
    @BindView(R.id.zhubodata_tv_is_focus)
    AppCompatButton tv_is_focus;

    @BindView(R.id.zhubodata_btn_avchat)
    AppCompatButton btn_avchat;


    @BindView(R.id.zhubodata_tab)
    TabLayout tabLayout;
    @BindView(R.id.zhubodata_viewpager)
    ViewPager viewPage;
    /**
     * Created in initData, so any click or callback that reaches the presenter assumes initData
     * has already run.
     */
    private MainPresenter presenter;
    /**
     * The blacklist dialog, held from the moment its blacklist option is tapped so that setMessage
     * can dismiss it when the join or remove reply arrives.
     */
    private BaseDialog mDialog;
    private MyAdapter adapter;
    private List<Fragment> fragments;
    private List<String> titles;
    /**
     * Stays false until a membership reply reaches setMessage, so a call tap before then shows the
     * become-a-member dialog.
     */
    private boolean is_vip;
    /**
     * Null until getBean runs; onClick checks it, but the other callbacks read it without a check.
     */
    private Bean dataBean;
    /**
     * The anchor's id from the detail response, used for follow, blacklist and report requests;
     * chat and calls use the anchor's code instead.
     */
    private String zhubo_id;
    /**
     * Name of the last presenter request, one of the values upToken compares against; it starts
     * empty, so a token refresh before any request replays nothing.
     */
    private String flag="";
    private AVChatType avChatType=AVChatType.VIDEO;
    private ImmersionBar mImmersionBar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhubodata;
    }

    @Override
    protected int getTitleId() {
        return R.id.tb_anchor_bar;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Uses a light status-bar font to suit the expanded header. onScrimsStateChange switches
        // it to dark once the toolbar scrim appears.
        mImmersionBar = ImmersionBar.with(this).statusBarDarkFont(false);
        mImmersionBar.init();
        mImmersionBar.setTitleBar(getActivity(),mToolbar);
        mCollapsingToolbarLayout.setOnScrimsListener(this);

        // fragments and titles are parallel lists: index 0, 1 and 2 give a page and its tab title,
        // and MyAdapter reads both by the same position, so they must keep the same length and
        // order.
        fragments = new ArrayList<>();
        fragments.add(new DataFragment());
        fragments.add(new PhotoFragment());
        fragments.add(new VideoFragment());
        titles = new ArrayList<>();
        titles.add("资料");
        titles.add("照片");
        titles.add("视频");
        // setupWithViewPager makes the tabs from the adapter's getPageTitle, so the adapter must
        // be set on the pager before that call.
        adapter = new MyAdapter(getActivity().getSupportFragmentManager());
        viewPage.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPage);
    }

    @Override
    protected void initData() {
        presenter = new MainPresenter(AnchorDataActivity.this, this);
        // Set before the request so that a token-expired error replays the detail request through
        // upToken.
        flag="zhuBoDetail";
        if(getIntent().getStringExtra("zhubo_id")!=null){
            // The token defaults to the literal string "null" and the city defaults to a fixed
            // city name. The two branches differ only in which intent extra is sent and the key
            // name passed with it.
            presenter.zhuBoDetail(SharePreferencesUtils.getString(getActivity(),"token","null"),getIntent().getStringExtra("zhubo_id"),"zhubo_id",SharePreferencesUtils.getString(getActivity(),"city","合肥市"));
        }else{
            presenter.zhuBoDetail(SharePreferencesUtils.getString(getActivity(),"token","null"),getIntent().getStringExtra("code"),"code",SharePreferencesUtils.getString(getActivity(),"city","合肥市"));
        }

    }

    @OnClick({R.id.zhubodata_tv_is_focus,R.id.zhubodata_ll_imchat,R.id.zhubodata_btn_avchat})
    public void onClick(View view) {
        // Follow, chat and call need the anchor's details; until they arrive a tap does nothing.
        if (dataBean == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.zhubodata_tv_is_focus:
                // The follow state is kept as the strings "false" and "true". Any value other than
                // "false" is treated as followed and sends an unfollow.
                if(dataBean.getData().getIs_concern().equals("false")){
                    flag="concernZhuBo";
                    presenter.concernZhuBo(SharePreferencesUtils.getString(getApplication(),"token","null"),zhubo_id);
                }else{
                    flag="disConcernZhuBo";
                    dataBean.getData().setIs_concern("false");
                    presenter.disConcernZhuBo(SharePreferencesUtils.getString(getApplication(),"token","null"),zhubo_id);
                }
                break;
            case R.id.zhubodata_ll_imchat:
                NimUIKit.startChatting(getActivity(), dataBean.getData().getCode(), SessionTypeEnum.P2P,getMyP2pCustomization(), null);
                break;
            case R.id.zhubodata_btn_avchat:
                // is_vip comes from the isVip request that getBean sends, so it reflects
                // membership only after that reply arrives.
                if (is_vip){
                    flag="judgeUserCoin";
                    // The coin check replies through setMessage: a success message starts the
                    // outgoing call, and an insufficient-balance message offers the recharge page.
                    presenter.judgeUserCoin(SharePreferencesUtils.getString(MyApplication.myApplication,"token","null"),dataBean.getData().getCode());
                }else{
                    new MessageDialog.Builder(getActivity())
                            // 标题可以不用填写
                            .setTitle("")
                            .setMessage("您还不是会员哦~，先成为会员吧")
                            // 确定按钮文本
                            .setConfirm("成为会员")
                            .setCancel("取消")
                            .setListener(new MessageDialog.OnListener() {

                                @Override
                                public void onConfirm(BaseDialog dialog) {
                                startActivity(MembersActivity.class);
                                }

                                @Override
                                public void onCancel(BaseDialog dialog) {
                                }
                            })
                            .show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        // The blacklist status reply arrives in setResult, which builds the blacklist/report
        // dialog from it.
        flag="isInBlackList";
        presenter.isInBlackList(SharePreferencesUtils.getString(MyApplication.myApplication,"token","null"),zhubo_id);

    }
    /**
     * Static, so every instance of this activity shares one customization, built lazily on first
     * chat.
     */
    private static SessionCustomization myP2pCustomization;

    /**
     * Its overrides can reach only static members, so the send check goes to the static
     * checkLocalAntiSpam rather than to anything tied to this activity.
     */
    private static SessionCustomization getMyP2pCustomization() {
        if (myP2pCustomization == null) {
            myP2pCustomization = new SessionCustomization() {

                @Override
                public boolean isAllowSendMessage(final IMMessage message) {
                    // Returning false stops the message from being sent.
                    return checkLocalAntiSpam(message);
                }

                @Override
                public MsgAttachment createStickerAttachment(String category, String item) {
                    return new StickerAttachment(category, item);
                }

                @Override
                public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {

                }
            };
        }
        return myP2pCustomization;
    }
    // 本地反垃圾检查：1 替换内容，2 禁止发送，3 标记为客户端反垃圾
    private static boolean checkLocalAntiSpam(IMMessage msg) {
        LocalAntiSpamResult result = NIMClient.getService(MsgService.class).checkLocalAntiSpam(msg.getContent(), "**");
        // A null result counts as operator 0 and goes to the default branch, so the message is
        // sent unchanged.
        switch (result == null ? 0 : result.getOperator()) {
            case 1:
                // For operator 1, the content returned by the SDK replaces the message text, and
                // the message is still sent.
                msg.setContent(result.getContent());
                return true;
            case 2:
                return false;
            case 3:
                msg.setClientAntiSpam(true);
                return true;
            default:
                return true;
        }

    }
    @Override
    public void onScrimsStateChange(XCollapsingToolbarLayout layout, boolean shown) {
        // When shown is true the scrim covers the collapsed toolbar, so the page switches to a
        // dark title, a gray icon and a dark status-bar font, and the header data row is hidden.
        // When it is false, the light look returns and the row shows again.
        if (shown) {
            // 设置标题颜色
            mTitleBar.setTitleColor(getResources().getColor(R.color.black));
            mTitleBar.setRightIcon(getResources().getDrawable(R.mipmap.icon_shenglve_gray));
            getStatusBarConfig().statusBarDarkFont(true).init();
            ll_data.setVisibility(View.GONE);
        } else {
            mTitleBar.setTitleColor(getResources().getColor(R.color.anchor_title));
            mTitleBar.setRightIcon(getResources().getDrawable(R.mipmap.icon_shenglve));
            getStatusBarConfig().statusBarDarkFont(false).init();
            ll_data.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void setErrorMessage(String message) {
        // Only this exact text asks the presenter for a new token; every other error shows the
        // re-login dialog.
        if (message.equals("Token has expired")) {
            presenter.current(SharePreferencesUtils.getString(getActivity(), "token", "null"));
        } else {
            // Not cancelable and with no cancel button, so confirming is the only way to close it.
            new MessageDialog.Builder(getActivity())
                    .setCancelable(false)
                    .setMessage("登录失效,请重新登录")
                    // 确定按钮文本
                    .setConfirm("重新登录")
                    // 设置 null 表示不显示取消按钮
                    .setCancel(null)
                    .setListener(new MessageDialog.OnListener() {

                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            try {
                                // The stored token is removed before the login page starts. Then
                                // the stack manager is given LoginActivity.class to finish
                                // activities.
                                SharePreferencesUtils.deleteKeyData(getActivity(), "token");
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
    public void setContent(String message) {

    }

    @Override
    public void setMessage(String message) {
        // Each branch matches the full server message text, so a reply whose wording differs even
        // slightly falls through to the final toast.
        if (message.equals("关注成功")) {
            toast(message);
            // Updates the cached follow state, so the next tap on the button sends an unfollow.
            dataBean.getData().setIs_concern("true");
            tv_is_focus.setText("已关注");
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_shouhu_check);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_is_focus.setCompoundDrawables(drawable, null, null, null);
        } else if (message.equals("取消成功")) {
            toast(message);
            dataBean.getData().setIs_concern("false");
            tv_is_focus.setText("关注TA");
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_zhubodata_focus);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_is_focus.setCompoundDrawables(drawable, null, null, null);
        }else if(message.equals("成功")){
            // The call uses the anchor's code as its account, the display name looked up for that
            // code, the video type value, the fixed value 1, and the stored is_zhubo preference,
            // which defaults to an empty string.
            AVChatKit.outgoingCall(getActivity(), dataBean.getData().getCode(),UserInfoHelper.getUserDisplayName(dataBean.getData().getCode()),avChatType.getValue(),1,SharePreferencesUtils.getString(MyApplication.myApplication,"is_zhubo",""));
        }
        else if(message.equals("余额不足,请前往充值")){
          new MessageDialog.Builder(getActivity())
                    // 标题可以不用填写
                    .setTitle("通话失败")
                    // 内容必须要填写
                    .setMessage(message)
                    // 确定按钮文本
                    .setConfirm("前往充值")
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(new MessageDialog.OnListener() {

                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            startActivity(AccountActivity.class);
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {
                        }
                    })
                    .show();
        }else if (message.equals("移除成功")||message.equals("加入成功")){
            toast(message);
            // mDialog is set in setResult's onBlackList before the join or remove request is sent,
            // so it is non-null when either success reply arrives.
            mDialog.dismiss();
        }
        else if(message.equals("是会员")){
            // The membership replies only set is_vip and show no toast.
            is_vip=true;
        }else if (message.equals("请开通会员")){
            is_vip=false;
        }
        else {
            toast(message);
        }
    }

    @Override
    public void upToken(String token) {
        // Stores the new token first, so that each replayed request below reads it back from
        // preferences.
        SharePreferencesUtils.setString(getActivity(), "token", token);
        if (flag.equals("concernZhuBo")) {
            presenter.concernZhuBo(SharePreferencesUtils.getString(getApplication(),"token","null"),zhubo_id);
        }else if(flag.equals("disConcernZhuBo")){
            presenter.disConcernZhuBo(SharePreferencesUtils.getString(getApplication(),"token","null"),zhubo_id);
        }else if(flag.equals("delBlackList")){
            presenter.delBlackList(SharePreferencesUtils.getString(MyApplication.myApplication,"token","null"),zhubo_id);
        }else if(flag.equals("joinBlackList")){
            presenter.joinBlackList(SharePreferencesUtils.getString(MyApplication.myApplication,"token","null"),zhubo_id);
        }else if(flag.equals("zhuBoDetail")){
            // As in initData: the "zhubo_id" extra when there is one, else the "code" extra.
            String key = getIntent().getStringExtra("zhubo_id") != null ? "zhubo_id" : "code";
            presenter.zhuBoDetail(SharePreferencesUtils.getString(getActivity(),"token","null"),getIntent().getStringExtra(key),key,SharePreferencesUtils.getString(getActivity(),"city","合肥市"));
        }else if(flag.equals("isVip")){
            presenter.isVip(SharePreferencesUtils.getString(getActivity(),"token","null"));
        }else if(flag.equals("judgeUserCoin")){
            // Reads dataBean without a null check; the judgeUserCoin flag is only set from onClick
            // after dataBean's null check has passed.
            presenter.judgeUserCoin(SharePreferencesUtils.getString(MyApplication.myApplication,"token","null"),dataBean.getData().getCode());
        }else if(flag.equals("isInBlackList")){
            presenter.isInBlackList(SharePreferencesUtils.getString(MyApplication.myApplication,"token","null"),zhubo_id);
        }
    }

    @Override
    public void getBean(Bean datas) {
        dataBean = datas;
        // After this point, follow, blacklist and report requests send this id, not the intent
        // extra used for the first detail request.
        zhubo_id=dataBean.getData().getId();

        Glide.with(getActivity()).load(dataBean.getData().getCover_img()).into(iv_cover_img);
        tv_name.setText(dataBean.getData().getName());
        // Line status "1" means idle and enables the call button. "2" means busy, and any other
        // value, for example "0" or an empty string, counts as offline; both of these disable the
        // button.
        if(dataBean.getData().getLine_status().equals("1")){
            tv_linestatus.setText("空闲");
            Drawable drawable = getResources().getDrawable(R.drawable.oval_green);
            // Bounds are set from the drawable's minimum size because setCompoundDrawables, unlike
            // the WithIntrinsicBounds variant, draws nothing for a drawable with empty bounds.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_linestatus.setCompoundDrawables(drawable, null, null, null);
            btn_avchat.setEnabled(true);
        }else if (dataBean.getData().getLine_status().equals("2")){
            tv_linestatus.setText("忙碌");
            Drawable drawable = getResources().getDrawable(R.drawable.oval_red);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_linestatus.setCompoundDrawables(drawable, null, null, null);
            btn_avchat.setEnabled(false);
        }else{
            tv_linestatus.setText("离线");
            Drawable drawable = getResources().getDrawable(R.drawable.oval_gray);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_linestatus.setCompoundDrawables(drawable, null, null, null);
            btn_avchat.setEnabled(false);
        }
        // Any gender other than the exact male value gets the female icon.
        if (dataBean.getData().getGender().equals("男")) {
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_home_men);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_age.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_home_women);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_age.setCompoundDrawables(drawable, null, null, null);
        }
        tv_age.setText(dataBean.getData().getYear());
        tv_sign.setText(dataBean.getData().getSign());
        // The distance string is wrapped without formatting; a distance of "3.2" is shown as the
        // prefix, then 3.2, then km.
        tv_distance.setText("距你"+dataBean.getData().getDistance()+"km");
        if (dataBean.getData().getIs_concern().equals("false")) {
            tv_is_focus.setText("关注TA");
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_zhubodata_focus);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_is_focus.setCompoundDrawables(drawable, null, null, null);
        } else {
            tv_is_focus.setText("已关注");
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_shouhu_check);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_is_focus.setCompoundDrawables(drawable, null, null, null);
        }
        //判断是否是会员
        flag = "isVip";
        presenter.isVip(SharePreferencesUtils.getString(getActivity(), "token", "null"));
    }

    @Override
    public void getListBean(List<Bean> datas) {

    }

    @Override
    public void getListBean_second(List<Bean> datas) {

    }

    @Override
    public void getListBean_third(List<Bean> datas) {

    }

    @Override
    public void getListBean_fourth(List<Bean> datas) {

    }

    @Override
    public void setResult(String result) {
        String s;
        // A result of "false" means the anchor is not blacklisted, so the dialog offers adding
        // them. Any other value offers removal.
        if (result.equals("false")) {
            s = "加入黑名单";
        } else {
            s = "移除黑名单";
        }
        new OtherDialog.Builder(this)
                .setIsBlack(s)
                .setListener(new OtherDialog.OnListener() {
                    @Override
                    public void onBlackList(BaseDialog dialog) {
                        // Kept so that setMessage can dismiss this dialog once the server confirms
                        // the change.
                        mDialog=dialog;
                        // Uses the result captured when the dialog was built, so it matches the
                        // label the user saw, even if the state has changed since.
                        if (!result.equals("false")) {
                            flag = "delBlackList";
                            presenter.delBlackList(SharePreferencesUtils.getString(MyApplication.myApplication, "token", "null"), zhubo_id);
                        } else {
                            flag = "joinBlackList";
                            presenter.joinBlackList(SharePreferencesUtils.getString(MyApplication.myApplication, "token", "null"), zhubo_id);
                        }
                    }

                    @Override
                    public void onReport() {
                        Intent intent = new Intent(AnchorDataActivity.this, ReportActivity.class);
                        // Passes the id from the detail response, which is set in getBean.
                        intent.putExtra("zhubo_id", zhubo_id);
                        startActivity(intent);
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                    }
                })
                .show();
    }

    /**
     * Public accessor for the anchor id, which is null until getBean has run.
     */
    public String getZhubo_id() {
        return zhubo_id;
    }

    /**
     * Pages come from the fragments list built once in initView, so the adapter creates no
     * fragments of its own.
     */
    private class MyAdapter extends FragmentStatePagerAdapter {

        public MyAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE tells ViewPager that every page has changed whenever the data set is
            // reported as changed, so it removes and re-adds the pages instead of keeping them in
            // place.
            return POSITION_NONE;
        }
    }

}
