/*
 * Turns a list of gift-record Beans into ListView rows. Each row shows the giver's avatar and
 * name, the gift image, a line with the gift name, count and coin price, the coins received and
 * the creation time. A row is built on first use, and its child views are kept in a ViewHolder tag
 * so recycled rows skip the lookups.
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

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 收到的礼物：送礼人、礼物、数量、所得金币和时间。
 */
public class GiftsAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Stored as given; each row reads its Bean by position at bind time.
     */
    private List<Bean> mDatas;

    public GiftsAdapter(Context mContext, List<Bean> mDatas) {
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
        ViewHolder viewHolder;
        if (view == null) {
            viewHolder = new ViewHolder();
            // With a null parent the layout_ attributes on the row's root element are ignored when
            // inflating.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_gifts, null);
            viewHolder.iv_avatar = (CircleImageView) view.findViewById(R.id.item_gifts_iv_avatar);
            viewHolder.iv_gift = (ImageView) view.findViewById(R.id.item_gifts_iv_gift);
            viewHolder.tv_name = (TextView) view.findViewById(R.id.item_gifts_tv_name);
            viewHolder.tv_gift = (TextView) view.findViewById(R.id.item_gifts_tv_gift);
            viewHolder.tv_coin = (TextView) view.findViewById(R.id.item_gifts_tv_coin);
            viewHolder.tv_time = (TextView) view.findViewById(R.id.item_gifts_tv_time);
            view.setTag(viewHolder);
        } else {
            // A recycled row already carries its holder, so the views are reused without another
            // lookup.
            viewHolder = (ViewHolder) view.getTag();
        }
        Bean bean = mDatas.get(i);
        // The giver's avatar and the gift picture are two separate Glide requests, each bound to
        // its own view.
        Glide.with(mContext).load(bean.getGive_avatar()).into(viewHolder.iv_avatar);
        Glide.with(mContext).load(bean.getGift_img()).into(viewHolder.iv_gift);
        viewHolder.tv_name.setText(bean.getGive_name());
        // Example: gift name "Rose", count 3 and gift coin 10 give "送出Rosex3（10金币）".
        viewHolder.tv_gift.setText("送出" + bean.getGift_name() + "x" + bean.getCount() + "（" + bean.getGift_coin() + "金币）");
        // Always prefixed with a plus sign, so 25 coins received shows as "+25金币".
        viewHolder.tv_coin.setText("+" + bean.getGift_get_coin() + "金币");
        viewHolder.tv_time.setText(bean.getCreated_at());
        return view;
    }

    class ViewHolder {
        CircleImageView iv_avatar;
        ImageView iv_gift;
        TextView tv_name, tv_gift, tv_coin, tv_time;
    }
}
