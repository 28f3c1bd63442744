/*
 * Gets the gift list through MainPresenter, which answers by calling getBean because this object
 * is its view. getBean turns the gifts into Model rows and opens GiftDialog. Confirming a gift
 * sends its id and count to the anchor's code, using the stored token.
 */
package com.netease.nim.uikit.example;

import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.galroza.base.BaseDialog;
import com.galroza.fensepaopao.bean.Bean;
import com.galroza.fensepaopao.bean.GiftBean;
import com.galroza.fensepaopao.net.utils.SharePreferencesUtils;
import com.netease.nim.uikit.dialog.GiftDialog;
import com.netease.nim.uikit.giftlist.Model;
import com.netease.nim.uikit.net.module.MainContract;
import com.netease.nim.uikit.net.presenter.MainPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the gift button of NIM UIKit's chat screen (outside this tree): loads the gifts
 * through the kit's presenter, shows GiftDialog and gives the chosen gift to the anchor.
 */
public final class GiftExample implements MainContract.View {

    private final FragmentActivity mActivity;
    private final String mZhuboCode;
    private final MainPresenter mPresenter;

    private GiftExample(FragmentActivity activity, String zhubo_code) {
        mActivity = activity;
        mZhuboCode = zhubo_code;
        mPresenter = new MainPresenter(activity, this);
    }

    /** Opens the gift dialog for the anchor whose code is zhubo_code, once the gifts are loaded. */
    public static void show(FragmentActivity activity, String zhubo_code) {
        GiftExample example = new GiftExample(activity, zhubo_code);
        example.mPresenter.giftList(example.token());
    }

    private String token() {
        return SharePreferencesUtils.getString(mActivity, "token", "null");
    }

    @Override
    public void getBean(Bean bean) {
        // The answer to giveGiftInIm carries no gift list.
        if (bean == null || bean.getGift() == null) {
            return;
        }
        final List<Model> list = new ArrayList<>();
        for (GiftBean gift : bean.getGift()) {
            list.add(new Model(gift.getId(), gift.getName(), gift.getImg(), gift.getGift_coin()));
        }
        new GiftDialog.Builder(mActivity)
                .setCoin(bean.getBalance_coin())
                .setList(list)
                .setListener(new GiftDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog, int pos, String num, ImageView imageView) {
                        mPresenter.giveGiftInIm(token(), mZhuboCode, list.get(pos).getId(), num);
                    }
                })
                .show();
    }

    @Override
    public void setMessage(String info) {
        Toast.makeText(mActivity, info, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setErrorMessage(String message) {
        Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setDataBean(Bean bean, int flag) {
    }

    @Override
    public void setDialogMessage(BaseDialog dialog, int flag) {
    }

    @Override
    public void setContent(String messageContent) {
    }

    @Override
    public void upToken(String token) {
    }

    @Override
    public void getListBean(List<Bean> list) {
    }
}
