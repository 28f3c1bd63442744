/*
 * Shows the current anchor's videos in a grid and checks membership before playing one. The host
 * must be AnchorDataActivity, and initData asks the presenter for that anchor's videos.
 * getListBean fills the grid and keeps a copy of the list. A tap stores its position in select and
 * asks the presenter whether the stored token is a member's. The presenter replies through
 * setMessage, which opens VideoPlayActivity with the tapped item or offers VipDialog. An expired
 * token goes through setErrorMessage to presenter.current, and upToken stores the new token and
 * repeats the membership check.
 */
package com.galroza.fensepaopao.ui.fragment.anchor_fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;

import com.galroza.base.BaseDialog;
import com.galroza.fensepaopao.R;
import com.galroza.fensepaopao.bean.Bean;
import com.galroza.fensepaopao.common.MyLazyFragment;
import com.galroza.fensepaopao.helper.ActivityStackManager;
import com.galroza.fensepaopao.net.module.MainContract;
import com.galroza.fensepaopao.net.presenter.MainPresenter;
import com.galroza.fensepaopao.net.utils.SharePreferencesUtils;
import com.galroza.fensepaopao.ui.activity.LoginActivity;
import com.galroza.fensepaopao.ui.adapter.AnchorPhotoAdapter;
import com.galroza.fensepaopao.ui.childactivity.AnchorDataActivity;
import com.galroza.fensepaopao.ui.childactivity.MembersActivity;
import com.galroza.fensepaopao.ui.childactivity.VideoPlayActivity;
import com.galroza.fensepaopao.ui.dialog.MessageDialog;
import com.galroza.fensepaopao.ui.dialog.VipDialog;
import com.galroza.widget.layout.HintLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VideoFragment extends MyLazyFragment implements MainContract.View {
    @BindView(R.id.anchor_photo_gridview)
    GridView gridView;
    @BindView(R.id.anchor_photo_hintlayout)
    HintLayout hintLayout;

    /**
     * Created in initData; every later callback and the grid's click listener call it, so initData
     * must run before them.
     */
    private MainPresenter presenter;
    private AnchorPhotoAdapter adapter;
    /**
     * Same elements as the last list given to getListBean, in the same order, so a grid position
     * indexes it directly; it is null until that first delivery.
     */
    private List<Bean> beanList;
    /**
     * Grid position of the most recent tap, read later when the membership answer arrives; it
     * starts at 0.
     */
    private int select;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_anchor;
    }

    @Override
    protected int getTitleId() {
        return 0;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        presenter = new MainPresenter(getActivity(), this);
        // The cast ties this fragment to AnchorDataActivity; under any other host it throws
        // ClassCastException.
        presenter.getZhuBoVideos(((AnchorDataActivity) getActivity()).getZhubo_id());
    }

    @Override
    public void setMessage(String message) {
        // Only these three exact strings are acted on, and any other message is ignored; a null
        // message would throw NullPointerException here.
        if (message.equals("暂无数据")) {
            hintLayout.setVisibility(View.VISIBLE);
            gridView.setVisibility(View.GONE);
            showLayout(getResources().getDrawable(R.mipmap.icon_hint_empty), "暂无主播视频~");
        } else if (message.equals("是会员")) {
            // Only the tapped item is passed, as a one-element ArrayList under the key
            // "list_bean"; the Serializable cast holds because ArrayList implements it.
            List<Bean> list = new ArrayList<>();
            list.add(beanList.get(select));
            Intent intent = new Intent(getActivity(), VideoPlayActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("list_bean", (Serializable) list);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (message.equals("请开通会员")) {
            // Opening the dialog's action starts MembersActivity and then dismisses the dialog.
            new VipDialog.Builder(getActivity())
                    .setListener(new VipDialog.OnListener() {
                        @Override
                        public void onOpen(BaseDialog dialog) {
                            startActivity(MembersActivity.class);
                            dialog.dismiss();
                        }
                    })
                    .show();
        }

    }

    @Override
    public void setErrorMessage(String message) {
        // Only the exact text "Token has expired" starts a token refresh; every other error shows
        // the re-login dialog.
        if (message.equals("Token has expired")) {
            // "null" is the default passed when no token is stored; the refreshed token comes back
            // through upToken.
            presenter.current(SharePreferencesUtils.getString(getActivity(), "token", "null"));
        } else {
            // Not cancelable and with no cancel button, so confirming is the only way to close it.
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
                                // The token is deleted before LoginActivity starts, and all other
                                // activities are then finished except LoginActivity; any
                                // exception, such as one from a detached fragment, is printed and
                                // dropped.
                                SharePreferencesUtils.deleteKeyData(getActivity().getApplication(), "token");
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
        // Whatever call failed with the expired token, the retry here is always the membership
        // check, read back from the value just stored.
        SharePreferencesUtils.setString(getActivity(), "token", token);
        presenter.isVip(SharePreferencesUtils.getString(getActivity(), "token", "null"));
    }

    @Override
    public void setContent(String content) {

    }

    @Override
    public void setResult(String content) {

    }

    @Override
    public void getListBean(List<Bean> list) {
        // Each delivery swaps the hint for the grid and replaces both the adapter and beanList.
        hintLayout.setVisibility(View.GONE);
        gridView.setVisibility(View.VISIBLE);
        adapter = new AnchorPhotoAdapter(getActivity(), list, "video");
        gridView.setAdapter(adapter);
        List<String> img = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            img.add(list.get(i).getImg());
        }
        beanList = new ArrayList<>();
        beanList.addAll(list);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is saved first because the membership answer comes back later
                // through setMessage, which reads select.
                select = position;
                presenter.isVip(SharePreferencesUtils.getString(getActivity(), "token", "null"));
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
    public void getBean(Bean bean) {

    }

    @Override
    public void getListBean_fourth(List<Bean> list) {

    }
}
