/*
 * Renders one page of a gift grid from a list that every page shares. The page number curIndex and
 * the fixed pageSize of 8 turn each grid position into an index in the full list. getCount,
 * getItem and getItemId all apply that same offset. getView binds the item from getItem into a row
 * whose child views are cached in a ViewHolder stored on the row's tag.
 */
package com.netease.nim.avchatkit.giftlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.netease.nim.avchatkit.R;

import java.util.List;

public class GridViewAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private List<Model> mDatas;

	private int pageSize = 8;
	private int curIndex;
	private Context mContext;

	public GridViewAdapter(Context context, List<Model> datas, int curIndex) {
		inflater = LayoutInflater.from(context);
		this.mDatas = datas;
		this.curIndex = curIndex;
		this.mContext = context;
	}

	@Override
	public int getCount() {
		// Gives a full page unless the list ends inside this one: with 20 items, page 0 gives 8
		// and page 2 gives 20 - 16 = 4.
		return mDatas.size() > (curIndex + 1) * pageSize ? pageSize : (mDatas
				.size() - curIndex * pageSize);
	}

	@Override
	public Model getItem(int position) {
		return mDatas.get(position + curIndex * pageSize);
	}

	@Override
	public long getItemId(int position) {
		return position + curIndex * pageSize;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_gridview, parent, false);
			viewHolder = new ViewHolder();
			viewHolder.iv_gift_img = (ImageView) convertView.findViewById(R.id.iv_gift_img);
			viewHolder.tv_gift_name = (TextView) convertView.findViewById(R.id.tv_gift_name);
			viewHolder.tv_gift_coin = (TextView) convertView.findViewById(R.id.tv_gift_coin);
			viewHolder.item_layout = (RelativeLayout) convertView.findViewById(R.id.item_layout);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		Model model = getItem(position);
		Glide.with(mContext)
				.load(model.getImage())
				.into(viewHolder.iv_gift_img);
		viewHolder.tv_gift_name.setText(model.getName());
		viewHolder.tv_gift_coin.setText(model.getCoin());

		// The else branch clears the background because rows are reused; without it, a recycled
		// row would keep an earlier item's highlight.
		if (model.isSelected()) {
			viewHolder.item_layout.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.item_selector));
		}else {
			viewHolder.item_layout.setBackgroundDrawable(null);
		}
		return convertView;
	}

	class ViewHolder {
		public ImageView iv_gift_img;
		public TextView tv_gift_name;
		public TextView tv_gift_coin;
		public RelativeLayout item_layout;
	}

}
