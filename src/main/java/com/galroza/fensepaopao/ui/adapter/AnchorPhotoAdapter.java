/*
 * Shows an anchor's photos or video covers in a grid, chosen once by the type string passed to the
 * constructor. For "video" each cell loads getCover_img and shows the play marker; any other type
 * loads getImg and hides the marker.
 */
package com.galroza.fensepaopao.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.galroza.fensepaopao.R;
import com.galroza.fensepaopao.bean.Bean;

import java.util.List;

/**
 * 主播的照片（type "photo"）或视频封面（type "video"，带播放标记）
 */
public class AnchorPhotoAdapter extends BaseAdapter {
    private Context mContext;
    private List<Bean> mDatas;
    /**
     * Must not be null, since getView calls type.equals on every bind.
     */
    private String type;

    public AnchorPhotoAdapter(Context mContext, List<Bean> mDatas, String type) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        this.type = type;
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
        ViewHolder viewHolder;
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_anchor_photo, viewGroup, false);
            viewHolder.iv_img = view.findViewById(R.id.item_anchor_photo_iv_img);
            viewHolder.iv_play = view.findViewById(R.id.item_anchor_photo_iv_play);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        if (type.equals("video")) {
            // Visibility is set in both branches because a recycled cell keeps its previous
            // setting.
            viewHolder.iv_play.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(mDatas.get(i).getCover_img()).into(viewHolder.iv_img);
        } else {
            viewHolder.iv_play.setVisibility(View.GONE);
            Glide.with(mContext).load(mDatas.get(i).getImg()).into(viewHolder.iv_img);
        }
        return view;
    }

    class ViewHolder {
        ImageView iv_img, iv_play;
    }
}
