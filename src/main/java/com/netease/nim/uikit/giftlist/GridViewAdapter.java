/*
 * Shows one page of a gift grid taken from a shared list of Model items, with curIndex choosing
 * which page of eight this adapter covers. getCount, getItem and getItemId turn page-local
 * positions into list indices by adding curIndex * pageSize. getView fills a recycled row with the
 * item's image, name, coin text and selection background.
 */
package com.netease.nim.uikit.giftlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.R;

import java.util.List;

public class GridViewAdapter extends BaseAdapter{

	private List<Model> mDatas;
	private int curIndex;
	private int pageSize = 8;
	private LayoutInflater inflater;
	private Context mContext;

	public GridViewAdapter(Context context, List<Model> mDatas, int curIndex) {
		this.inflater = LayoutInflater.from(context);
		this.mDatas = mDatas;
		this.curIndex = curIndex;
		this.mContext = context;
	}

	@Override
	public int getCount() {
		// Full pages return pageSize and the last page returns what is left: with 19 items, pages
		// 0 and 1 give 8 and page 2 gives 19 - 16 = 3.
		return mDatas.size() > (curIndex + 1) * pageSize ? pageSize : (mDatas.size() - curIndex * pageSize);
	}

	@Override
	public Model getItem(int position) {
		// Position 2 on page 1 maps to list index 2 + 1 * 8 = 10, the same value getItemId
		// returns.
		return mDatas.get(position + curIndex * pageSize);
	}

	@Override
	public long getItemId(int position) {
		return position + curIndex * pageSize;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_gridview, parent, false);
			holder = new ViewHolder();
			holder.iv_gift_img = (ImageView) convertView.findViewById(R.id.iv_gift_img);
			holder.tv_gift_name = (TextView) convertView.findViewById(R.id.tv_gift_name);
			holder.tv_gift_coin = (TextView) convertView.findViewById(R.id.tv_gift_coin);
			holder.item_layout = (RelativeLayout) convertView.findViewById(R.id.item_layout);
			// The holder is kept as the view's tag, so a recycled row skips the findViewById
			// lookups.
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		Model item = getItem(position);
		Glide.with(mContext).load(item.getImage()).into(holder.iv_gift_img);
		holder.tv_gift_name.setText(item.getName());
		holder.tv_gift_coin.setText(item.getCoin());

		if (item.isSelected()) {
			// The else branch clears the background because a recycled row may still carry the
			// selected drawable of an earlier item.
			holder.item_layout.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.item_selector));
		}else{
			holder.item_layout.setBackgroundDrawable(null);
		}

		return convertView;
	}


	class ViewHolder {
		public ImageView iv_gift_img;
		public TextView tv_gift_name,tv_gift_coin;
		public RelativeLayout item_layout;
	}
}
