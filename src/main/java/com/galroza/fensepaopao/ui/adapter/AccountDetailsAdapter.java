/*
 * Supplies bill-detail rows, each showing a Bean's title, creation time and coin count. Recycled
 * row views keep their TextViews in a ViewHolder tag, so findViewById runs only when a row is
 * first inflated.
 */
package com.galroza.fensepaopao.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galroza.fensepaopao.R;
import com.galroza.fensepaopao.bean.Bean;

import java.util.List;

/**
 * 账单明细：标题、时间和金币数。
 */
public class AccountDetailsAdapter extends BaseAdapter {
    private Context mContext;
    private List<Bean> mDatas;

    public AccountDetailsAdapter(Context mContext, List<Bean> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
    }

    @Override
    public int getCount() {
        // Reads the caller's list directly; changes appear after notifyDataSetChanged.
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
            // With a null parent, the row root's layout params are dropped.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_accountdetails, null);
            viewHolder.tv_title = (TextView) view.findViewById(R.id.item_accountdetails_tv_title);
            viewHolder.tv_time = (TextView) view.findViewById(R.id.item_accountdetails_tv_time);
            viewHolder.tv_coins = (TextView) view.findViewById(R.id.item_accountdetails_tv_coins);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.tv_title.setText(mDatas.get(i).getTitle());
        viewHolder.tv_time.setText(mDatas.get(i).getCreated_at());
        // Coins get the 金币 suffix, e.g. 50 becomes "50金币".
        viewHolder.tv_coins.setText(mDatas.get(i).getCoins() + "金币");
        return view;
    }

    class ViewHolder {
        TextView tv_title, tv_time, tv_coins;
    }
}
