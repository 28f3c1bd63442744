/*
 * Shows gift cells with image, name and count, and marks one selected position with a background.
 * selectedId starts at -1 so nothing is marked. setSelectedId changes it, and the mark moves on
 * the next redraw, such as after notifyDataSetChanged.
 */
package com.galroza.fensepaopao.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galroza.fensepaopao.R;
import com.galroza.fensepaopao.bean.Bean;

import java.util.List;

/**
 * 主播收到的礼物，选中的格子带边框
 */
public class AnchorDataAdapter extends BaseAdapter {
    private Context mContext;
    private List<Bean> mDatas;
    /**
     * A row position, not a gift id; -1 matches no row.
     */
    private int selectedId = -1;

    public AnchorDataAdapter(Context mContext, List<Bean> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
    }

    /**
     * Only stores the value and does not redraw by itself.
     */
    public void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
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
            view = LayoutInflater.from(mContext).inflate(R.layout.item_anchor_data, viewGroup, false);
            viewHolder.iv_img = view.findViewById(R.id.item_anchor_data_iv_img);
            viewHolder.tv_name = view.findViewById(R.id.item_anchor_data_tv_name);
            viewHolder.tv_count = view.findViewById(R.id.item_anchor_data_tv_count);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        Glide.with(mContext).load(mDatas.get(i).getImg()).into(viewHolder.iv_img);
        viewHolder.tv_name.setText(mDatas.get(i).getName());
        // e.g. count 3 shows as "x3".
        viewHolder.tv_count.setText("x" + mDatas.get(i).getCount());
        if (i == selectedId) {
            view.setBackgroundResource(R.drawable.item_selector);
        } else {
            // Cleared in the else branch because a recycled view may still carry the selection
            // background from another row.
            view.setBackground(null);
        }
        return view;
    }

    class ViewHolder {
        ImageView iv_img;
        TextView tv_name, tv_count;
    }
}
