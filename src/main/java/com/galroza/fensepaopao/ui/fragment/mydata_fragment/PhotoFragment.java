/*
 * Shows a host's photos in a two-column grid and lets the user add one, view them, make one the
 * cover, or delete one, all through the presenter. initData creates the presenter and requests the
 * photo list. The answer arrives in getListBean, which fills both the adapter's paths and
 * list_img, and the menu indexes both by grid position. Each write action stores its name in flag
 * before calling the presenter. Success strings come back through setMessage, which empties the
 * adapter and reloads the list. The error "Token has expired" instead calls presenter.current,
 * whose new token reaches upToken, and upToken replays the action named in flag.
 */
package com.galroza.fensepaopao.ui.fragment.mydata_fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.widget.ImageView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.galroza.base.BaseActivity;
import com.galroza.base.BaseDialog;
import com.galroza.fensepaopao.R;
import com.galroza.fensepaopao.bean.Bean;
import com.galroza.fensepaopao.common.MyLazyFragment;
import com.galroza.fensepaopao.common.Utils;
import com.galroza.fensepaopao.helper.ActivityStackManager;
import com.galroza.fensepaopao.net.module.MainContract;
import com.galroza.fensepaopao.net.presenter.MainPresenter;
import com.galroza.fensepaopao.net.utils.SharePreferencesUtils;
import com.galroza.fensepaopao.ui.activity.ImageActivity;
import com.galroza.fensepaopao.ui.activity.LoginActivity;
import com.galroza.fensepaopao.ui.activity.PhotoActivity;
import com.galroza.fensepaopao.ui.adapter.ImageAdapter;
import com.galroza.fensepaopao.ui.dialog.MenuDialog;
import com.galroza.fensepaopao.ui.dialog.MessageDialog;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PhotoFragment extends MyLazyFragment implements MainContract.View {

    @BindView(R.id.rv_selectImage_image)
    RecyclerView recyclerView;

    /**
     * Looked up in the hosting activity's layout rather than this fragment's, so getBean draws the
     * cover into a view the activity owns; findViewById gives null if that layout has no such id.
     */
    private ImageView imageView;
    private ImageAdapter imageAdapter = null;
    private MainPresenter presenter;
    /**
     * Rows from the last list answer, in the same order as the adapter's paths, so a grid position
     * picks the row whose id the cover and delete calls send.
     */
    private List<Bean> list_img;
    /**
     * Local path of the last picked photo, kept so upToken can read the file from disk again if
     * the upload has to be replayed.
     */
    private String mAvatarUrl;
    /**
     * Grid position last tapped; setMessage removes that entry after a delete, and upToken reuses
     * it when it replays a cover or delete call.
     */
    private int select;
    /**
     * Name of the presenter call awaiting an answer, or empty when none; upToken compares it
     * against the exact strings "uploadZhuBoImg", "editCoverImg" and "delZhuBoImg".
     */
    private String flag = "";

    @Override
    protected void initView() {
        imageView = (ImageView) getActivity().findViewById(R.id.mydata_iv_cover_img);
        imageAdapter = new ImageAdapter(getActivity());
        recyclerView.setAdapter(imageAdapter);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // The add tile opens the photo picker; only the first returned path is uploaded, and an
        // empty first path gets a toast instead.
        imageAdapter.setOnPicClickListener(new ImageAdapter.OnPicClickListener() {
            @Override
            public void onPicClick() {
                PhotoActivity.start((BaseActivity) getActivity(), new PhotoActivity.OnPhotoSelectListener() {
                    @RequiresApi(api = Build.VERSION_CODES.O)
                    @Override
                    public void onSelect(List<String> data) {
                        if (!data.get(0).isEmpty()) {
                            mAvatarUrl = data.get(0);
                            // The file is decoded, scaled by Utils.compressScale and encoded by
                            // Utils.encodeImage before upload, and try-with-resources closes the
                            // stream on both paths. On an IOException only a stack trace is
                            // printed, so nothing is sent and flag keeps its previous value.
                            try (FileInputStream stream = new FileInputStream(mAvatarUrl)) {
                                Bitmap bitmap = Utils.compressScale(BitmapFactory.decodeStream(stream));
                                flag = "uploadZhuBoImg";
                                // The token is read from preferences and falls back to the literal
                                // string "null" when none is stored.
                                presenter.uploadZhuBoImg(SharePreferencesUtils.getString(getActivity(), "token", "null"), Utils.encodeImage(bitmap));
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                        } else {
                            toast("选择图片异常，请重新选择图片");
                        }
                    }

                    @Override
                    public void onCancel() {

                    }

                });

            }
        });
        // A tapped photo opens a three-entry menu: index 0 opens the viewer at that position with
        // every path in the adapter; index 1 sets the photo as cover; index 2 deletes it. Indexes
        // 1 and 2 send the id of list_img's row at the same position.
        imageAdapter.setOnItemClickListener(new ImageAdapter.onItemClickListener() {
            @Override
            public void onClick(final int position) {
                select = position;
                List<String> list = new ArrayList<>();
                list.add("查看大图");
                list.add("设为封面大图");
                list.add("删除图片");
                new MenuDialog.Builder(getActivity())
                        .setList(list)
                        .setListener(new MenuDialog.OnListener<String>() {

                            @Override
                            public void onSelected(BaseDialog dialog, int index, String string) {
                                if (index == 0) {
                                    ImageActivity.start(getAttachActivity(), (ArrayList<String>) imageAdapter.getDataList(), position);
                                } else if (index == 1) {
                                    flag = "editCoverImg";
                                    presenter.editCoverImg(SharePreferencesUtils.getString(getActivity(), "token", "null"), list_img.get(position).getId());
                                } else if (index == 2) {
                                    flag = "delZhuBoImg";
                                    presenter.delZhuBoImg(SharePreferencesUtils.getString(getActivity(), "token", "null"), list_img.get(position).getId());
                                }
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {

                            }
                        }).show();
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mydata;
    }

    @Override
    protected void initData() {
        // Every click handler and callback uses the presenter, so it must exist before any of them
        // run. It is built with this fragment as its view, which routes results into the
        // MainContract.View methods below.
        presenter = new MainPresenter(getActivity(), this);
        // The host id comes from the activity intent's "zhubo_id" extra; the list answer is
        // handled by getListBean.
        presenter.getZhuBoImgs(getActivity().getIntent().getStringExtra("zhubo_id"));
    }

    @Override
    public void setMessage(String result) {
        // An answered action is not sent again by a later token refresh.
        flag = "";
        // After an upload, the new path is shown briefly. The adapter is then emptied and the list
        // requested again, so getListBean rebuilds the paths and list_img together and they stay
        // aligned.
        if (result.equals("添加成功")) {
            toast(result);
            imageAdapter.getDataList().add(mAvatarUrl);
            imageAdapter.notifyDataSetChanged();
            imageAdapter.getDataList().clear();
            presenter.getZhuBoImgs(getActivity().getIntent().getStringExtra("zhubo_id"));
        } else if (result.equals("修改成功")) {
            // Both branches pass the same intent extra as the id. Only the fourth argument
            // differs: "zhubo_id" when the extra is present, "code" when it is null.
            if (getActivity().getIntent().getStringExtra("zhubo_id") != null) {
                presenter.zhuBoDetail(SharePreferencesUtils.getString(getActivity().getApplication(), "token", "null"), getActivity().getIntent().getStringExtra("zhubo_id"), "zhubo_id", "");

            } else {
                presenter.zhuBoDetail(SharePreferencesUtils.getString(getActivity().getApplication(), "token", "null"), getActivity().getIntent().getStringExtra("zhubo_id"), "code", "");
            }
            toast(result);
        } else if (result.equals("删除成功")) {
            // select is the position chosen in the menu, so the removed entry is the one the user
            // deleted before the reload replaces the whole list.
            imageAdapter.getDataList().remove(select);
            imageAdapter.notifyDataSetChanged();
            imageAdapter.getDataList().clear();
            presenter.getZhuBoImgs(getActivity().getIntent().getStringExtra("zhubo_id"));
            toast(result);
        }
    }

    @Override
    public void setContent(String content) {

    }

    @Override
    public void setErrorMessage(String result) {
        // Only this exact message refreshes the token. Any other error opens a dialog that cannot
        // be cancelled and has no cancel button; confirming it clears the stored token, opens
        // LoginActivity and calls finishAllActivities with LoginActivity.class.
        if (result.equals("Token has expired")) {
            presenter.current(SharePreferencesUtils.getString(getActivity(), "token", "null"));
        } else {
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
                                SharePreferencesUtils.deleteKeyData(getActivity().getApplication(), "token");
                                startActivity(LoginActivity.class);
                                ActivityStackManager.getInstance().finishAllActivities(LoginActivity.class);
                            } catch (Exception e) {
                                // 跳转失败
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
    public void setResult(String result) {

    }

    @Override
    public void upToken(String result) {
        // The new token is saved first because each replayed call reads it back from preferences.
        // An upload replay encodes the saved path with Utils.getImageStr rather than the
        // compress-and-encode route of the first attempt.
        SharePreferencesUtils.setString(getActivity(), "token", result);
        if (flag.equals("uploadZhuBoImg")) {
            presenter.uploadZhuBoImg(SharePreferencesUtils.getString(getActivity(), "token", "null"), Utils.getImageStr(mAvatarUrl));
        } else if (flag.equals("editCoverImg")) {
            presenter.editCoverImg(SharePreferencesUtils.getString(getActivity(), "token", "null"), list_img.get(select).getId());
        } else if (flag.equals("delZhuBoImg")) {
            presenter.delZhuBoImg(SharePreferencesUtils.getString(getActivity(), "token", "null"), list_img.get(select).getId());
        }
    }

    @Override
    public void getBean(Bean bean) {
        // The cover URL comes from the bean's data object; Glide loads it asynchronously into the
        // activity's image view.
        Glide.with(getActivity()).load(bean.getData().getCover_img()).into(imageView);
    }

    /**
     * list_img is replaced, but paths are appended to the adapter's existing list, so callers
     * empty the adapter before asking again, as setMessage does. With three rows, grid positions 0
     * to 2 match list_img 0 to 2.
     */
    @Override
    public void getListBean(List<Bean> list) {
        list_img = new ArrayList<>();
        list_img.addAll(list);
        for (int i = 0; i < list.size(); i++) {
            imageAdapter.getDataList().add(list.get(i).getImg());
        }
        imageAdapter.notifyDataSetChanged();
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
