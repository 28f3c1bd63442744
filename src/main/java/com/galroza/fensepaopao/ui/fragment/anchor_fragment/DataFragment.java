/*
 * Shows an anchor's profile. initData asks MainPresenter for the detail record, keyed by the
 * zhubo_id intent extra or, when that is absent, by the code extra. The presenter answers through
 * the MainContract.View callbacks. getBean fills the text fields, the colored label chips and two
 * single-row grids of guardian avatars and received gifts, and it stores code and zhubo_id.
 * onClick reads zhubo_id to open the guardian page, and setMessage reads code to start a video
 * call or offer a recharge, so both rely on getBean having run first.
 */
package com.galroza.fensepaopao.ui.fragment.anchor_fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nim.avchatkit.AVChatKit;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;
import com.galroza.base.BaseDialog;
import com.galroza.fensepaopao.R;
import com.galroza.fensepaopao.bean.Bean;
import com.galroza.fensepaopao.common.MyApplication;
import com.galroza.fensepaopao.common.MyLazyFragment;
import com.galroza.fensepaopao.common.Utils;
import com.galroza.fensepaopao.net.module.MainContract;
import com.galroza.fensepaopao.net.presenter.MainPresenter;
import com.galroza.fensepaopao.net.utils.SharePreferencesUtils;
import com.galroza.fensepaopao.netease.session.StickerAttachment;
import com.galroza.fensepaopao.ui.adapter.AnchorDataAdapter;
import com.galroza.fensepaopao.ui.adapter.AnchorDataShouHuAdapter;
import com.galroza.fensepaopao.ui.childactivity.AccountActivity;
import com.galroza.fensepaopao.ui.childactivity.ShouHuActivity;
import com.galroza.fensepaopao.ui.dialog.MessageDialog;
import com.galroza.fensepaopao.view.FlowLayout;

import java.util.ArrayList;
import java.util.List;

public class DataFragment extends MyLazyFragment  implements MainContract.View {

    @BindView(R.id.anchor_data_gridview)
    GridView gridView;
    @BindView(R.id.anchor_data_shouhu_gridview)
    GridView shouhu_gridview;
    @BindView(R.id.anchor_data_tv_code)
    TextView tv_code;
    @BindView(R.id.anchor_data_tv_city)
    TextView tv_city;
    @BindView(R.id.anchor_data_tv_connect_percent)
    TextView tv_connect_percent;
    @BindView(R.id.anchor_data_tv_coin)
    TextView tv_coin;
    @BindView(R.id.anchor_data_flowlayout)
    FlowLayout flowLayout;
    @BindView(R.id.anchor_data_tv_gifttotal)
    TextView tv_gifttotal;
    @BindView(R.id.anchor_data_tv_nothing)
    TextView tv_nothing;
    @BindView(R.id.anchor_data_ll_shouhu)
    LinearLayout ll_shouhu;
    @BindView(R.id.anchor_data_shouhu_ll_shouhu)
    LinearLayout anchor_data_shouhu_ll_shouhu;

