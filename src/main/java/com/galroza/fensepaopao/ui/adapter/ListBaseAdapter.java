/*
 * Base RecyclerView adapter that keeps a typed list in mDataList and pairs each change to it with
 * the matching change notification. Subclasses create and bind the views, reading mDataList and
 * mContext directly, and may change getItemCount.
 */
package com.galroza.fensepaopao.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ListBaseAdapter<T> extends RecyclerView.Adapter {
    protected Context mContext;
    protected ArrayList<T> mDataList = new ArrayList<T>();

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup,
                                                      int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public List<T> getDataList() {
        return mDataList;
    }

    /**
     * Clears and refills the existing list in place, so a list obtained from getDataList stays the
     * same object.
     */
    public void setDataList(Collection<T> list) {
        mDataList.clear();
        mDataList.addAll(list);
        notifyDataSetChanged();
    }

    public void addAll(Collection<T> list) {
        // New items start at the old size: adding 2 items to a list of 5 notifies 2 insertions
        // starting at position 5.
        int lastIndex = this.mDataList.size();
        // ArrayList.addAll returns false for an empty collection, so nothing is notified in that
        // case.
        if (this.mDataList.addAll(list)) {
            notifyItemRangeInserted(lastIndex, list.size());
        }
    }

    public void remove(int position) {
        if (mDataList.size() > 0) {
            mDataList.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear() {
        mDataList.clear();
        notifyDataSetChanged();
    }

}
