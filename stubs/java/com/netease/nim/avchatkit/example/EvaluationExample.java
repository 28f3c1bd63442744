/*
 * Runs in a fixed order: show asks zhuBoComment for the call's data, and setDataBean keeps it
 * before asking labelList, so mData is set before getListBean reads it; a submit sends the chosen
 * label's id, and setDialogMessage dismisses the dialog whatever the code.
 */
package com.netease.nim.avchatkit.example;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.galroza.base.BaseDialog;
import com.galroza.fensepaopao.bean.Bean;
import com.galroza.fensepaopao.net.utils.SharePreferencesUtils;
import com.netease.nim.avchatkit.dialog.EvaluationDialog;
import com.netease.nim.avchatkit.net.module.MainContract;
import com.netease.nim.avchatkit.net.presenter.MainPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the end of a call in NIM AVChatKit's call screen (outside this tree): loads the
 * call's time and coins and the labels through the kit's presenter, shows EvaluationDialog and
 * sends the chosen label.
 */
public final class EvaluationExample implements MainContract.View {

    private final FragmentActivity mActivity;
    private final String mRoomId;
    private final MainPresenter mPresenter;
    private Bean mData;

    private EvaluationExample(FragmentActivity activity, String room_id) {
        mActivity = activity;
        mRoomId = room_id;
        mPresenter = new MainPresenter(activity, this);
    }

    /** Opens the evaluation of the call in room room_id, once its data and the labels are loaded. */
    public static void show(FragmentActivity activity, String room_id) {
        EvaluationExample example = new EvaluationExample(activity, room_id);
        example.mPresenter.zhuBoComment(example.token(), room_id, 0);
    }

    private String token() {
        return SharePreferencesUtils.getString(mActivity, "token", "null");
    }

    @Override
    public void setDataBean(Bean data, int code) {
        mData = data;
        mPresenter.labelList();
    }

    @Override
    public void getListBean(final List<Bean> listBean) {
        List<String> names = new ArrayList<>();
        for (Bean label : listBean) {
            names.add(label.getName());
        }
        new EvaluationDialog.Builder(mActivity)
                .setList(names, null)
                .setData(mData.getName(), mData.getTime(), mData.getCoin())
                .setListener(new EvaluationDialog.OnListener() {
                    @Override
                    public void onSubmit(BaseDialog dialog, int position) {
                        mPresenter.addZhuBoLabel(token(), mRoomId, listBean.get(position).getId(), dialog, 0);
                    }

                    @Override
                    public void onClose(BaseDialog dialog) {
                    }
                })
                .show();
    }

    @Override
    public void setDialogMessage(BaseDialog dialog, int code) {
        dialog.dismiss();
    }

    @Override
    public void setMessage(String message) {
        Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setErrorMessage(String message) {
        Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getBean(Bean bean) {
    }

    @Override
    public void upToken(String token) {
    }

    @Override
    public void setContent(String from) {
    }
}
