/*
 * Shows, or uploads, the payment QR code for the method named in the intent extra "way". initData
 * requests the saved payment info, and getListBean displays the entry whose type matches, locking
 * the screen. Tapping the image picks a photo. The title bar's right button sends the image,
 * encoded by Utils.getImageStr, plus a real name for Alipay, through editPayMsg. flag records the
 * last request so that upToken can repeat it after the token is renewed.
 */
package com.galroza.fensepaopao.ui.childactivity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.hjq.bar.TitleBar;
import com.galroza.base.BaseDialog;
import com.galroza.fensepaopao.R;
import com.galroza.fensepaopao.bean.Bean;
import com.galroza.fensepaopao.common.MyActivity;
import com.galroza.fensepaopao.common.Utils;
import com.galroza.fensepaopao.helper.ActivityStackManager;
import com.galroza.fensepaopao.net.module.MainContract;
import com.galroza.fensepaopao.net.presenter.MainPresenter;
import com.galroza.fensepaopao.net.utils.SharePreferencesUtils;
import com.galroza.fensepaopao.ui.activity.LoginActivity;
import com.galroza.fensepaopao.ui.activity.PhotoActivity;
import com.galroza.fensepaopao.ui.dialog.MessageDialog;
import com.galroza.image.ImageLoader;
import com.galroza.widget.view.ClearEditText;

import java.util.List;

public class QrcodeActivity extends MyActivity implements MainContract.View{


    @BindView(R.id.tb_test_a_bar)
    TitleBar titleBar;
    @BindView(R.id.qrcode_iv)
    ImageView imageView;
    @BindView(R.id.qrcode_tv)
    TextView tv;
    @BindView(R.id.qrcode_ll_truename)
    LinearLayout ll_truename;
    @BindView(R.id.qrcode_et_truename)
    ClearEditText et_truename;

    private MainPresenter presenter;
    /**
     * Local path of the photo picked in this session; the image is encoded from it only when it is
     * sent.
     */
    private String mQrcodePath;
    private String url;
    private String way;
    /**
     * Holds "getPayMsg", "alipay" or "wechat" to match the last request sent; upToken switches on
     * it.
     */
    private String flag = "";
    /**
     * Becomes false once the server already holds an entry for this way, so onRightClick refuses
     * to resend.
     */
    private boolean is_editable = true;
    /**
     * Becomes true only after a non-empty photo path is picked.
     */
    private boolean is_choose = false;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_qrcode;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Any way other than "wechat" gets the Alipay title and shows the real-name row.
        if (getIntent().getStringExtra("way").equals("wechat")) {
            titleBar.setTitle("微信收款码信息");
            tv.setText("上传微信收款码");
            ll_truename.setVisibility(View.GONE);
        } else {
            tv.setText("上传支付宝收款码");
            titleBar.setTitle("支付宝收款码信息");
            ll_truename.setVisibility(View.VISIBLE);
        }

