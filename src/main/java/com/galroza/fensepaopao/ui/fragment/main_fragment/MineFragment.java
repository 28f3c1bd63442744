/*
 * Shows the signed-in user's profile page and the rows that lead from it to other screens. On
 * first load, initData creates a MainPresenter and asks it for the profile using the stored
 * "token". The presenter replies through the MainContract.View callbacks. getBean fills the header
 * and chooses between the user layout and the is_zhubo layout, while setMessage and
 * setErrorMessage handle status and error replies. When the server reports "Token has expired",
 * the presenter's current call fetches a new token, and upToken saves it and resends the request
 * that flag names. The profile is also reloaded on onRestart and whenever a local broadcast
 * carries "refresh".
 */
package com.galroza.fensepaopao.ui.fragment.main_fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;
import com.galroza.base.BaseDialog;
import com.galroza.fensepaopao.R;
import com.galroza.fensepaopao.bean.Bean;
import com.galroza.fensepaopao.common.MyApplication;
import com.galroza.fensepaopao.common.MyLazyFragment;
import com.galroza.fensepaopao.helper.ActivityStackManager;
import com.galroza.fensepaopao.net.module.MainContract;
import com.galroza.fensepaopao.net.presenter.MainPresenter;
import com.galroza.fensepaopao.net.utils.SharePreferencesUtils;
import com.galroza.fensepaopao.netease.session.StickerAttachment;
import com.galroza.fensepaopao.ui.activity.HomeActivity;
import com.galroza.fensepaopao.ui.activity.LoginActivity;
import com.galroza.fensepaopao.ui.activity.QuestionActivity;
import com.galroza.fensepaopao.ui.activity.SettingActivity;
import com.galroza.fensepaopao.ui.childactivity.AccountActivity;
import com.galroza.fensepaopao.ui.childactivity.GiftsActivity;
import com.galroza.fensepaopao.ui.childactivity.MembersActivity;
import com.galroza.fensepaopao.ui.childactivity.MyConcernActivity;
import com.galroza.fensepaopao.ui.childactivity.MyDataActivity;
import com.galroza.fensepaopao.ui.childactivity.MyFansActivity;
import com.galroza.fensepaopao.ui.childactivity.ShareActivity;
import com.galroza.fensepaopao.ui.childactivity.WithdrawalActivity;
import com.galroza.fensepaopao.ui.childactivity.ZhuBoActivity;
import com.galroza.fensepaopao.ui.dialog.MenuDialog;
import com.galroza.fensepaopao.ui.dialog.MessageDialog;
import com.galroza.fensepaopao.widget.XCollapsingToolbarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as both the click listener for every clickable row and the view the presenter reports to,
 * so a single instance takes user input and server replies.
 */
public class MineFragment extends MyLazyFragment<HomeActivity> implements View.OnClickListener, MainContract.View {


    /**
     * toolbar
     */
    @BindView(R.id.ctl_test_bar)
    XCollapsingToolbarLayout mCollapsingToolbarLayout;
    @BindView(R.id.mine_iv_set)
    ImageView iv_set;
    @BindView(R.id.mine_ll_zhubo)
    LinearLayout ll_zhubo;
    @BindView(R.id.mine_ll_members)
    LinearLayout ll_members;
    @BindView(R.id.mine_ll_share)
    LinearLayout ll_share;
    @BindView(R.id.mine_ll_focus)
    LinearLayout ll_focus;
    @BindView(R.id.mine_ll_contact)
    LinearLayout ll_contact;
    @BindView(R.id.mine_ll_question)
    LinearLayout ll_question;
    @BindView(R.id.mine_ll_topup)
    LinearLayout ll_topup;
    @BindView(R.id.mine_tv_name)
    TextView tv_name;
    @BindView(R.id.mine_tv_viplevel)
    TextView tv_viplevel;
    @BindView(R.id.mine_iv_avatar)
    CircleImageView iv_avatar;
    @BindView(R.id.mine_tv_age)
    TextView tv_age;
    @BindView(R.id.mine_tv_id)
    TextView tv_id;
    @BindView(R.id.mine_tv_sine)
    TextView tv_sine;

