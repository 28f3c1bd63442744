/*
 * Feeds a list of recharge packages, one row per Bean showing coins, bonus coins and price. Rows
 * are recycled through a ViewHolder stored in the view tag. A tap reports the row position to the
 * listener set with setOnItemClickListener.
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
 * 充值套餐：金币数、赠送金币和价格，点击一行去支付。
 */
public class AccountAdapter extends BaseAdapter {
    private Context mContext;
    private List<Bean> mDatas;
    private onItemClickListener mOnItemClickListener;

    public AccountAdapter(Context mContext, List<Bean> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
    }

    @Override
    public int getCount() {
        // The caller's list is held by reference, so changes appear only after
        // notifyDataSetChanged.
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
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            viewHolder = new ViewHolder();
            // Inflated with a null parent, so layout params on the row's root element are not
            // applied.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_account, null);
            viewHolder.tv_coins = (TextView) view.findViewById(R.id.item_account_tv_coins);
            viewHolder.tv_give = (TextView) view.findViewById(R.id.item_account_tv_give);
            viewHolder.tv_amount = (TextView) view.findViewById(R.id.item_account_tv_amount);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // e.g. coins 100 and give 10 show as "100金币" and "赠送10金币"; the price gets a "￥" prefix.
        viewHolder.tv_coins.setText(mDatas.get(i).getCoins() + "金币");
        viewHolder.tv_give.setText("赠送" + mDatas.get(i).getGive() + "金币");
        viewHolder.tv_amount.setText("￥" + mDatas.get(i).getAmount());
        // A new listener is set on every bind because a recycled view must report its current
        // position i; with no listener set, taps do nothing.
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
        TextView tv_coins, tv_give, tv_amount;
    }

    public void setOnItemClickListener(onItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface onItemClickListener {
        void onClick(int i);
    }
}
