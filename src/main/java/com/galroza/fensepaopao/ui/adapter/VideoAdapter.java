/*
 * Supplies list rows for a list of Bean entries, each showing a cover image, a coin price, an
 * online-status label with a colored dot, and a city. getView reuses recycled rows through a
 * ViewHolder stored as the view's tag, so findViewById runs only when a row is first inflated. The
 * list passed to the constructor is held by reference and read on every call, so changes to it
 * show up only after the list view redraws.
 */
package com.galroza.fensepaopao.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galroza.fensepaopao.R;
import com.galroza.fensepaopao.bean.Bean;

import java.util.ArrayList;
import java.util.List;

public class VideoAdapter extends BaseAdapter {

    /**
     * The empty initial list is replaced by the constructor's argument, and getCount and getView
     * read that argument list directly.
     */
    private List<Bean> mDatas = new ArrayList<>();

    private Context mContext;

    public VideoAdapter(Context context, List<Bean> mDatas) {
        mContext = context;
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
    public long getItemId(int position) {
        // The row id is the position itself, so an id follows the slot, not the Bean that fills
        // it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        // A null convertView means no recycled row is available, so a row is inflated and its
        // child views are looked up once.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_shipinliaotian, null);

            holder.iv_img = (ImageView) convertView.findViewById(R.id.item_shipinliaotian_iv_img);
            holder.tv_coin = (TextView) convertView.findViewById(R.id.item_shipinliaotian_tv_coin);
            holder.tv_status = (TextView) convertView.findViewById(R.id.item_shipinliaotian_tv_status);
            holder.tv_city = (TextView) convertView.findViewById(R.id.item_shipinliaotian_tv_city);
            // Storing the holder as the tag lets the else branch get the child views back without
            // searching the row again.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Glide loads the cover URL asynchronously into the row's image view.
        Glide
                .with(mContext)
                .load(mDatas.get(position).getCover_img())
                .into(holder.iv_img);

        // The coin value is followed by a fixed suffix, so a coin of 20 shows as 20 with that
        // suffix appended.
        holder.tv_coin.setText(mDatas.get(position).getCoin() + "金币");

        // Only status codes "1", "2" and "3" set a label and a dot (green, red and gray). Any
        // other value leaves the label and dot that the recycled row last showed.
        if (mDatas.get(position).getLine_status().equals("1"))
        {
            holder.tv_status.setText("在线");
            Drawable drawable1 = mContext.getResources().getDrawable(R.drawable.oval_green);
            // setCompoundDrawables draws a drawable only within bounds already set, so the bounds
            // are set to its minimum size first.
            drawable1.setBounds(0,0,drawable1.getMinimumWidth(),drawable1.getMinimumHeight());
            holder.tv_status.setCompoundDrawables(drawable1, null, null,null);
        }
        else if (mDatas.get(position).getLine_status().equals("2"))
        {
            holder.tv_status.setText("忙碌");
            Drawable drawable1 = mContext.getResources().getDrawable(R.drawable.oval_red);
            drawable1.setBounds(0,0,drawable1.getMinimumWidth(),drawable1.getMinimumHeight());
            holder.tv_status.setCompoundDrawables(drawable1, null, null,null);
        }
        else if (mDatas.get(position).getLine_status().equals("3"))
        {
            holder.tv_status.setText("离线");
            Drawable drawable1 = mContext.getResources().getDrawable(R.drawable.oval_gray);
            drawable1.setBounds(0,0,drawable1.getMinimumWidth(),drawable1.getMinimumHeight());
            holder.tv_status.setCompoundDrawables(drawable1, null, null,null);
        }

        holder.tv_city.setText(mDatas.get(position).getCity());

        return convertView;
    }

    /**
     * Caches the four child views of one inflated row so later binds skip the lookups.
     */
    class ViewHolder {
        ImageView iv_img;
        TextView tv_coin;
        TextView tv_status;
        TextView tv_city;
    }
}
