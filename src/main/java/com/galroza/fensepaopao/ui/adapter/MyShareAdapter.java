/*
 * Fills a ListView with share earnings or withdrawal records. Each Bean is shown as an avatar, a
 * name and an amount prefixed with the yuan sign. Rows are inflated once, and their views are
 * cached in a ViewHolder tag for reuse.
 */
package com.galroza.fensepaopao.ui.adapter;

import android.content.Context;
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
 * 分享收益和提现记录：头像、昵称和金额。
 */
public class MyShareAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Stored as given; rows read it by position at bind time.
     */
    private List<Bean> mDatas;

    public MyShareAdapter(Context mContext, List<Bean> mDatas) {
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
            // Inflated without a parent, so layout_ attributes on the row's root are ignored.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_myshare, null);
            viewHolder.iv_avatar = (CircleImageView) view.findViewById(R.id.item_myshare_iv_avatar);
            viewHolder.tv_name = (TextView) view.findViewById(R.id.item_myshare_tv_name);
            viewHolder.tv_coin = (TextView) view.findViewById(R.id.item_myshare_tv_coin);
            view.setTag(viewHolder);
        } else {
            // A recycled row brings its cached holder, so no lookup is repeated.
            viewHolder = (ViewHolder) view.getTag();
        }
        Glide.with(mContext).load(mDatas.get(i).getAvatar()).into(viewHolder.iv_avatar);
        viewHolder.tv_name.setText(mDatas.get(i).getName());
        // The coin value is shown as an amount, so 12.5 becomes "￥12.5"; string concatenation
        // turns a null coin into "￥null".
        viewHolder.tv_coin.setText("￥" + mDatas.get(i).getCoin());
        return view;
    }

    class ViewHolder {
        CircleImageView iv_avatar;
        TextView tv_name, tv_coin;
    }
}
