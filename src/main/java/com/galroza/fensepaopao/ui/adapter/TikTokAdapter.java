/*
 * Provides one full-page RecyclerView item per video Bean. Each page is inflated from item_tiktok,
 * and its cover image view is looked up once, in VideoHolder. Binding only loads the cover image
 * with Glide.
 */
package com.galroza.fensepaopao.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galroza.fensepaopao.R;
import com.galroza.fensepaopao.bean.Bean;

import java.util.List;

/**
 * 竖屏视频的每一页：封面，播放器由 VideoPlayActivity 放进 container
 */
public class TikTokAdapter extends RecyclerView.Adapter<TikTokAdapter.VideoHolder> {
    /**
     * Stored as given; the item count and cover per position come straight from this list.
     */
    private List<Bean> mVideos;
    private Context mContext;

    public TikTokAdapter(List<Bean> videos, Context context) {
        this.mVideos = videos;
        this.mContext = context;
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_tiktok, parent, false);
        return new VideoHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
        // Glide replaces any cover request still pending on the recycled holder.
        Glide.with(mContext).load(mVideos.get(position).getCover_img()).into(holder.iv_cover);
    }

    @Override
    public int getItemCount() {
        return mVideos.size();
    }

    /**
     * Static, so holders keep no reference to the adapter.
     */
    static class VideoHolder extends RecyclerView.ViewHolder {
        ImageView iv_cover;

        VideoHolder(View itemView) {
            super(itemView);
            iv_cover = itemView.findViewById(R.id.item_tiktok_iv_cover);
        }
    }
}
