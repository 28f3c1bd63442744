/*
 * Shows and edits the signed-in user's profile and account settings. initData fills the cache-size
 * row and asks MainPresenter for the user's data with the stored token, and getBean then fills the
 * profile rows. Each edit dialog stores the new value in result and a tag in flag before calling
 * the presenter. setMessage copies result into the matching row on success, and upToken saves a
 * refreshed token and sends again the request that flag names. Logging out and a failed session
 * both clear stored data and return to LoginActivity.
 */
package com.galroza.fensepaopao.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.galroza.base.BaseDialog;
import com.galroza.fensepaopao.R;
import com.galroza.fensepaopao.bean.Bean;
import com.galroza.fensepaopao.common.MyActivity;
import com.galroza.fensepaopao.common.Utils;
import com.galroza.fensepaopao.helper.ActivityStackManager;
import com.galroza.fensepaopao.helper.CacheDataManager;
import com.galroza.fensepaopao.net.module.MainContract;
import com.galroza.fensepaopao.net.presenter.MainPresenter;
import com.galroza.fensepaopao.net.utils.SharePreferencesUtils;
import com.galroza.fensepaopao.netease.config.preference.Preferences;
import com.galroza.fensepaopao.ui.childactivity.PayWayActivity;
import com.galroza.fensepaopao.ui.dialog.AddressDialog;
import com.galroza.fensepaopao.ui.dialog.DateDialog;
import com.galroza.fensepaopao.ui.dialog.InputDialog;
import com.galroza.fensepaopao.ui.dialog.MenuDialog;
import com.galroza.fensepaopao.ui.dialog.MessageDialog;
import com.galroza.fensepaopao.ui.dialog.NameDialog;
import com.galroza.image.ImageLoader;
import com.galroza.widget.layout.SettingBar;
import com.galroza.widget.view.SwitchButton;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view side of MainContract, so the presenter reports back through the callbacks
 * below; several of those callbacks are left empty because this screen has no use for them.
 */
public final class SettingActivity extends MyActivity implements SwitchButton.OnCheckedChangeListener, MainContract.View {
    @BindView(R.id.sb_setting_cache)//缓存
            SettingBar mCleanCacheView;

    @BindView(R.id.iv_person_data_avatar)//头像
            ImageView mAvatarView;
    @BindView(R.id.sb_person_data_name)//昵称
            SettingBar mNameView;
    @BindView(R.id.sb_person_data_sign)//签名
            SettingBar mSignView;
    @BindView(R.id.sb_person_data_address)//地址
            SettingBar mAddressView;
    @BindView(R.id.sb_person_data_sex)//性别
            SettingBar mSexView;
    @BindView(R.id.sb_person_data_birth)//出生年份
            SettingBar mBirthView;
    @BindView(R.id.sb_setting_changepass)//修改密码
            SettingBar mChangePassView;
    @BindView(R.id.sb_setting_paydata)//收款方式 仅主播可见
            SettingBar mPayDataView;
    @BindView(R.id.sb_setting_binding)//手机绑定
            SettingBar mBindingView;

    /**
     * mAvatarUrl is set only when a photo is picked here, never by getBean, so it stays null after
     * the first load. mProvince and mCity keep the last chosen address so upToken can send it
     * again.
     */
    private String mAvatarUrl, mProvince, mCity;

