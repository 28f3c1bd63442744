/*
 * Shows report reasons as plain strings in a ListView, one text row per item. A recycled row is
 * reused when one is offered, and a new one is inflated otherwise.
 */
package com.galroza.fensepaopao.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galroza.fensepaopao.R;

import java.util.List;

/**
 * 举报原因列表
 */
public class ReportAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * The reasons in display order; getItem returns the String itself.
     */
    private List<String> mDatas;

    public ReportAdapter(Context mContext, List<String> mDatas) {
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
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_report, viewGroup, false);
        }
        // With no ViewHolder the title view is looked up on every bind, recycled or not.
        TextView tv_title = view.findViewById(R.id.item_report_tv_title);
        tv_title.setText(mDatas.get(i));
        return view;
    }
}
