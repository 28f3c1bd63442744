/*
 * Shows a list of image paths followed by one extra tile that acts as an add button. The paths
 * live in the mDataList inherited from ListBaseAdapter, and getItemCount reports one more than its
 * size, so the last adapter position never maps to a list entry. Path tiles load through
 * ImageLoader and report taps to the item listener. The trailing tile reports taps to the pic
 * listener instead.
 */
package com.galroza.fensepaopao.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galroza.fensepaopao.R;
import com.galroza.image.ImageLoader;

public class ImageAdapter extends ListBaseAdapter<String> {
    /**
     * Called when the trailing add tile is tapped; if it is still null when that tile is bound,
     * the tile gets no click handler.
     */
    private OnPicClickListener mOnPicClickListener;
    private LayoutInflater mLayoutInflater ;
    private onItemClickListener mOnItemClickListener;

    public void setOnPicClickListener(OnPicClickListener onPicClickListener) {
        mOnPicClickListener = onPicClickListener;
    }

    public ImageAdapter(Context mContext) {
        mLayoutInflater = LayoutInflater.from(mContext);
        // Fills the inherited context field, which ImageLoader.with reads in onBindViewHolder.
        this.mContext=mContext;
    }

    // one extra slot at the end for the "add picture" button
    @Override
    public int getItemCount() {
        return mDataList.size()+1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Both the add tile and the image tiles use this one layout, and the view type is ignored,
        // so binding must undo whatever a recycled holder carries over.
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_image_seclect,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vh, final int position) {
        ViewHolder viewHolder= (ViewHolder) vh;

        // The holder's adapter position picks the tile: with 3 paths getItemCount is 4, so
        // position 3 is the add tile and positions 0 to 2 index mDataList.
        final int i = viewHolder.getAdapterPosition();
        if (i==getItemCount()-1){
            // Drops any image a recycled path tile left behind, so only the add background shows.
            viewHolder.ivPic.setImageDrawable(null);
            viewHolder.ivPic.setBackgroundResource(R.mipmap.icon_add_1);
            if (mOnPicClickListener != null)
                viewHolder.ivPic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnPicClickListener.onPicClick();
                    }
                });
            else
                viewHolder.ivPic.setOnClickListener(null);
        }else {
            // Clears the add background a recycled add tile left behind.
            viewHolder.ivPic.setBackgroundResource(0);
            // Here i is below mDataList.size(), because only the last adapter position is
            // excluded.
            String path = mDataList.get(i);
            ImageLoader.with(mContext)
                    .load(path)
                    .into(viewHolder.ivPic);

            viewHolder.ivPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the position captured when this tile was bound.
                    mOnItemClickListener.onClick(position);
                }
            });
        }


    }

    /**
     * Caches the single ImageView of the tile layout.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivPic;
        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivPic = itemView.findViewById(R.id.iv_imageSelect_item_img);
        }
    }
    public interface OnPicClickListener{
        void onPicClick();
    }
    /**
     * Receives the adapter position of a tapped image tile.
     */
    public interface onItemClickListener{
        void onClick(int position);
    }
    public void setOnItemClickListener(onItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


}
