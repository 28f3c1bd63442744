/*
 * Drives an FAQ RecyclerView whose list mixes question rows and answer rows. An answer row exists
 * only while its question is expanded: it sits directly after that question, and the question's
 * click handler inserts or removes it. The shared list is therefore the only record of what is
 * expanded. After an insert, the optional OnScrollListener is asked to scroll to the new answer,
 * and the question is rebound so its arrow flips.
 */
package com.galroza.fensepaopao.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galroza.fensepaopao.R;
import com.galroza.fensepaopao.bean.DataBean;

import java.util.List;

/**
 * 常见问题：点击问题（type 0）在其下方展开答案（type 1），再点收起
 */
public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These values must match what DataBean.getType returns, since getItemViewType passes that
     * type straight through.
     */
    private static final int TYPE_PARENT = 0;
    private static final int TYPE_CHILD = 1;

    private final LayoutInflater mInflater;
    /**
     * Shared with the caller: clicks insert and remove answer rows in this same list.
     */
    private final List<DataBean> mData;
    /**
     * Optional; without it, expanding does not scroll.
     */
    private OnScrollListener mOnScrollListener;

    public RecyclerAdapter(Context context, List<DataBean> data) {
        mInflater = LayoutInflater.from(context);
        mData = data;
    }

    public void setOnScrollListener(OnScrollListener listener) {
        mOnScrollListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return mData.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than TYPE_CHILD falls back to the question layout.
        int layout = viewType == TYPE_CHILD ? R.layout.item_question_child : R.layout.item_question_parent;
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is needed to wrap
        // the inflated view.
        return new RecyclerView.ViewHolder(mInflater.inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        DataBean bean = mData.get(position);
        // The answer layout's root is itself the TextView, so itemView is cast directly and no
        // click handler is attached.
        if (bean.getType() == TYPE_CHILD) {
            ((TextView) holder.itemView).setText(bean.getChildLeftTxt());
            return;
        }
        ((TextView) holder.itemView.findViewById(R.id.tv_question_parent)).setText(bean.getParentLeftTxt());
        ((ImageView) holder.itemView.findViewById(R.id.iv_question_arrow)).setImageResource(
                isExpanded(position) ? R.drawable.orange_arrow_up : R.drawable.orange_arrow_down);
        // Only question rows get a listener; it is replaced on every rebind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bound position can be stale after inserts or removals, so the current one is
                // read at click time; NO_POSITION means the row is leaving or not yet laid out.
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                if (isExpanded(position)) {
                    // Collapsing removes the answer that sits right after the question.
                    mData.remove(position + 1);
                    notifyItemRemoved(position + 1);
                } else {
                    // The new answer row copies the question's ID and takes its text from the
                    // question's child bean, so getChildBean must not be null for any question.
                    DataBean child = new DataBean();
                    child.setID(mData.get(position).getID());
                    child.setType(TYPE_CHILD);
                    child.setChildLeftTxt(mData.get(position).getChildBean().getChildLeftTxt());
                    mData.add(position + 1, child);
                    // Inserted directly below the question, which keeps isExpanded true for it.
                    notifyItemInserted(position + 1);
                    if (mOnScrollListener != null) {
                        mOnScrollListener.scrollTo(position + 1);
                    }
                }
                // Rebinds the question so its arrow icon matches the new state.
                notifyItemChanged(position);
            }
        });
    }

    private boolean isExpanded(int position) {
        // Expanded means the next row exists and is an answer. For example, with [Q0, A0, Q1],
        // position 0 is expanded, while position 2 is not because nothing follows it.
        return position + 1 < mData.size() && mData.get(position + 1).getType() == TYPE_CHILD;
    }

    public interface OnScrollListener {
        void scrollTo(int position);
    }
}
