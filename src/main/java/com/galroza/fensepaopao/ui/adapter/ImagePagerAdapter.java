/*
 * Pages through a list of image paths, one zoomable PhotoView per page, loaded through ImageLoader
 * with gif() enabled. Pages are built when the pager asks for them and removed from the container
 * when it discards them. Tapping any page finishes the host activity.
 */
package com.galroza.fensepaopao.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.github.chrisbanes.photoview.PhotoView;
import com.galroza.image.ImageLoader;

import java.util.List;

public final class ImagePagerAdapter extends PagerAdapter
        implements View.OnClickListener {

    /** 宿主 */
    private final Activity mActivity;
    /** 数据 */
    private final List<String> mData;

    public ImagePagerAdapter(Activity activity, List<String> data) {
        mActivity = activity;
        // The list is kept by reference and getCount reads its size on each call, so changes to it
        // need notifyDataSetChanged on this adapter.
        mData = data;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        PhotoView view = new PhotoView(mActivity);
        view.setOnClickListener(this);
        ImageLoader.with(container.getContext())
                .load(mData.get(position))
                .gif()
                .into(view);
        container.addView(view);
        // The view itself is the page key that the pager later hands to destroyItem and
        // isViewFromObject.
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void onClick(View v) {
        // Skips finish when the activity is already closing, for example after a second tap on a
        // page.
        if (!mActivity.isFinishing()) {
            mActivity.finish();
        }
    }
}
