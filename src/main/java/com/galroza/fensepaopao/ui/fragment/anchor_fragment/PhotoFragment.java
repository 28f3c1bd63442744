/*
 * Shows an anchor's photos in a grid and lets only members open them full screen. initData
 * requests the photo list for the anchor id held by the host AnchorDataActivity, and getListBean
 * shows the grid and keeps the image list. A tap records its position and asks the presenter
 * whether the user is a member, and setMessage then opens the viewer, offers a membership dialog
 * or shows an empty hint. An expired token is refreshed through presenter.current; upToken stores
 * the new token and repeats the membership check. Any other error leads to a forced re-login.
 */
package com.galroza.fensepaopao.ui.fragment.anchor_fragment;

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
import com.galroza.fensepaopao.ui.activity.ImageActivity;
import com.galroza.fensepaopao.ui.activity.LoginActivity;
import com.galroza.fensepaopao.ui.adapter.AnchorPhotoAdapter;
import com.galroza.fensepaopao.ui.childactivity.AnchorDataActivity;
import com.galroza.fensepaopao.ui.childactivity.MembersActivity;
import com.galroza.fensepaopao.ui.dialog.MessageDialog;
import com.galroza.fensepaopao.ui.dialog.VipImageDialog;
import com.galroza.widget.layout.HintLayout;

import java.util.ArrayList;
import java.util.List;

public class PhotoFragment extends MyLazyFragment implements MainContract.View {

    @BindView(R.id.anchor_photo_gridview)
    GridView gridView;
    @BindView(R.id.anchor_photo_hintlayout)
    HintLayout hintLayout;

    private AnchorPhotoAdapter adapter;
    private MainPresenter presenter;
    /**
     * Grid position of the last tap; it is used as the starting index into images when the viewer
     * opens.
     */
    private int select;
    /**
     * Built in the same order as the adapter's list, so a grid position also indexes this list.
     */
    private ArrayList<String> images;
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
        presenter = new MainPresenter(getActivity(), PhotoFragment.this);
        // The cast means the host activity must be an AnchorDataActivity, or a ClassCastException
        // is thrown.
        presenter.getZhuBoImgs(((AnchorDataActivity)getActivity()).getZhubo_id());

    }
    @Override
    public void setMessage(String message) {
        // Replies are matched by exact text: "no data" shows the hint layout, "not a member" shows
        // the membership dialog, and "is a member" opens the viewer at the recorded position.
        if (message.equals("暂无数据")){
            hintLayout.setVisibility(View.VISIBLE);
            gridView.setVisibility(View.GONE);
            showLayout(getResources().getDrawable(R.mipmap.icon_hint_empty), "暂无主播照片~");
        }else if (message.equals("请开通会员")){
            new VipImageDialog.Builder(getActivity())
                    .setListener(new VipImageDialog.OnListener() {

                        @Override
                        public void onOpen(BaseDialog dialog) {
                            startActivity(MembersActivity.class);
                            dialog.dismiss();
                        }
                    })
                    .show();
        }else if (message.equals("是会员")){
            ImageActivity.start(getAttachActivity(), images, select);

        }
    }
    @Override
    public void setErrorMessage(String errorMessage) {
        toast(errorMessage);
        // Only this exact error text starts a token refresh; every other error shows a dialog that
        // cannot be cancelled.
        if (errorMessage.equals("Token has expired")){
            presenter.current(SharePreferencesUtils.getString(getActivity(), "token", "null"));
        }else {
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
                                // Removing the stored token, opening login and then finishing
                                // every other activity leaves only LoginActivity on the stack. Any
                                // exception along the way is only printed.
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
        // Saves the refreshed token first, so the membership check below reads the new value back
        // from preferences.
        SharePreferencesUtils.setString(getActivity(), "token", token);

        presenter.isVip(SharePreferencesUtils.getString(getActivity(), "token", "null"));
    }
    @Override
    public void getListBean(List<Bean> list) {
        // A non-empty reply replaces any earlier empty hint with the grid.
        hintLayout.setVisibility(View.GONE);
        gridView.setVisibility(View.VISIBLE);
        adapter = new AnchorPhotoAdapter(getActivity(), list, "photo");
        gridView.setAdapter(adapter);


        images = new ArrayList<>();
        for (int i=0;i<list.size();i++){
            images.add(list.get(i).getImg());
        }

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                select = position;
                // Viewing is gated on membership: the viewer opens later, in setMessage, once the
                // presenter reports the user is a member.
                presenter.isVip(SharePreferencesUtils.getString(getActivity(), "token", "null"));
            }
        });
    }
    @Override
    public void setContent(String content) {

    }

    @Override
    public void setResult(String result) {

    }

    @Override
    public void getBean(Bean bean) {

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
