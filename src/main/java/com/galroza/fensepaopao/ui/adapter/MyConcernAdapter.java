/*
 * Lists the followed anchors in a ListView. Each Bean becomes a row with avatar, name, age with a
 * gender icon and city. A tap anywhere on a row reports its position to the listener set through
 * setOnItemClickListener, and the caller decides what that tap does. Recycled rows keep their
 * child views in a ViewHolder tag.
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
 * 我关注的主播：头像、昵称、年龄和城市，点击一行取消关注。
 */
public class MyConcernAdapter extends BaseAdapter {
    private Context mContext;
    private List<Bean> mDatas;
    /**
     * Optional; with no listener set, row taps do nothing.
     */
    private onItemClickListener mOnItemClickListener;

    public MyConcernAdapter(Context mContext, List<Bean> mDatas) {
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
        // Position-based id, so it changes when rows before it are removed.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            viewHolder = new ViewHolder();
            // Inflated without a parent, so layout_ attributes on the row's root are ignored.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_myconcern, null);
            viewHolder.iv_avatar = (CircleImageView) view.findViewById(R.id.item_myconcern_iv_avatar);
            viewHolder.tv_name = (TextView) view.findViewById(R.id.item_myconcern_tv_name);
            viewHolder.tv_age = (TextView) view.findViewById(R.id.item_myconcern_tv_age);
            viewHolder.tv_city = (TextView) view.findViewById(R.id.item_myconcern_tv_city);
            view.setTag(viewHolder);
        } else {
            // A recycled row already holds its ViewHolder in the tag, so no findViewById is
            // repeated.
            viewHolder = (ViewHolder) view.getTag();
        }
        Glide.with(mContext).load(mDatas.get(i).getAvatar()).into(viewHolder.iv_avatar);
        viewHolder.tv_name.setText(mDatas.get(i).getName());
        viewHolder.tv_age.setText(mDatas.get(i).getYear());
        // Only "男" selects the men icon; any other gender value, null included, falls to the women
        // icon.
        Drawable drawable = mContext.getResources().getDrawable("男".equals(mDatas.get(i).getGender()) ? R.mipmap.icon_home_men : R.mipmap.icon_home_women);
        // Bounds must be set before setCompoundDrawables or the icon is not drawn; the drawable's
        // minimum size is used.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        viewHolder.tv_age.setCompoundDrawables(drawable, null, null, null);
        viewHolder.tv_city.setText(mDatas.get(i).getCity());
        // The whole row gets a new listener on each bind, so after recycling it reports the row's
        // current position.
        view.setOnClickListener(new View.OnClickListener() {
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
        TextView tv_name, tv_age, tv_city;
    }

    public void setOnItemClickListener(onItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface onItemClickListener {
        /**
         * position is the index into this adapter's list, not counting any ListView header views.
         */
        void onClick(int position);
    }
}
