/*
 * Builds a gift-picker dialog over a paged grid. setList creates one GridView per eight gift
 * models, rounded up, inside a ViewPager, plus a row of page dots that follow the current page.
 * Tapping a grid item records its list index, gift id and image view, toggles that model's
 * selection and clears every other model's. The give button requires a chosen gift and an amount
 * that is neither "0" nor empty, then passes the index, amount text and image to the listener and
 * dismisses the dialog.
 */
package com.netease.nim.uikit.dialog;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.giftlist.GridViewAdapter;
import com.netease.nim.uikit.giftlist.Model;
import com.netease.nim.uikit.giftlist.ViewPagerAdapter;
import com.galroza.fensepaopao.common.MyDialogFragment;
import com.galroza.fensepaopao.net.utils.SharePreferencesUtils;
import com.galroza.base.BaseDialog;
import com.galroza.base.BaseRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public final class GiftDialog {

    /**
     * Implemented by the caller to receive a confirmed gift; onConfirm runs only after every check
     * in onClick has passed.
     */
    public interface OnListener {

        /**
         * 点击确定时回调
         * @param pos  选择的第几个GridView项
         * @param num  选择的礼物数量
         */
        void onConfirm(BaseDialog dialog, int pos, String num, ImageView imageView);
    }
    /**
     * The constructor inflates the layout and wires the views; the pages and dots exist only after
     * setList has been called.
     */
    public static final class Builder
            extends MyDialogFragment.Builder<Builder>
            implements BaseRecyclerViewAdapter.OnItemClickListener, View.OnClickListener {

        private AppCompatTextView mTextView_balance_coin;
        private AppCompatEditText tv_amount;
        private AppCompatButton btn_give;
        private ViewPager viewPager;
        private LinearLayout idotLayout,ll_account;
        private List<View> mPagerList;
        //总的页数
        private int pageCount;
        //当前显示的是第几页
        private int curIndex = 0;
        //pageSize 每一页显示的个数
        private int currPage, pageSize = 8;
        /**
         * Adapters of every page, kept so a page change can refresh them all after a tap on one
         * page has changed selections shown on another.
         */
        private List<GridViewAdapter> arr = new ArrayList<>();
        private LayoutInflater mInflater;
        /**
         * Index into mDataList of the last tapped item; it keeps this value after a deselecting
         * tap, but gift_id is then empty and blocks giving.
         */
        private int select_position;

        /**
         * First child of the tapped item's view, passed to the listener on confirm; it stays null
         * until an item is tapped.
         */
        private ImageView imageView = null;
        /**
         * An empty string means no gift has been chosen, and the give button rejects that.
         */
        private String gift_id = "";
        private List<Model> mDataList;
        private Context mContext;




        @Nullable
        private OnListener mListener;
        /** 点击按钮后是否自动关闭对话框 */
        private boolean mAutoDismiss = true;


        public Builder(FragmentActivity activity) {
            super(activity);
            mContext = activity;
            setContentView(R.layout.dialog_im_gift);
            setBackgroundDimEnabled(false);
            mTextView_balance_coin = findViewById(R.id.rv_gift_tv_balance_coin);
            tv_amount = findViewById(R.id.rv_gift_tv_amount);
            btn_give = findViewById(R.id.rv_gift_btn_give);
            viewPager = findViewById(R.id.viewpager);
            idotLayout = findViewById(R.id.ll_dot);
            ll_account = findViewById(R.id.im_ll_account);
            btn_give.setOnClickListener(this);
            // A missing is_zhubo value defaults to "", which hides the balance row just like any
            // value other than "0".
            if (SharePreferencesUtils.getString(getActivity().getApplication(), "is_zhubo", "").equals("0")){
                ll_account.setVisibility(View.VISIBLE);
            }else {
                ll_account.setVisibility(View.GONE);
            }
            // Removes one leading zero per change while the text is longer than one character;
            // editing inside afterTextChanged fires the watcher again, so "007" shrinks to "07"
            // and then "7", while a lone "0" stays for the give button to reject.
            tv_amount.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String value = s.toString();
                    //长度大于1且首位为0时，删除首位
                    if (s.toString().length() > 1) {
                        if (value.startsWith("0")) {
                            s.replace(0, 1, "");
                        }
                    }
                }
            });
        }

        /**
         * 设置点击按钮监听
         */
        public Builder setListener(@Nullable OnListener e) {
            mListener = e;
            return this;
        }
       /*设置金币数量*/
        public Builder setCoin(String coin) {
            mTextView_balance_coin.setText(coin+"金币");
            return this;
        }

        public Builder setList(List<Model> mDataList) {
            initValues(mDataList);
            return this;
        }

        /**
         * 设置确认按钮文本
         */
        public Builder setConfirm(@StringRes int id) {
            return setConfirm(getString(id));
        }

        public Builder setConfirm(CharSequence text) {
            btn_give.setText(text);
            return this;
        }

        @Override
        public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
            dismiss();
        }


        @Override
        public void onClick(View v) {
            // The checks run in order: no gift chosen, amount exactly "0", amount empty; each
            // shows a toast and returns without dismissing.
            if (v == btn_give) {
                if (!gift_id.equals("")) {
                    if (tv_amount.getText().toString().equals("0")) {
                        toast("数量不可为0");
                        return;
                    } else {
                        if (tv_amount.getText().toString().isEmpty()) {
                            toast("数量不可为空");
                            return;
                        } else {
                            // The amount goes out as raw text, already stripped of leading zeros
                            // by the watcher, so typing "05" delivers "5".
                            mListener.onConfirm(getDialog(), select_position, tv_amount.getText().toString(),imageView);
                            dismiss();
                        }
                    }
                } else {
                    toast("请先选择礼物");
                    return;
                }
            }



            // A click that only showed a toast returned above, so the dialog stays open for the
            // user to correct the input.
            if (mAutoDismiss) {
                dismiss();
            }

        }


        /**
         * Nine gifts give ceil(9 / 8) = 2 pages; each page's adapter receives the whole list
         * together with its page index.
         */
        private void initValues(List<Model> mDataList) {
            //通过LayoutInflater的inflate方法把布局转换成一个View
            mInflater = LayoutInflater.from(mContext);
            //获取页数
            pageCount = (int) Math.ceil(mDataList.size() * 1.0 / pageSize);

            //初始化view集合, 即图标的界面集合
            mPagerList = new ArrayList<>();

            //初始化每一个GridView并设置数据
            for (int i = 0; i < pageCount; i++) {
                //创建GridView对象
                final GridView gridview = (GridView) mInflater.inflate(R.layout.bottom_vp_gridview, viewPager, false);
                //创建适配器
                final GridViewAdapter gridAdapter = new GridViewAdapter(mContext, mDataList, i);
                gridview.setAdapter(gridAdapter);
                arr.add(gridAdapter);
                //设置点击事件
                gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        //在每个item当点击事件里面设置点击之后的逻辑
                        select_position = (int) id;
                        // The item id, not the grid position, indexes mDataList, so the adapter's
                        // ids must match positions in the full list across pages.
                        gift_id = mDataList.get((int) id).getId();

                        // getView is called with the tapped view as convertView to obtain the
                        // item's root layout, whose first child is taken as the gift image.
                        RelativeLayout v = (RelativeLayout) gridview.getAdapter().getView(position, view, null);
                        imageView = (ImageView) v.getChildAt(0);
                        /*比较点击的id号*/
                        for (int i = 0; i < mDataList.size(); i++) {
                            Model mShape = mDataList.get(i);
                            // Clicking the selected item again deselects it and clears gift_id.
                            if (i == id) {
                                if (mShape.isSelected()) {
                                    mShape.setSelected(false);
                                    gift_id = "";
                                } else {
                                    mShape.setSelected(true);
                                }
                                Log.i("tag", "==点击位置：" + i + "..id:" + id);
                            } else {
                                mShape.setSelected(false);
                            }
                        }
                        Log.i("tag", "状态：" + mDataList.toString());
                        // Only this page's adapter is refreshed here; the other pages redraw when
                        // onPageSelected refreshes every adapter.
                        gridAdapter.notifyDataSetChanged();//提示更新数据
                    }
                });
                //把创建好的gridview对象放入view集合中
                mPagerList.add(gridview);
            }
            //设置适配器
            viewPager.setAdapter(new ViewPagerAdapter(mPagerList, mContext));
            setOvalLayout();

        }

        /**
         * Adds one dot per page and highlights the first; curIndex remembers the highlighted dot
         * so the page listener can reset it before marking the new one.
         */
        public void setOvalLayout() {
            for (int i = 0; i < pageCount; i++) {
                idotLayout.addView(mInflater.inflate(R.layout.dot, null));
            }
            //拿到上面添加的第一个view，把它设置为选中的点
            idotLayout.getChildAt(0).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_selected);
            //添加ViewPager的滑动监听事件，p表示的是当前页数
            viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int p, float positionOffset, int positionOffsetPixels) {

                }

                //页面选中时调用
                @Override
                public void onPageSelected(int p) {
                    /*刷新页面*/
                    for (int i = 0; i < arr.size(); i++) {
                        // Each adapter redraws from the shared models, so a selection cleared by a
                        // tap on another page disappears once the user swipes here.
                        arr.get(i).notifyDataSetChanged();
                    }
                    //把上一个点设置为未选中
                    idotLayout.getChildAt(curIndex).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_normal);
                    //把滑到的那个view对象对应的点设置为选中
                    idotLayout.getChildAt(p).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_selected);
                    //改变当前页数
                    curIndex = p;

                }

                //滑动状态改变时调用
                @Override
                public void onPageScrollStateChanged(int arg0) {
                }
            });
        }


    }
}