    /**
     * Created in initData; every click handler and callback below uses it, so none of them may run
     * before initData.
     */
    private MainPresenter presenter;
    /**
     * Tag of the last request sent: "all" for the first profile load, otherwise the edit in
     * progress. It is never reset, so every later token refresh repeats that same request.
     */
    private String flag = "all";
    /**
     * The value sent by the last profile edit, held until setMessage confirms it and then shown in
     * the row. For example, choosing a year of 1995 leaves "1995" here.
     */
    private String result;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        // The cache row is filled at once from local storage, without waiting for the network.
        mCleanCacheView.setRightText(CacheDataManager.getTotalCacheSize(this));//缓存
        presenter = new MainPresenter(this, this);
        // When no token is stored, the literal string "null" is sent; the reply comes back through
        // getBean, or through setErrorMessage and upToken.
        presenter.getUserMsg(SharePreferencesUtils.getString(getActivity(), "token", "null"));
    }

    /**
     * A single handler for every clickable row and button, dispatched on the view id. Each profile
     * edit follows one pattern: open a dialog, record flag and result, and call the presenter with
     * the current token.
     */
    @OnClick({R.id.fl_person_data_head, R.id.iv_person_data_avatar, R.id.sb_person_data_name, R.id.sb_person_data_sign,
            R.id.sb_person_data_address, R.id.sb_person_data_sex, R.id.sb_person_data_birth, R.id.sb_setting_changepass,
            R.id.sb_setting_paydata, R.id.sb_setting_binding , R.id.sb_setting_cache, R.id.btn_setting_exit,
            R.id.sb_setting_account , R.id.sb_setting_privacy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_person_data_head://更换头像
                PhotoActivity.start(getActivity(), new PhotoActivity.OnPhotoSelectListener() {

                    @RequiresApi(api = Build.VERSION_CODES.O)
                    @Override
                    public void onSelect(List<String> data) {
                        // Only the first selected path is used; setting flag to "head" lets
                        // upToken send the upload again after a token refresh.
                        mAvatarUrl = data.get(0);
                        flag = "head";
                        presenter.editAvatar(SharePreferencesUtils.getString(getApplication(), "token", "null"), Utils.getImageStr(mAvatarUrl));
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                break;
            case R.id.iv_person_data_avatar://查看头像
                // With no avatar picked in this session, a tap on the image falls through to the
                // change-avatar case, which opens the picker instead of the viewer.
                if (mAvatarUrl == null || "".equals(mAvatarUrl)){
                    onClick(findViewById(R.id.fl_person_data_head));
                } else {
                    ImageActivity.start(getActivity(), mAvatarUrl);
                }
                break;
            case R.id.sb_person_data_name://昵称
                new NameDialog.Builder(this)
                        .setTitle("设置昵称")
                        .setContent(mNameView.getRightText())
                        .setHint("最大长度不超过20个字符")
                        .setListener(new NameDialog.OnListener() {

                            @Override
                            public void onConfirm(BaseDialog dialog, String content) {
                                // An unchanged name sends no request and leaves flag and result as
                                // they were.
                                if (mNameView.getRightText().equals(content)) {

                                } else {
                                    flag = "name";
                                    result = content;
                                    presenter.editUserMsg(SharePreferencesUtils.getString(getApplication(), "token", "null"), "name", content, "");
                                }
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {

                            }
                        })

                        .show();
                break;
            case R.id.sb_person_data_sign://个性签名
                new InputDialog.Builder(this)
                        .setTitle("设置个性签名")
                        .setContent(mSignView.getRightText())
                        .setListener(new InputDialog.OnListener() {

                            @Override
                            public void onConfirm(BaseDialog dialog, String content) {
                                // An unchanged signature sends no request, just as for the name.
                                if (mSignView.getRightText().equals(content)) {
                                    return;
                                } else {
                                    result = content;
                                    flag = "sign";
                                    presenter.editUserMsg(SharePreferencesUtils.getString(getApplication(), "token", "null"), "sign", content, "");
                                }
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {

                            }
                        })
                        .show();
                break;
            case R.id.sb_person_data_address://地址
                new AddressDialog.Builder(this)
                        .setIgnoreArea()
                        .setListener(new AddressDialog.OnListener() {
                            @Override
                            public void onSelected(BaseDialog dialog, String province, String city, String area) {
                                // The comparison uses only the city, because the row shows only
                                // the city. Choosing a different province that has a city of the
                                // same name is therefore treated as no change.
                                if (mAddressView.getRightText().equals(city)) return;
                                flag = "address";
                                mProvince = province;
                                mCity = city;
                                // The province goes in the value slot and the city in the fourth
                                // argument; upToken sends them again in the same order from
                                // mProvince and mCity.
                                presenter.editUserMsg(SharePreferencesUtils.getString(getApplication(), "token", "null"), "province", province, city);
                                result = city;
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {

                            }
                        })
                        .show();
                break;
            case R.id.sb_person_data_sex://性别

                // The menu position indexes this same list, so position 0 sends the first entry
                // and position 1 the second.
                List<String> data = new ArrayList<>();
                data.add("男");
                data.add("女");
                new MenuDialog.Builder(this)
                        .setList(data)
                        .setListener(new MenuDialog.OnListener<String>() {

                            @Override
                            public void onSelected(BaseDialog dialog, int position, String item) {
                                result = data.get(position);
                                flag = "sex";
                                presenter.editUserMsg(SharePreferencesUtils.getString(getApplication(), "token", "null"), "gender", result, "");
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                                toast("取消了");
                            }
                        })
                        .show();
                break;
            case R.id.sb_person_data_birth://出生年份
                // setIgnoreDay hides the day column, and of the chosen date only the year is kept.
                new DateDialog.Builder(this)
                        .setTitle(getString(R.string.date_title))
                        .setConfirm(getString(R.string.common_confirm))
                        .setCancel(getString(R.string.common_cancel))
                        // 不选择天数
                        .setIgnoreDay()
                        .setListener(new DateDialog.OnListener() {

                            @Override
                            public void onSelected(BaseDialog dialog, int year, int month, int day) {
                                // For example, year 1990, month 5 and day 1 send "1990" under the
                                // key "birth_year".
                                result = year + "";
                                flag = "birth";
                                presenter.editUserMsg(SharePreferencesUtils.getString(getApplication(), "token", "null"), "birth_year", result, "");
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {

                            }
                        })
                        .show();
                break;
            case R.id.sb_setting_changepass://修改密码
                startActivity(PasswordResetActivity.class);
                break;
            case R.id.sb_setting_paydata://收款资料
                startActivity(PayWayActivity.class);
                break;
            case R.id.sb_setting_binding://手机绑定
                startActivity(PhoneResetActivity.class);
                break;
            case R.id.sb_setting_cache://缓存
                // Clears the image loader's cache first and then the other app caches, so the size
                // read back afterwards reflects both.
                ImageLoader.clear(this);
                CacheDataManager.clearAllCache(this);
                mCleanCacheView.setRightText(CacheDataManager.getTotalCacheSize(this));
                break;
            case R.id.sb_setting_account:
                WebActivity.start(getActivity(), "http://protocol.example/api/memberProtocol");
                break;
            case R.id.sb_setting_privacy:
                WebActivity.start(getActivity(), "http://protocol.example/api/privacyProtocol");
                break;
            case R.id.btn_setting_exit://退出登录
                new MessageDialog.Builder(this)
                        .setTitle("退出登录")
                        .setMessage("是否退出登录？")
                        // 确定按钮文本
                        .setConfirm("退出")
                        .setCancel("取消")
                        .setListener(new MessageDialog.OnListener() {

                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                // Stored preferences, including the token, are deleted before the
                                // IM session is logged out and its saved account and token are
                                // blanked.
                                SharePreferencesUtils.deleteData(getApplication());
                                HomeActivity.logout(SettingActivity.this, false);
                                NIMClient.getService(AuthService.class).logout();
                                Preferences.saveUserAccount("");
                                Preferences.saveUserToken("");
                                // LoginActivity is started before the stack is cleared, and
                                // finishAllActivities spares that class, so the login screen is
                                // the only one left.
                                startActivity(LoginActivity.class);
                                ActivityStackManager.getInstance().finishAllActivities(LoginActivity.class);
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {

                            }
                        })
                        .show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCheckedChanged(SwitchButton button, boolean checked) {
        // Shows the switch's new state as a toast; no switch is bound in this screen's view
        // binding.
        toast(checked);
    }

    @Override
    public void getListBean(List<Bean> bean) {

    }

    @Override
    public void getListBean_second(List<Bean> bean) {

    }

    @Override
    public void getListBean_third(List<Bean> main_list) {

    }

    @Override
    public void getListBean_fourth(List<Bean> main_list) {

    }

    @Override
    public void setContent(String message) {

    }

    @Override
    public void setResult(String message) {

    }

    @Override
    public void setMessage(String message) {
        // The presenter reports a successful field edit by sending back the field key. result
        // still holds the value that was sent, so it is copied into the row for that key.
        if (message.equals("name") || message.equals("sign") || message.equals("province") || message.equals("birth_year") || message.equals("gender")) {
            switch (message) {
                case "name":
                    mNameView.setRightText(result);
                    break;
                case "sign":
                    mSignView.setRightText(result);
                    break;
                case "province":
                    mAddressView.setRightText(result);
                    break;
                case "birth_year":
                    mBirthView.setRightText(result);
                    break;
                case "gender":
                    mSexView.setRightText(result);
                    break;
            }
            toast("修改成功");
        } else if (message.equals("头像修改成功")){
            toast("修改成功");
            ImageLoader.with(getActivity())
                    .load(mAvatarUrl)
                    .into(mAvatarView);
        }
    }

    @Override
    public void setErrorMessage(String message) {
        // Only this exact message starts a token refresh, whose reply arrives in upToken; any
        // other error text is treated as a lost session.
        if (message.equals("Token has expired")) {
            presenter.current(SharePreferencesUtils.getString(getActivity(), "token", "null"));
        } else {
            // The dialog cannot be dismissed and has no cancel button, so the only way out is to
            // log in again.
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
                                // Only the token key is removed here, unlike logout, which deletes
                                // all stored data.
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

    /**
     * Saves the new token, then sends the request that flag names again with it. For example,
     * after a failed nickname edit, flag is "name" and result is the new nickname, so that edit is
     * sent again unchanged.
     */
    @Override
    public void upToken(String message) {
        SharePreferencesUtils.setString(getActivity(), "token", message);
        if (flag.equals("all")){
            presenter.getUserMsg(message);
        } else if (flag.equals("birth")){
            presenter.editUserMsg(message, "birth_year", result, "");
        } else if (flag.equals("sex")){
            presenter.editUserMsg(message, "gender", result, "");
        } else if (flag.equals("head")){
            presenter.editAvatar(message, Utils.getImageStr(mAvatarUrl));
        } else if (flag.equals("name")){
            presenter.editUserMsg(message, "name", result, "");
        }else if (flag.equals("sign")){
            presenter.editUserMsg(message, "sign", result, "");
        }else if (flag.equals("address")){
            presenter.editUserMsg(message, "province", mProvince, mCity);
        }
    }

    @Override
    public void getBean(Bean bean) {
        // The avatar is loaded from the server's URL, but mAvatarUrl is left untouched.
        Glide.with(getActivity()).load(bean.getAvatar()).into(mAvatarView);
        mNameView.setRightText(bean.getName());
        mSignView.setRightText(bean.getSign());
        mAddressView.setRightText(bean.getCity());
        mSexView.setRightText(bean.getGender());
        mBirthView.setRightText(bean.getBirth_year());
        // The payment row is hidden only when the flag equals "0"; any other value shows it.
        if (bean.getIs_zhubo().equals("0")){
            mPayDataView.setVisibility(View.GONE);
        } else {
            mPayDataView.setVisibility(View.VISIBLE);
        }
        // The phone-binding row is shown only when no phone is set; an empty string counts as set
        // and hides it.
        if (bean.getPhone() == null){
            mBindingView.setVisibility(View.VISIBLE);
        } else {
            mBindingView.setVisibility(View.GONE);
        }
    }
}