    @BindView(R.id.mine_tv_balance_coin)
    TextView tv_balance_coin;

    @BindView(R.id.mine_ll_zhubo_content)
    LinearLayout ll_zhubo_content;
    @BindView(R.id.mine_ll_user_content)
    LinearLayout ll_user_content;
    @BindView(R.id.mine_ll_linestatus)
    LinearLayout ll_linestatus;
    @BindView(R.id.mine_ll_gifts)
    LinearLayout ll_gifts;
    @BindView(R.id.mine_ll_myfans)
    LinearLayout ll_myfans;
    @BindView(R.id.mine_tv_linestatus)
    TextView tv_linestatus;

    @BindView(R.id.mine_ll_anchordata)
    LinearLayout ll_anchordata;
    @BindView(R.id.mine_tv_anchordata)
    TextView tv_anchordata;
    @BindView(R.id.mine_tv_amount)
    TextView tv_amount;

    @BindView(R.id.mine_tv_join)
    TextView tv_join;


    /**
     * Created in initData, so it stays null until the tab first loads its data; the broadcast
     * receiver checks for that before using it.
     */
    private MainPresenter presenter;
    /**
     * Holds the status chosen in the line-status menu as "1" or "2" (menu index plus one), kept so
     * setMessage can show the matching label and upToken can resend the same value.
     */
    private String mPosition;
    /**
     * Names the request that upToken replays after a token refresh. It starts as "UserMsg" because
     * initData issues getUserMsg first, and each later profile reload sets it back. Only "UserMsg"
     * and "linestatus" are acted on.
     */
    private String flag = "UserMsg";
    /**
     * Copied from the latest profile in getBean; "1" sends the top-up row to WithdrawalActivity,
     * and any other value, including null before the first profile arrives, sends it to
     * AccountActivity.
     */
    private String is_zhubo;
    /**
     * Profile id from the latest getBean, passed as the "zhubo_id" extra when the data screen
     * opens.
     */
    private String zhubo_id;
    /**
     * Registered in onActivityCreated and unregistered in onDestroyView, so a fragment whose view
     * is gone no longer reloads.
     */
    private BroadcastReceiver mRefreshReceiver;



