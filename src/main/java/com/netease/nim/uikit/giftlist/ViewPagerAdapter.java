/*
 * Pages a list of prebuilt views. When ViewPager asks for a position it adds that view to the
 * container, and it removes the view when the page is destroyed.
 */
package com.netease.nim.uikit.giftlist;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {

	private List<View> mViewList; // 数据源
	private Context mContext; // 上下文

	// 构造函数传值
	public ViewPagerAdapter(List<View> mViewList, Context mContext) {
		this.mViewList = mViewList;
		this.mContext = mContext;
	}
	// 重写getItemPosition方法
	public int getItemPosition(Object object) {
		return super.getItemPosition(object);
	}

	//重写destroyItem方法
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Removes the page by position from the same list instantiateItem used, so the list must
		// not change while pages are attached.
		container.removeView(mViewList.get(position));
	}
	//重写instantiateItem方法
	public Object instantiateItem(ViewGroup container, int position) {
		View mView = mViewList.get(position);
		container.addView(mView);
		return mView;
	}

	//重写getCount方法
	public int getCount() {
		if (mViewList == null) {
			return 0;
		} else {
			return mViewList.size();
		}
	}
	//判断是不是这个对象
	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the view itself as the page key, so an identity comparison is
		// enough.
		return view==object;
	}
}
