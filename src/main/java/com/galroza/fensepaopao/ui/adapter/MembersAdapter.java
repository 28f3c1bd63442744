/*
 * ListView adapter for plan options. Each Bean row shows a month count, an amount, a per-month
 * equivalent and a bonus coin line. The row whose index equals selectedId gets the selected
 * backgrounds and accent colors. setSelectedId only stores the index, so the caller must call
 * notifyDataSetChanged to restyle visible rows.
 */
package com.galroza.fensepaopao.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galroza.fensepaopao.R;
import com.galroza.fensepaopao.bean.Bean;

import java.util.ArrayList;
import java.util.List;

public class MembersAdapter extends BaseAdapter {
    private Context mContext;
    private List<Bean> mDatas=new ArrayList<>();

    public MembersAdapter(Context mContext, List<Bean> mDatas) {
        this.mContext=mContext;
        this.mDatas=mDatas;
    }
    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int i) {
        return mDatas.get(i);
    }

    /**
     * -1 matches no index, so every row starts unselected.
     */
    private int selectedId=-1;
    public void setSelectedId(int position){
        this.selectedId=position;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view==null){
        	viewHolder=new ViewHolder();
            // Inflated with no parent, so the root's layout_ attributes are ignored.
            view= LayoutInflater.from(mContext).inflate(R.layout.item_members,null);
            viewHolder.tv_time= (TextView) view.findViewById(R.id.item_members_tv_time);
            viewHolder.tv_amount= (TextView) view.findViewById(R.id.item_members_tv_amount);
            viewHolder.tv_content= (TextView) view.findViewById(R.id.item_members_tv_content);
            viewHolder.tv_issale= (TextView) view.findViewById(R.id.item_members_tv_issale);
            viewHolder.tv_rmb= (TextView) view.findViewById(R.id.item_members_tv_rmb);
            viewHolder.ll= (LinearLayout) view.findViewById(R.id.item_members_ll);
            view.setTag(viewHolder);
        }else {
            // A recycled row reuses the holder saved in its tag instead of looking its views up
            // again.
            viewHolder= (ViewHolder) view.getTag();
        }
        // Shows the raw getMonth value followed by a fixed unit suffix.
        viewHolder.tv_time.setText(mDatas.get(i).getMonth()+"个月");
        viewHolder.tv_amount.setText(mDatas.get(i).getAmount());
        // Wraps getZehe in a fixed currency prefix and per-month suffix.
        viewHolder.tv_content.setText("折合￥"+mDatas.get(i).getZehe()+"/月");
        // Only the exact string "0" shows the no-bonus label; any other value, such as "100", is
        // appended to the bonus label.
        if (mDatas.get(i).getSave_amount().equals("0")){
            viewHolder.tv_issale.setText("无赠送金币");
        }else {
            viewHolder.tv_issale.setText("赠送金币"+mDatas.get(i).getSave_amount());
        }
        // Both branches set all four styled properties, so a recycled row never keeps a previous
        // row's selection look.
        if (selectedId==i){
            viewHolder.ll.setBackgroundResource(R.drawable.bg_members_item_select);
            viewHolder.tv_issale.setBackgroundResource(R.drawable.bg_members_btn_select);
            viewHolder.tv_rmb.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
            viewHolder.tv_amount.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
        }else {
            viewHolder.ll.setBackgroundResource(R.drawable.bg_members_item_unselect);
            viewHolder.tv_issale.setBackgroundResource(R.drawable.bg_members_btn_unselect);
            viewHolder.tv_rmb.setTextColor(mContext.getResources().getColor(R.color.rmb_text_hint));
            viewHolder.tv_amount.setTextColor(mContext.getResources().getColor(R.color.amount_text_hint));
        }
        return view;
    }
    /**
     * Holds the five text views and the background layout of one plan row.
     */
    class ViewHolder{
        TextView tv_time,tv_content,tv_issale,tv_amount,tv_rmb;
        LinearLayout ll;
    }
}