    /**
     * Adapter for the gift grid; it is created in getBean, so it is still null until the detail
     * record arrives.
     */
    private AnchorDataAdapter adapter;
    private AnchorDataShouHuAdapter dataShouHuAdapter;
    private MainPresenter presenter;
    /**
     * Scratch list reused for both grids; getBean replaces it before each grid is built, and
     * changeGridView reads its size.
     */
    private List<Bean> list;
    private Bean bean1;
    /**
     * Color of the most recently drawn label chip; it is overwritten on every pass of the label
     * loop.
     */
    private int labelColor;
    /**
     * Anchor code from the last detail record, used as the call target and display-name key in
     * setMessage.
     */
    private String code;
    LayoutInflater mInflater;
    /**
     * Every outgoing call from setMessage uses this type, so calls start as video.
     */
    private AVChatType avChatType = AVChatType.VIDEO;
    /**
     * Shared by all instances and created lazily on the first call to getMyP2pCustomization.
     */
    private static SessionCustomization myP2pCustomization;
    /**
     * Compile-time switch that makes isAllowSendMessage run the local anti-spam check before a
     * message is sent.
     */
    public static final boolean USE_LOCAL_ANTISPAM = true;
    /**
     * Anchor id from the last detail record, passed on to ShouHuActivity.
     */
    private String zhubo_id;



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_anchor_data;
    }

    @Override
    protected int getTitleId() {
        return 0;
    }

    @Override
    protected void initView() {
        // Label chips in getBean are inflated with this inflater, so it must exist before the
        // detail record arrives.
        mInflater = LayoutInflater.from(getActivity());
    }

    @Override
    protected void initData() {
        presenter = new MainPresenter(getActivity(), DataFragment.this);
        // A non-null zhubo_id extra takes priority, and the third argument tells the presenter
        // which kind of key is sent. A missing token falls back to the literal text "null", and a
        // missing city falls back to a fixed default.
        if (getActivity().getIntent().getStringExtra("zhubo_id") != null) {
            presenter.zhuBoDetail(SharePreferencesUtils.getString(getActivity(), "token", "null"),getActivity().getIntent().getStringExtra("zhubo_id"),"zhubo_id",
                    SharePreferencesUtils.getString(getAttachActivity(), "city", "合肥市"));
        }else {
            presenter.zhuBoDetail(SharePreferencesUtils.getString(getActivity(), "token", "null"),getActivity().getIntent().getStringExtra("code"),"code",
                    SharePreferencesUtils.getString(getAttachActivity(), "city", "合肥市"));
        }

        // Clicks can only hit existing grid items, and the items come from the adapter built in
        // getBean, so adapter is non-null whenever this listener runs.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adapter.setSelectedId(position);
                // Invalidating the whole data set redraws every cell, so the old selection is
                // cleared and the new one shows.
                adapter.notifyDataSetInvalidated();
            }
        });

    }
    @OnClick({R.id.anchor_data_shouhu_ll_shouhu})
    public void onClick(View view){
        if (view.getId() == R.id.anchor_data_shouhu_ll_shouhu){
            Intent intent = new Intent(getActivity(), ShouHuActivity.class);
            intent.putExtra("zhubo_id", zhubo_id);
            startActivity(intent);
        }
    }

    /**
     * Returns the one shared customization, building it on the first call. It filters outgoing
     * messages through checkLocalAntiSpam and wraps stickers in a StickerAttachment.
     */
    private static SessionCustomization getMyP2pCustomization() {
        if (myP2pCustomization == null) {
            myP2pCustomization = new SessionCustomization() {

                @Override
                public boolean isAllowSendMessage(final IMMessage message) {
                    if (USE_LOCAL_ANTISPAM) {
                        return checkLocalAntiSpam(message);
                    }
                    return true;
                }

                @Override
                public MsgAttachment createStickerAttachment(String category, String item) {
                    return new StickerAttachment(category, item);
                }

                @Override
                public void onActivityResult(Activity activity, int requestCode, int resultCode,
                                             Intent data) {
                }
            };
        }
        return myP2pCustomization;
    }

    /**
     * Runs the message text through the SDK's local anti-spam check, with "**" as the replacement
     * hint. A true result lets the message be sent, possibly after its content has been changed.
     */
    private static boolean checkLocalAntiSpam(IMMessage message) {
        final String PERSON_DEFINED_HINT = "**";
        LocalAntiSpamResult result = NIMClient.getService(MsgService.class)
                .checkLocalAntiSpam(message.getContent(), PERSON_DEFINED_HINT);
        // A null result maps to operator 0, which takes the default branch and allows sending.
        int operator = result == null ? 0 : result.getOperator();
        switch (operator) {
            case 1:
                // replace the content with the filtered text
                message.setContent(result.getContent());
                // Falls through to the final return, so the filtered message is still sent.
                break;
            case 2:
                // block sending
                return false;
            case 3:
                // mark for client anti-spam handling
                message.setClientAntiSpam(true);
                return true;
            default:
                return true;
        }

        return true;
    }
    /**
     * Turns a GridView into one horizontal row with a column for each entry in the list field.
     * Each column gets a fixed width and a fixed gap, both converted from dp with Utils.dip2px.
     */
    private void changeGridView(GridView gridView, int columnWidth, int 间距) {

        int gvWidth = Utils.dip2px(getActivity(), columnWidth);
        int horizontalSpacing = Utils.dip2px(getActivity(), 间距);
        // Reads the field, not the grid's adapter, so the list must hold this grid's items when
        // the method is called.
        int size = list.size();

        // Total width is (column width + spacing) × count. For the gift grid with 3 gifts this is
        // (61 + 20) × 3 = 243 dp worth of pixels, which is wider than a bare sum of columns would
        // give.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                (gvWidth+horizontalSpacing)*size, LinearLayout.LayoutParams.MATCH_PARENT);
        gridView.setLayoutParams(params);
        gridView.setColumnWidth(gvWidth);
        gridView.setHorizontalSpacing(horizontalSpacing);
        // NO_STRETCH keeps columns at the set width instead of spreading them over the container.
        gridView.setStretchMode(GridView.NO_STRETCH);

        gridView.setNumColumns(size);
    }
    /**
     * This fragment reacts only to getBean and setMessage; the other callbacks are left empty.
     */
    @Override
    public void upToken(String token) {

    }

    @Override
    public void getBean(Bean bean) {
        list = new ArrayList<>();

        // With at least one guardian, the container becomes tappable and the avatar grid replaces
        // the "nothing" text. With none, the reverse happens.
        if (bean.getGuardian().size()>0){
            anchor_data_shouhu_ll_shouhu.setEnabled(true);
            tv_nothing.setVisibility(View.GONE);
            ll_shouhu.setVisibility(View.VISIBLE);
            for (int i=0;i<bean.getGuardian().size();i++){
                bean1 = new Bean();
                bean1.setAvatar(bean.getGuardian().get(i).getAvatar());
                list.add(bean1);
            }
            dataShouHuAdapter = new AnchorDataShouHuAdapter(getActivity(), list);
            shouhu_gridview.setAdapter(dataShouHuAdapter);
            // The list at this point holds one entry per guardian, which sets the avatar grid's
            // column count.
            changeGridView(shouhu_gridview, 28, 5);
        }else {
            anchor_data_shouhu_ll_shouhu.setEnabled(false);
            tv_nothing.setVisibility(View.VISIBLE);
            ll_shouhu.setVisibility(View.GONE);
        }


        // Stored for setMessage, which places the call to this code.
        code = bean.getData().getCode();
        tv_code.setText(bean.getData().getCode());
        tv_city.setText(bean.getData().getCity());
        tv_connect_percent.setText(bean.getData().getConnect_percent() + "%");
        tv_coin.setText(bean.getData().getCoin() + "金币/分钟");
        // Stored for onClick, which hands it to ShouHuActivity.
        zhubo_id = bean.getData().getId();
        List<String> listStr = new ArrayList<>();
        for (int i=0; i<bean.getLabel().size(); i++){
            listStr.add(bean.getLabel().get(i).getName());
        }

        // Clears chips from any earlier record before new ones are added.
        flowLayout.removeAllViews();
        for (int i=0;i<bean.getLabel().size();i++){
            TextView tv = (TextView) mInflater.inflate(R.layout.item_flow, flowLayout, false);
            tv.setText(bean.getLabel().get(i).getName());
            // mutate() gives each chip its own drawable state, so setting one chip's color does
            // not recolor others that share the tv_bg resource.
            GradientDrawable drawable = (GradientDrawable) getResources().getDrawable(R.drawable.tv_bg).mutate();
            // Color.parseColor throws IllegalArgumentException when the label's color text is not
            // a format it accepts.
            labelColor = Color.parseColor(bean.getLabel().get(i).getColor());
            drawable.setColor(labelColor);
            tv.setBackgroundDrawable(drawable);
            flowLayout.addView(tv);
        }
        tv_gifttotal.setText("收到的礼物（" + bean.getGift_total()+"）");

        // A fresh list is built for the gifts, so the changeGridView call below counts gifts and
        // not guardians.
        list = new ArrayList<>();
        for (int i=0;i<bean.getGift().size();i++){
            bean1 = new Bean();
            bean1.setName(bean.getGift().get(i).getName());
            bean1.setCount(bean.getGift().get(i).getCount());
            bean1.setImg(bean.getGift().get(i).getImg());
            list.add(bean1);
        }
        adapter = new AnchorDataAdapter(getActivity(), list);
        gridView.setAdapter(adapter);
        changeGridView(gridView, 61, 20);

    }

    @Override
    public void setMessage(String message) {
        if (message.equals("成功")){
            // Rings the anchor's code as a video call, using the cached display name for that code
            // and the stored is_zhubo flag.
            AVChatKit.outgoingCall(getActivity(), code, UserInfoHelper.getUserDisplayName(code), avChatType.getValue(), 1, SharePreferencesUtils.getString(MyApplication.myApplication, "is_zhubo", ""));
        }else if (message.equals("余额不足,请前往充值")){
            // A low balance reply opens a dialog whose confirm button leads to the account screen;
            // cancel does nothing.
            new MessageDialog.Builder(getActivity())
                    .setTitle("通话失败")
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

        }
    }
    @Override
    public void setErrorMessage(String errorMessage) {

    }
    @Override
    public void setContent(String content) {

    }

    @Override
    public void setResult(String result) {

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
