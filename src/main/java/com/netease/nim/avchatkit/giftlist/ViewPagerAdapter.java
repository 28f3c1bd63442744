/*
 * Shows a fixed list of prebuilt views as pager pages. instantiateItem adds the view at a position
 * and returns that view as the page key, isViewFromObject matches keys by identity, and
 * destroyItem removes the same view.
 */
package com.netease.nim.avchatkit.giftlist;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {

	private List<View> mViewList;

	private Context mContext;

	public ViewPagerAdapter(List<View> mViewList, Context mContext) {
		this.mViewList = mViewList;
		this.mContext = mContext;
	}

	@Override
	public int getItemPosition(Object object) {
		// Keeps the PagerAdapter default, so existing pages are not rebuilt when the data set is
		// reported changed.
		return super.getItemPosition(object);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView(mViewList.get(position));
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = mViewList.get(position);
		container.addView(view);
		return view;
	}

	@Override
	public int getCount() {
		return (mViewList == null) ? 0 : mViewList.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

}
