/*
 * Lists hot or new users in a ListView. Each Bean becomes a row with avatar, name, age plus gender
 * icon, city and a video-call button. Taps on that button are passed up as the row's position
 * through the onItemClickListener given to setOnItemClickListener; the row itself gets no click
 * handler here. Rows are recycled through a ViewHolder kept in each view's tag.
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
 * 热门和新用户列表：头像、昵称、年龄、城市和视频通话按钮
 */
public class HotAdapter extends BaseAdapter {
    private Context mContext;
    private List<Bean> mDatas;
    /**
     * Null until setOnItemClickListener is called; button taps before then are ignored.
     */
    private onItemClickListener mOnItemClickListener;

    public HotAdapter(Context mContext, List<Bean> mDatas) {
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
        // The position is used as the id, so ids are not stable across list changes.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_hot, viewGroup, false);
            viewHolder.iv_avatar = view.findViewById(R.id.item_hot_iv_avatar);
            viewHolder.tv_name = view.findViewById(R.id.item_hot_tv_name);
            viewHolder.tv_age = view.findViewById(R.id.item_hot_tv_age);
            viewHolder.tv_city = view.findViewById(R.id.item_hot_tv_city);
            viewHolder.tv_avchat = view.findViewById(R.id.item_hot_tv_avchat);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        Bean bean = mDatas.get(i);
        Glide.with(mContext).load(bean.getAvatar()).into(viewHolder.iv_avatar);
        viewHolder.tv_name.setText(bean.getName());
        viewHolder.tv_age.setText(bean.getYear());
        // Only a gender of exactly "男" picks the men icon; anything else, null included, shows the
        // women icon.
        Drawable drawable = mContext.getResources().getDrawable("男".equals(bean.getGender()) ? R.mipmap.icon_home_men : R.mipmap.icon_home_women);
        // Without bounds the compound drawable would not be drawn; its minimum size is used.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        viewHolder.tv_age.setCompoundDrawables(drawable, null, null, null);
        viewHolder.tv_city.setText(bean.getCity());
        // A new listener is attached on every bind, replacing the one from the row's previous
        // position, so a recycled button reports the position it now shows.
        viewHolder.tv_avchat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onClick(i);
                }
            }
        });
        return view;
    }

    class ViewHolder {
        CircleImageView iv_avatar;
        TextView tv_name, tv_age, tv_city, tv_avchat;
    }

    public interface onItemClickListener {
        /**
         * Receives the adapter index of the row whose call button was tapped.
         */
        void onClick(int pos);
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