    /**
     * Needs no arguments, since all content comes from the presenter after the view is created.
     */
    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    protected int getLayoutId() {
        // Its view ids must match the ids bound in MineFragment_ViewBinding, which throws for any
        // required view it cannot find.
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView() {
        // Every case in onClick depends on a listener set here; the data entry listens on
        // tv_anchordata, not on ll_anchordata, whose enabled state getBean toggles.
        iv_set.setOnClickListener(this);
        ll_zhubo.setOnClickListener(this);
        ll_members.setOnClickListener(this);
        ll_share.setOnClickListener(this);
        ll_focus.setOnClickListener(this);
        ll_contact.setOnClickListener(this);
        ll_question.setOnClickListener(this);
        ll_topup.setOnClickListener(this);
        ll_linestatus.setOnClickListener(this);
        ll_gifts.setOnClickListener(this);
        ll_myfans.setOnClickListener(this);
        tv_anchordata.setOnClickListener(this);
    }

    @Override
    protected int getTitleId() {
        // Returns the toolbar id that the base class uses for the title bar.
        return R.id.tb_test_a_bar;
    }

    @Override
    protected void initData() {
        // The token is read with the string "null" as its default, the same default used
        // throughout; onRestart treats that value as signed out.
        presenter = new MainPresenter(getActivity(), this);
        // flag already holds "UserMsg" at this point, so an expired-token reply to this first
        // request makes upToken resend getUserMsg.
        presenter.getUserMsg(SharePreferencesUtils.getString(getActivity(), "token", "null"));
    }

    @Override
    public boolean isStatusBarEnabled() {
        // 使用沉浸式状态栏
        return !super.isStatusBarEnabled();
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Each case matches a view registered in initView; an id not listed falls to the empty
        // default.
        switch (v.getId()) {
            case R.id.mine_iv_set:
                startActivity(SettingActivity.class);
                break;
            case R.id.mine_ll_zhubo:
                startActivity(ZhuBoActivity.class);
                break;
            case R.id.mine_ll_members:        //加入会员
                startActivity(MembersActivity.class);
                break;
            case R.id.mine_ll_share:          //推广分享
                startActivity(ShareActivity.class);
                break;
            case R.id.mine_ll_focus:      //我的关注
                startActivity(MyConcernActivity.class);
                break;
            case R.id.mine_ll_contact:       //官方在线客服
                // Opens an IM P2P chat with a fixed account, using the shared customization so
                // that outgoing messages pass the local anti-spam check.
                NimUIKit.startChatting(getActivity(), "36751280", SessionTypeEnum.P2P, getMyP2pCustomization(), null);
                break;
            case R.id.mine_ll_question:   //常见问题
                startActivity(QuestionActivity.class);
                break;
            case R.id.mine_ll_topup:      //金额充值
                // Compares with "1" as a constant, so a null is_zhubo does not throw.
                if ("1".equals(is_zhubo)) {
                    startActivity(WithdrawalActivity.class);
                } else {
                    startActivity(AccountActivity.class);
                }
                break;
            case R.id.mine_ll_linestatus:      //在线状态
                // Set before the request is made, so that if editLineStatus fails with an expired
                // token, upToken resends the status change instead of the profile request.
                flag = "linestatus";
                List<String> strings = new ArrayList<>();
                strings.add("空闲");
                strings.add("忙碌");

                new MenuDialog.Builder(getActivity())
                        // 设置数据列表
                        .setList(strings)
                        // 设置监听器
                        .setListener(new MenuDialog.OnListener<String>() {

                            @Override
                            public void onSelected(BaseDialog dialog, int position, String string) {
                                // Maps index 0 to "1" ("空闲") and index 1 to "2" ("忙碌"), the same
                                // codes getBean reads from getLine_status.
                                mPosition = String.valueOf(position + 1);
                                // The reply arrives in setMessage, which updates the label, or in
                                // setErrorMessage if the token is rejected.
                                presenter.editLineStatus(SharePreferencesUtils.getString(getActivity(), "token", "null"), String.valueOf(position + 1));
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                                // Cancelling sends nothing, so the label keeps its old text.
                                toast("取消了");
                            }
                        })
                        .show();
                break;
            case R.id.mine_ll_gifts:            //收到礼物
                startActivity(GiftsActivity.class);
                break;
            case R.id.mine_ll_myfans:            //我的粉丝
                startActivity(MyFansActivity.class);
                break;
            case R.id.mine_tv_anchordata:
                // A fresh Intent is needed here because this screen takes the profile id as an
                // extra, unlike the other rows.
                intent = new Intent(getActivity(), MyDataActivity.class);
                intent.putExtra("zhubo_id", zhubo_id);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    //baseView

    @Override
    public void setResult(String s) {

    }

    @Override
    public void setContent(String browser) {

    }

    /**
     * Acts only on the exact reply "修改成功" and ignores any other text; it picks the label from
     * mPosition, so "2" shows "忙碌".
     */
    @Override
    public void setMessage(String s) {
        if (s.equals("修改成功")) {
            toast(s);
            if (mPosition.equals("1")) {
                tv_linestatus.setText("空闲");
            } else {
                tv_linestatus.setText("忙碌");
            }
        }
    }

    @Override
    public void setErrorMessage(String s) {
        // Only this exact text starts a token refresh, whose new token arrives in upToken; any
        // other error shows a re-login dialog that cannot be dismissed by tapping outside it.
        if (s.equals("Token has expired")) {
            presenter.current(SharePreferencesUtils.getString(getActivity(), "token", "null"));
        } else {
            new MessageDialog.Builder(getActivity())
                    .setCancelable(false)
                    .setMessage("登录失效,请重新登录")
                    .setConfirm("重新登录")
                    .setCancel(null)
                    // 设置监听器
                    .setListener(new MessageDialog.OnListener() {

                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            try {
                                // Deleting the token first means later reads return the "null"
                                // default, so onRestart stops reloading the profile.
                                SharePreferencesUtils.deleteKeyData(getActivity(), "token");
                                startActivity(LoginActivity.class);
                                // Closes the activity stack through ActivityStackManager, passing
                                // LoginActivity.class; any exception along the way is only
                                // printed.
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
    public void upToken(String s) {
        // Stores the new token before resending, because each request reads the token again from
        // preferences; for example, flag "linestatus" with mPosition "2" resends editLineStatus
        // with the new token and "2".
        SharePreferencesUtils.setString(getActivity(), "token", s);
        if (flag.equals("UserMsg")) {
            presenter.getUserMsg(SharePreferencesUtils.getString(getActivity(), "token", "null"));
        } else if (flag.equals("linestatus")) {
            presenter.editLineStatus(SharePreferencesUtils.getString(getActivity(), "token", "null"), mPosition);
        }
    }

    @Override
    public void getBean(Bean bean) {
        // Stored under "is_zhubo" and "city" using the application context, which stays valid
        // even if this fragment is detached.
        SharePreferencesUtils.setString(MyApplication.myApplication, "is_zhubo", bean.getIs_zhubo());
        SharePreferencesUtils.setString(MyApplication.myApplication, "city", bean.getCity());
        // Loads the avatar URL into the circular image view through Glide.
        Glide.with(getActivity()).load(bean.getAvatar()).into(iv_avatar);
        tv_name.setText(bean.getName());
        tv_age.setText(bean.getYear());
        // Only the exact value "男" chooses the men icon; any other value, including an empty one,
        // gets the women icon.
        if (bean.getGender().equals("男")) {
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_home_men);
            // setCompoundDrawables does not size the drawable itself, so the bounds are set to its
            // minimum size, or the icon would not be drawn.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_age.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_home_women);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_age.setCompoundDrawables(drawable, null, null, null);
        }
        // Shows the code field, not the id kept in zhubo_id.
        tv_id.setText("ID：" + bean.getCode());
        tv_sine.setText(bean.getSign());
        tv_balance_coin.setText(bean.getBalance_coin());
        // Both values are cached here for onClick: is_zhubo picks the top-up screen and zhubo_id
        // is passed to the data screen.
        is_zhubo = bean.getIs_zhubo();
        zhubo_id = bean.getId();

        // Only "0" selects the user layout; every other value selects the is_zhubo layout.
        if (bean.getIs_zhubo().equals("0")) {  //普通用户
            ll_user_content.setVisibility(View.VISIBLE);
            // A null expiry shows the prompt "加入会员"; any non-null value, even an empty one, is
            // shown as is.
            if (bean.getVip_expire_at() != null) {
                //会员时间
                tv_join.setText(bean.getVip_expire_at());
            } else {
                tv_join.setText("加入会员");
            }
            ll_zhubo_content.setVisibility(View.GONE);
            tv_viplevel.setVisibility(View.VISIBLE);
            tv_viplevel.setText(bean.getVip_title());
            // Disables ll_anchordata and hides tv_anchordata, the view that carries the click
            // listener.
            ll_anchordata.setEnabled(false);
            tv_anchordata.setVisibility(View.GONE);
            tv_amount.setText("账户充值");

        } else {  //主播

            ll_user_content.setVisibility(View.GONE);
            ll_zhubo_content.setVisibility(View.VISIBLE);
            tv_viplevel.setVisibility(View.GONE);
            tv_amount.setText("余额提现");
            // "1" and "2" match the codes sent by editLineStatus; any other value shows "离线".
            if (bean.getLine_status().equals("1")) {
                //空闲
                tv_linestatus.setText("空闲");
            } else if (bean.getLine_status().equals("2")) {
                //忙碌
                tv_linestatus.setText("忙碌");
            } else {
                //离线
                tv_linestatus.setText("离线");
            }
            // Re-enables the data row for the is_zhubo layout, undoing what the user branch does
            // when a later profile differs.
            ll_anchordata.setEnabled(true);
            tv_anchordata.setVisibility(View.VISIBLE);
        }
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

    /**
     * Reloads only while a real token is stored; flag is reset so that an expired-token reply
     * resends the profile request rather than a stale status change.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (!SharePreferencesUtils.getString(getContext(), "token", "null").equals("null")) {
            flag = "UserMsg";
            presenter.getUserMsg(SharePreferencesUtils.getString(getContext(), "token", "null"));
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Uses the in-process LocalBroadcastManager, so only broadcasts sent inside the app reach
        // this receiver.
        LocalBroadcastManager bManager = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter intentFilter = new IntentFilter();
        // The sender must use this action and put "refresh" in the "data" extra for the profile to
        // reload.
        intentFilter.addAction("android.intent.action.CART_BROADCAST");
        mRefreshReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getStringExtra("data");
                // Before the tab was first shown there is no presenter yet; initData loads the
                // profile then.
                if (action.equals("refresh") && presenter != null){
                    // UI界面更新代码
                    flag = "UserMsg";
                    presenter.getUserMsg(SharePreferencesUtils.getString(getActivity(), "token", "null"));
                }
            }
        };
        bManager.registerReceiver(mRefreshReceiver, intentFilter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onActivityCreated, so each new view registers a fresh
        // receiver and the old one is removed.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mRefreshReceiver);
    }

    //以下为集成NIM（网易IM）

    public static final boolean USE_LOCAL_ANTISPAM = true;

    /**
     * Static, so one customization is shared by every instance and kept for the life of the
     * process once built.
     */
    private static SessionCustomization myP2pCustomization;   //会话SessionCustomization

    /**
     * Builds the customization on the first support-chat click and returns the same object on
     * every later call.
     */
    private static SessionCustomization getMyP2pCustomization() {
        if (myP2pCustomization == null) {
            myP2pCustomization = new SessionCustomization() {
                @Override
                public boolean isAllowSendMessage(IMMessage message) {
                    // Because USE_LOCAL_ANTISPAM is true, each outgoing message goes through
                    // checkLocalAntiSpam and the base check below is not reached.
                    if (USE_LOCAL_ANTISPAM) {
                        // 检查是否有反垃圾
                        return checkLocalAntiSpam(message);
                    }

                    return super.isAllowSendMessage(message);
                }

                @Override
                public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
                }

                @Override
                public MsgAttachment createStickerAttachment(String category, String item) {
                    // Wraps the chosen sticker's category and item in a StickerAttachment.
                    return new StickerAttachment(category, item);   // 贴图表情
                }
            };
        }
        return myP2pCustomization;
    }

    private static boolean checkLocalAntiSpam(IMMessage message) {
        // Asks the IM SDK's local anti-spam check about the message text, with "**" as the
        // replacement string.
        LocalAntiSpamResult result = NIMClient.getService(MsgService.class)
                .checkLocalAntiSpam(message.getContent(), "**");

        // A null result becomes operator 0, which falls to the default case, so the message is
        // sent unchanged.
        int operator = result == null ? 0 : result.getOperator();
        switch (operator) {
            // Operator 1 sends the filtered text, 2 blocks the message, 3 marks it as client
            // anti-spam and sends it, and any other value sends it unchanged.
            case 1:   // 使用反垃圾后的文本
                message.setContent(result.getContent());
                return true;
            case 2: // 不发出去
                return false;
            case 3:
                message.setClientAntiSpam(true);
                return true;
            default:
                return true;
        }
    }
}
