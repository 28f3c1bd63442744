/*
 * ListView adapter that renders each Bean as a ranked row. A row shows an avatar loaded with
 * Glide, the name, the age with a gender icon, the city, the charm count, a status badge and a
 * follow button. Taps on the follow button go to the registered listener with the row index. Views
 * are recycled through a ViewHolder stored in the tag, so every branch sets each styled property
 * to keep a reused row from showing the previous Bean's look.
 */
package com.galroza.fensepaopao.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galroza.fensepaopao.R;
import com.galroza.fensepaopao.bean.Bean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MeiLiAdapter extends BaseAdapter {
    private Context mContext;
    private List<Bean> mDatas=new ArrayList<>();
    private onItemClickListener mOnItemClickListener;
    public MeiLiAdapter(Context mContext, List<Bean> mDatas) {
        this.mContext=mContext;
        // Replaces the default empty list with the caller's list by reference, so later changes to
        // that list need notifyDataSetChanged.
        this.mDatas=mDatas;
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
        // Ids are simply list positions.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder=null;
        if (view==null){
            viewHolder=new ViewHolder();
            // Inflating with no parent means the root's layout_ attributes from the XML are not
            // applied.
            view= LayoutInflater.from(mContext).inflate(R.layout.item_meili,null);
            viewHolder.iv_head= (CircleImageView) view.findViewById(R.id.item_meili_iv_head);
            viewHolder.tv_num= (TextView) view.findViewById(R.id.item_meili_tv_num);
            viewHolder.tv_name= (TextView) view.findViewById(R.id.item_meili_tv_name);
            viewHolder.tv_status= (TextView) view.findViewById(R.id.item_meili_tv_status);
            viewHolder.tv_age= (TextView) view.findViewById(R.id.item_meili_tv_age);
            viewHolder.tv_from= (TextView) view.findViewById(R.id.item_meili_tv_from);
            viewHolder.tv_meili_count= (TextView) view.findViewById(R.id.item_meili_tv_meili_count);
            viewHolder.tv_focus= (TextView) view.findViewById(R.id.item_meili_tv_focus);
            // Storing the holder in the tag lets recycled views skip the findViewById lookups.
            view.setTag(viewHolder);
        }else {
            viewHolder= (ViewHolder) view.getTag();
        }
        // The shown rank is offset by four, so index 0 shows 4 and index 2 shows 6.
        viewHolder.tv_num.setText((i+4)+"");
        Glide.with(mContext).load(mDatas.get(i).getAvatar()).into(viewHolder.iv_head);
        viewHolder.tv_name.setText(mDatas.get(i).getName());
        viewHolder.tv_age.setText(mDatas.get(i).getYear());
        viewHolder.tv_from.setText(mDatas.get(i).getCity());
        // Any gender value other than this one literal, including an empty string, gets the women
        // icon; getGender must not return null.
        if (mDatas.get(i).getGender().equals("男")){
            Drawable drawable=mContext.getResources().getDrawable(R.mipmap.icon_home_men);
            // setCompoundDrawables draws nothing without bounds, so each icon is first sized to
            // its minimum width and height.
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            viewHolder.tv_age.setCompoundDrawables(drawable,null,null,null);
        }else {
            Drawable drawable=mContext.getResources().getDrawable(R.mipmap.icon_home_women);
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            viewHolder.tv_age.setCompoundDrawables(drawable,null,null,null);
        }
        viewHolder.tv_meili_count.setText(mDatas.get(i).getCharm());
        // Status "1" gets its own background, white text and white dot; "2" and any other value
        // share the same background, text color and red dot, and differ only in label.
        if (mDatas.get(i).getLine_status().equals("1")){
            viewHolder.tv_status.setText("空闲");
            viewHolder.tv_status.setBackgroundResource(R.drawable.bg_home_status_free);
            viewHolder.tv_status.setTextColor(mContext.getResources().getColor(R.color.white));
            Drawable drawable=mContext.getResources().getDrawable(R.drawable.oval_white);
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            viewHolder.tv_status.setCompoundDrawables(drawable,null,null,null);
        }else if (mDatas.get(i).getLine_status().equals("2")){
            viewHolder.tv_status.setText("忙碌");
            viewHolder.tv_status.setBackgroundResource(R.drawable.bg_home_status);
            viewHolder.tv_status.setTextColor(mContext.getResources().getColor(R.color.order_details_color));
            Drawable drawable=mContext.getResources().getDrawable(R.drawable.oval_red);
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            viewHolder.tv_status.setCompoundDrawables(drawable,null,null,null);
        }else {
            viewHolder.tv_status.setText("离线");
            viewHolder.tv_status.setBackgroundResource(R.drawable.bg_home_status);
            viewHolder.tv_status.setTextColor(mContext.getResources().getColor(R.color.order_details_color));
            Drawable drawable=mContext.getResources().getDrawable(R.drawable.oval_red);
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            viewHolder.tv_status.setCompoundDrawables(drawable,null,null,null);
        }
        // Only the exact string "false" shows the unfollowed style; any other value, including an
        // empty one, shows the followed style.
        if (mDatas.get(i).getIs_concern().equals("false")){
            viewHolder.tv_focus.setText("关注TA");
            viewHolder.tv_focus.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
            viewHolder.tv_focus.setBackgroundResource(R.drawable.bg_home_focus);
            Drawable drawable=mContext.getResources().getDrawable(R.mipmap.icon_home_focus);
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            viewHolder.tv_focus.setCompoundDrawables(drawable,null,null,null);
        }else {
            viewHolder.tv_focus.setText("已关注");
            viewHolder.tv_focus.setTextColor(mContext.getResources().getColor(R.color.white));
            viewHolder.tv_focus.setBackgroundResource(R.drawable.bg_shouhu_focus);
            Drawable drawable=mContext.getResources().getDrawable(R.mipmap.icon_shouhu_check2);
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            viewHolder.tv_focus.setCompoundDrawables(drawable,null,null,null);
        }
        viewHolder.tv_focus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the row index, the same index getItem uses.
                mOnItemClickListener.onClick(i);
            }
        });
        return view;
    }
    /**
     * Caches the avatar and the seven text views of one row.
     */
    class ViewHolder{
        CircleImageView iv_head;
        TextView tv_num,tv_name,tv_status,tv_age,tv_from,tv_meili_count,tv_focus;

    }
    public interface onItemClickListener{
        void onClick(int position);
    }
    public void setOnItemClickListener(onItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