        way = getIntent().getStringExtra("way");
    }

    @Override
    protected void initData() {
        presenter = new MainPresenter(this, this);
        flag = "getPayMsg";
        presenter.getPayMsg(SharePreferencesUtils.getString(getApplication(), "token", "null"));
    }

    @OnClick({R.id.qrcode_iv})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.qrcode_iv:
                PhotoActivity.start(getActivity(), new PhotoActivity.OnPhotoSelectListener() {
                    @RequiresApi(api = Build.VERSION_CODES.O)
                    @Override
                    public void onSelect(List<String> data) {
                        // Only the first selected path is used; an empty path leaves is_choose
                        // unchanged and shows a toast asking the user to pick again.
                        if (!data.get(0).isEmpty()) {
                            mQrcodePath = data.get(0);
                            ImageLoader.with(getActivity()).load(mQrcodePath).into(imageView);
                            is_choose = true;
                        } else {
                            toast("选择图片异常，请重新选择图片");
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
                default:
                    break;
        }
    }

    /**
     * The checks run in a fixed order: editing allowed, then image picked, then, for Alipay only,
     * a non-empty real name. For example, with way "wechat", an editable screen and a picked
     * photo, flag becomes "wechat" and editPayMsg is sent with an empty name.
     */
    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);
        if (is_editable) {
            if (is_choose) {
                // Only the exact value "alipay" needs a real name; any other way is sent with an
                // empty name.
                if (getIntent().getStringExtra("way").equals("alipay")) {
                    if (!et_truename.getText().toString().isEmpty()) {
                        flag = "alipay";
                        presenter.editPayMsg(SharePreferencesUtils.getString(getApplication(), "token", "null"),
                                Utils.getImageStr(mQrcodePath), et_truename.getText().toString(), way);
                    } else {
                        toast("请先填写真实姓名");
                    }
                } else {
                    flag = "wechat";
                    presenter.editPayMsg(SharePreferencesUtils.getString(getApplication(), "token", "null"),
                            Utils.getImageStr(mQrcodePath), "", way);

                }
            } else {
                toast("收款码未添加");
            }
        } else {
            // A code saved on the server can't be replaced from this screen; the toast directs the
            // user to customer service.
            toast("请联系客服修改");
        }
    }

    @Override
    public void getBean(Bean bean) {

    }

    @Override
    public void getListBean(List<Bean> bean) {
        // Every entry is checked; only the one whose type matches this screen's way is shown, and
        // if several match, the last one's image and name remain. If none match, the screen stays
        // editable.
        for (int i = 0; i < bean.size(); i++) {
            if (getIntent().getStringExtra("way").equals("wechat")) {
                if (bean.get(i).getType().equals("wechat")) {
                    is_editable = false;
                    // Stops focus on the real-name field so the saved name can't be edited.
                    et_truename.setFocusable(false);
                    url = bean.get(i).getUrl();
                    Glide.with(this).load(url).into(imageView);
                }

            } else {
                if (getIntent().getStringExtra("way").equals("alipay")) {
                    if (bean.get(i).getType().equals("alipay")) {
                        is_editable = false;
                        et_truename.setFocusable(false);
                        url = bean.get(i).getUrl();
                        Glide.with(this).load(url).into(imageView);
                        // Only the Alipay entry carries a real name to show.
                        et_truename.setText(bean.get(i).getTrue_name());
                    }
                }
            }


        }


    }

    @Override
    public void getListBean_second(List<Bean> bean) {

    }

    @Override
    public void getListBean_third(List<Bean> bean) {

    }

    @Override
    public void getListBean_fourth(List<Bean> bean) {

    }

    @Override
    public void setContent(String message) {

    }

    @Override
    public void setMessage(String message) {
        // The no-payment-info message makes the screen editable; the query-success text is
        // ignored, and any other message is shown as a toast.
        if (message.equals("暂无支付信息")) {
            et_truename.setFocusable(true);
            is_editable = true;
        } else if (!message.equals("查询成功")) {
            toast(message);
        }
    }

    @Override
    public void setErrorMessage(String message) {
        // Same token handling as the other screens: only this exact text triggers
        // presenter.current, and any other error shows the forced re-login dialog.
        if (message.equals("Token has expired")) {
            presenter.current(SharePreferencesUtils.getString(getActivity(), "token", "null"));
        } else {
            new MessageDialog.Builder(getActivity())
                    .setCancelable(false)
                    .setMessage("登录失效,请重新登录")
                    .setConfirm("重新登录")
                    .setCancel(null)
                    .setListener(new MessageDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            //移除token
                            try {
                                // The token is deleted before LoginActivity starts, and
                                // LoginActivity.class is passed to finishAllActivities.
                                SharePreferencesUtils.deleteKeyData(getApplication(), "token");
                                //跳转到登录页面
                                startActivity(LoginActivity.class);
                                //结束所有Activity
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
        // The renewed token is stored, then flag selects the request to repeat, and
        // with any other flag value nothing is resent.
        SharePreferencesUtils.setString(getActivity(), "token", token);
        if (flag.equals("getPayMsg")) {
            presenter.getPayMsg(SharePreferencesUtils.getString(getApplication(), "token", "null"));
        } else if (flag.equals("alipay")) {
            // The resend reads the path and name again now, so it sends the current field values,
            // not those captured on the first attempt.
            presenter.editPayMsg(SharePreferencesUtils.getString(getApplication(), "token", "null"),
                    Utils.getImageStr(mQrcodePath), et_truename.getText().toString(), way);
        } else if (flag.equals("wechat")) {
            presenter.editPayMsg(SharePreferencesUtils.getString(getApplication(), "token", "null"),
                    Utils.getImageStr(mQrcodePath), "", way);
        }
    }

    @Override
    public void setResult(String message) {

    }


}
