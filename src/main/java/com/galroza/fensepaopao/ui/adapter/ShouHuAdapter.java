/*
 * Feeds a ListView with guardian-ranking rows from the fourth place down. Each Bean becomes a row
 * with its rank, avatar, name, age with a gender icon, and city. Row views are inflated once and
 * cached in a ViewHolder tag, so recycled rows skip the lookups.
 */
package com.galroza.fensepaopao.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galroza.fensepaopao.R;
import com.galroza.fensepaopao.bean.Bean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 守护榜第四名起的列表
 */
public class ShouHuAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Index 0 of this list is displayed as rank 4.
     */
    private List<Bean> mDatas;

    public ShouHuAdapter(Context mContext, List<Bean> mDatas) {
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
        // Position-based id; it follows the slot, not the Bean.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // Inflation and view lookup happen only when the ListView offers no row to recycle.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_shouhu, viewGroup, false);
            viewHolder.tv_num = view.findViewById(R.id.item_shouhu_tv_num);
            viewHolder.iv_avatar = view.findViewById(R.id.item_shouhu_iv_avatar);
            viewHolder.tv_name = view.findViewById(R.id.item_shouhu_tv_name);
            viewHolder.tv_age = view.findViewById(R.id.item_shouhu_tv_age);
            viewHolder.tv_city = view.findViewById(R.id.item_shouhu_tv_city);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        Bean bean = mDatas.get(i);
        // Ranks are offset by four, so index 0 shows "4" and index 2 shows "6".
        viewHolder.tv_num.setText((i + 4) + "");
        Glide.with(mContext).load(bean.getAvatar()).into(viewHolder.iv_avatar);
        viewHolder.tv_name.setText(bean.getName());
        viewHolder.tv_age.setText(bean.getYear());
        // The men icon is used only when gender equals "男" exactly; any other value, null
        // included, gets the women icon.
        Drawable drawable = mContext.getResources().getDrawable("男".equals(bean.getGender()) ? R.mipmap.icon_home_men : R.mipmap.icon_home_women);
        // Bounds are required for setCompoundDrawables to draw the icon; the drawable's minimum
        // size is used.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        viewHolder.tv_age.setCompoundDrawables(drawable, null, null, null);
        viewHolder.tv_city.setText(bean.getCity());
        return view;
    }

    class ViewHolder {
        CircleImageView iv_avatar;
        TextView tv_num, tv_name, tv_age, tv_city;
    }
}
