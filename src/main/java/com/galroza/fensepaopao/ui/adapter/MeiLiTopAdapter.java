/*
 * ListView adapter for the top entries of a ranking. Indexes 0, 1 and 2 each get their own crown
 * icon, avatar border color and card background. A Bean with an empty id is a placeholder whose
 * card is hidden. The other fields follow the same tag-stored ViewHolder recycling as the other
 * list adapters, and follow-button taps report the row index to the registered listener.
 */
package com.galroza.fensepaopao.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galroza.fensepaopao.R;
import com.galroza.fensepaopao.bean.Bean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MeiLiTopAdapter extends BaseAdapter {
    private onItemClickListener mOnItemClickListener;

    public MeiLiTopAdapter(Context mContext, List<Bean> mDatas) {
        this.mContext=mContext;
        // The list is kept by reference, so changes to it need notifyDataSetChanged.
        this.mDatas=mDatas;
    }

    /**
     * Field initializers run before the constructor body even though these are declared below it,
     * so the constructor's assignment replaces the empty default list.
     */
    private Context mContext;
    private List<Bean> mDatas=new ArrayList<>();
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
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder=null;
        if(view==null){
            viewHolder=new ViewHolder();
            // Inflated with no parent, so the root's layout_ attributes are ignored.
            view= LayoutInflater.from(mContext).inflate(R.layout.item_meili_top,null);
            viewHolder.iv_crown=(ImageView)view.findViewById(R.id.item_meili_top_iv_crown);
            viewHolder.iv_avatar=(CircleImageView)view.findViewById(R.id.item_meili_top_iv_avatar);
            viewHolder.tv_name=(TextView) view.findViewById(R.id.item_meili_top_tv_name);
            viewHolder.tv_age=(TextView) view.findViewById(R.id.item_meili_top_tv_age);
            viewHolder.tv_linestatus=(TextView) view.findViewById(R.id.item_meili_top_tv_linestatus);
            viewHolder.tv_city=(TextView) view.findViewById(R.id.item_meili_top_tv_city);
            viewHolder.tv_charm=(TextView) view.findViewById(R.id.item_meili_top_tv_charm);
            viewHolder.tv_concern=(TextView) view.findViewById(R.id.item_meili_top_tv_concern);
            viewHolder.ll=(LinearLayout) view.findViewById(R.id.item_meili_top_ll);
            viewHolder.top_view=(TextView)view.findViewById(R.id.item_meili_top_view);
            view.setTag(viewHolder);
        }else {
            viewHolder= (ViewHolder) view.getTag();
        }
        // An empty id hides the card and leaves its other views untouched; getId must not return
        // null.
        if (!mDatas.get(i).getId().isEmpty()){
            viewHolder.ll.setVisibility(View.VISIBLE);
            // Of the first three rows only index 1 hides top_view. A row at index 3 or above keeps
            // whatever crown, border, background and top_view state its recycled view or the XML
            // gave it.
            if (i==0){
                viewHolder.top_view.setVisibility(View.VISIBLE);
                viewHolder.iv_crown.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_home_crown_yin));
                viewHolder.iv_avatar.setBorderColor(Color.parseColor("#D8DBF0"));
                viewHolder.ll.setBackground(mContext.getResources().getDrawable(R.mipmap.bg_meili_second));
            }else if (i==1){
                viewHolder.top_view.setVisibility(View.GONE);
                viewHolder.iv_crown.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_home_crown_jin));
                viewHolder.iv_avatar.setBorderColor(Color.parseColor("#F6B27E"));
                viewHolder.ll.setBackground(mContext.getResources().getDrawable(R.mipmap.bg_meili_first));
            }else if (i==2){
                viewHolder.top_view.setVisibility(View.VISIBLE);
                viewHolder.iv_crown.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_home_crown_tong));
                viewHolder.iv_avatar.setBorderColor(Color.parseColor("#EFA889"));
                viewHolder.ll.setBackground(mContext.getResources().getDrawable(R.mipmap.bg_meili_third));
            }
            Glide.with(mContext).load(mDatas.get(i).getAvatar()).into(viewHolder.iv_avatar);
            viewHolder.tv_name.setText(mDatas.get(i).getName());
            viewHolder.tv_age.setText(mDatas.get(i).getYear());
            // Any gender value other than this literal, including an empty one, gets the women
            // icon.
            if (mDatas.get(i).getGender().equals("男")){
                Drawable drawable=mContext.getResources().getDrawable(R.mipmap.icon_home_men);
                drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                viewHolder.tv_age.setCompoundDrawables(drawable,null,null,null);
            }else {
                Drawable drawable=mContext.getResources().getDrawable(R.mipmap.icon_home_women);
                drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                viewHolder.tv_age.setCompoundDrawables(drawable,null,null,null);
            }
            // The three statuses get distinct dots here (green for "1", red for "2", gray for
            // anything else), and only the label and dot change, not the background or text color.
            if (mDatas.get(i).getLine_status().equals("1")){
                viewHolder.tv_linestatus.setText("空闲");
                Drawable drawable=mContext.getResources().getDrawable(R.drawable.oval_green);
                drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                viewHolder.tv_linestatus.setCompoundDrawables(drawable,null,null,null);
            }else if (mDatas.get(i).getLine_status().equals("2")){
                viewHolder.tv_linestatus.setText("忙碌");
                Drawable drawable=mContext.getResources().getDrawable(R.drawable.oval_red);
                drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                viewHolder.tv_linestatus.setCompoundDrawables(drawable,null,null,null);
            }else {
                viewHolder.tv_linestatus.setText("离线");
                Drawable drawable=mContext.getResources().getDrawable(R.drawable.oval_gray);
                drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                viewHolder.tv_linestatus.setCompoundDrawables(drawable,null,null,null);
            }
            viewHolder.tv_city.setText(mDatas.get(i).getCity());
            viewHolder.tv_charm.setText(mDatas.get(i).getCharm());
            // Only the exact string "false" shows the unfollowed style.
            if (mDatas.get(i).getIs_concern().equals("false")){
                viewHolder.tv_concern.setText("关注TA");
                viewHolder.tv_concern.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
                viewHolder.tv_concern.setBackgroundResource(R.drawable.bg_home_focus);
                Drawable drawable=mContext.getResources().getDrawable(R.mipmap.icon_home_focus);
                drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                viewHolder.tv_concern.setCompoundDrawables(drawable,null,null,null);
            }else {
                viewHolder.tv_concern.setText("已关注");
                viewHolder.tv_concern.setTextColor(mContext.getResources().getColor(R.color.white));
                viewHolder.tv_concern.setBackgroundResource(R.drawable.bg_shouhu_focus);
                Drawable drawable=mContext.getResources().getDrawable(R.mipmap.icon_shouhu_check2);
                drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                viewHolder.tv_concern.setCompoundDrawables(drawable,null,null,null);
            }
        }else {
            viewHolder.ll.setVisibility(View.GONE);
        }
        // Set on every row, placeholders included, and reports the row index.
        viewHolder.tv_concern.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onClick(i);
            }
        });
        return view;
    }
    /**
     * Caches the crown, avatar, card layout, top_view and the six text views.
     */
    class ViewHolder{
        ImageView iv_crown;
        CircleImageView iv_avatar;
        TextView tv_name,tv_age,tv_linestatus,tv_city,tv_charm,tv_concern;
        TextView top_view;
        LinearLayout ll;
    }
    public interface onItemClickListener{
        void onClick(int position);
    }
    public void setOnItemClickListener(onItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
