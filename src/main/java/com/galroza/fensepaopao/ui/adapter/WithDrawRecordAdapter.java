/*
 * Shows withdrawal records as rows with an order number, a review status, an amount and a request
 * time, plus a per-row confirm button. getView maps each status code to a label, a text color and
 * the button's visibility, reusing recycled rows through a ViewHolder tag. A tap on the confirm
 * button reports that row's position to the single listener registered with
 * setOnItemClickListener. What confirming does is left to that listener.
 */
package com.galroza.fensepaopao.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.galroza.fensepaopao.R;
import com.galroza.fensepaopao.bean.Bean;

import java.util.ArrayList;
import java.util.List;

public class WithDrawRecordAdapter extends BaseAdapter {

    /**
     * The empty initial list is replaced by the constructor's argument, and every method reads
     * that list directly.
     */
    private List<Bean> mList = new ArrayList<>();

    private Context mContext;

    /**
     * Must be set through setOnItemClickListener before a confirm button is tapped. The click
     * handler calls it directly.
     */
    private onItemClickListener mOnItemClickListener;

    public WithDrawRecordAdapter(Context context, List<Bean> mList) {
        mContext = context;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        if (convertView == null) {

            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_withdrawrecord, null);

            holder.tv_no = (TextView) convertView.findViewById(R.id.item_withdrawrecord_tv_no);
            holder.tv_status = (TextView) convertView.findViewById(R.id.item_withdrawrecord_tv_status);
            holder.tv_money = (TextView) convertView.findViewById(R.id.item_withdrawrecord_tv_money);
            holder.tv_time = (TextView) convertView.findViewById(R.id.item_withdrawrecord_tv_time);
            holder.btn_confirm = (Button) convertView.findViewById(R.id.item_withdrawrecord_btn_confirm);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tv_no.setText("订单号：" + mList.get(position).getNo());

        // Status "1" is the only case that shows the confirm button; "0", "2" and "3" hide it. Any
        // other value keeps the label, color and visibility the recycled row last had.
        if (mList.get(position).getStatus().equals("0")) {
            holder.tv_status.setText("等待审核");
            holder.tv_status.setTextColor(mContext.getResources().getColor(R.color.orange));
            holder.btn_confirm.setVisibility(View.GONE);
        } else if (mList.get(position).getStatus().equals("1")) {
            holder.tv_status.setText("审核通过");
            holder.tv_status.setTextColor(mContext.getResources().getColor(R.color.green));
            holder.btn_confirm.setVisibility(View.VISIBLE);
        } else if (mList.get(position).getStatus().equals("2")) {
            holder.tv_status.setText("审核未通过");
            holder.btn_confirm.setVisibility(View.GONE);
            holder.tv_status.setTextColor(mContext.getResources().getColor(R.color.red));
        } else if (mList.get(position).getStatus().equals("3")) {
            holder.tv_status.setText("已完成");
            holder.tv_status.setTextColor(mContext.getResources().getColor(R.color.deep_gray));
            holder.btn_confirm.setVisibility(View.GONE);
        }


        // Amount and creation time are shown as received, between fixed prefix and suffix texts.
        holder.tv_money.setText("提现金额：" + mList.get(position).getAmount() + "元");
        holder.tv_time.setText("提现时间：" + mList.get(position).getCreated_at());

        //确认到账
        holder.btn_confirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v) {
                // A new listener is attached on every bind and replaces the one from the row's
                // earlier position, so the captured position always matches the record this row
                // now shows.
                mOnItemClickListener.onClick(position);
            }
        });

        return convertView;
    }

    class ViewHolder{
        TextView tv_no;
        TextView tv_status;
        TextView tv_money;
        TextView tv_time;
        Button btn_confirm;
    }

    /**
     * Every row's confirm button uses this one callback, and a later call replaces the earlier
     * one.
     */
    public void setOnItemClickListener(onItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Receives the position of the tapped row, which indexes the list given to the constructor.
     */
    public interface onItemClickListener {
        void onClick(int position);
    }
}
