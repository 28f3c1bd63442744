/*
 * Shows one circular avatar per Bean, loaded with Glide from getAvatar. Each row is one inflated
 * layout, reused when the list recycles views.
 */
package com.galroza.fensepaopao.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.galroza.fensepaopao.R;
import com.galroza.fensepaopao.bean.Bean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 主播资料页的守护者头像
 */
public class AnchorDataShouHuAdapter extends BaseAdapter {
    private Context mContext;
    private List<Bean> mDatas;

    public AnchorDataShouHuAdapter(Context mContext, List<Bean> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int i) {
        return mDatas.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_anchor_data_shouhu, viewGroup, false);
        }
        // There is no ViewHolder here, so the avatar view is looked up on every bind; Glide's into
        // replaces any earlier load into a reused view.
        CircleImageView iv_avatar = view.findViewById(R.id.item_anchor_data_shouhu_iv_avatar);
        Glide.with(mContext).load(mDatas.get(i).getAvatar()).into(iv_avatar);
        return view;
    }
}
