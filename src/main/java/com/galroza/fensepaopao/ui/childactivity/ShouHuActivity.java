/*
 * Shows a ranked list for the id passed in the "zhubo_id" intent extra. initView hooks the
 * collapsing toolbar's scrim listener and sets up the immersive status bar. initData creates a
 * MainPresenter and asks it for the list. Results come back through the MainContract.View
 * callbacks, and this screen acts only on getListBean and setMessage. getListBean puts entries 0
 * to 2 into three fixed slots (avatar, name, year, city and a gender icon) and gives every later
 * entry to a ShouHuAdapter on the NestedListView. scrim changes switch the title and status-bar
 * text between black and white.
 */
package com.galroza.fensepaopao.ui.childactivity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.galroza.fensepaopao.R;
import com.galroza.fensepaopao.bean.Bean;
import com.galroza.fensepaopao.common.MyActivity;
import com.galroza.fensepaopao.net.module.MainContract;
import com.galroza.fensepaopao.net.presenter.MainPresenter;
import com.galroza.fensepaopao.ui.adapter.ShouHuAdapter;
import com.galroza.fensepaopao.view.NestedListView;
import com.galroza.fensepaopao.widget.XCollapsingToolbarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ShouHuActivity extends MyActivity implements XCollapsingToolbarLayout.OnScrimsListener, MainContract.View {

    @BindView(R.id.tb_shouhu_a_bar)
    TitleBar mTitleBar;
    @BindView(R.id.ctl_test_bar)
    XCollapsingToolbarLayout mCollapsingToolbarLayout;
    @BindView(R.id.t_test_title)
    Toolbar mToolbar;
    private ImmersionBar mImmersionBar;
    @BindView(R.id.shouhu_listview)
    NestedListView listView;
    /**
     * Slot views come in groups of three (first, second, third), and each group matches list
     * indices 0, 1 and 2.
     */
    @BindView(R.id.shouhurank_iv_first)
    CircleImageView iv_first;@BindView(R.id.shouhurank_iv_second)
    CircleImageView iv_second;@BindView(R.id.shouhurank_iv_third)
    CircleImageView iv_third;
    @BindView(R.id.shouhurank_tv_name_first)
    TextView tv_name_first;@BindView(R.id.shouhurank_tv_name_second)
    TextView tv_name_second;@BindView(R.id.shouhurank_tv_name_third)
    TextView tv_name_third;
    @BindView(R.id.shouhurank_tv_age_first)
    TextView tv_age_first;@BindView(R.id.shouhurank_tv_age_second)
    TextView tv_age_second;@BindView(R.id.shouhurank_tv_age_third)
    TextView tv_age_third;
    @BindView(R.id.shouhurank_tv_city_first)
    TextView tv_city_first;@BindView(R.id.shouhurank_tv_city_second)
    TextView tv_city_second;@BindView(R.id.shouhurank_tv_city_third)
    TextView tv_city_third;
    /**
     * Each slot's container is hidden by setMessage on the empty-list message and shown again by
     * the matching showFirst, showSecond or showThird.
     */
    @BindView(R.id.shouhurank_ll_first)
    LinearLayout ll_first;@BindView(R.id.shouhurank_ll_second)
    LinearLayout ll_second;@BindView(R.id.shouhurank_ll_third)
    LinearLayout ll_third;

    private MainPresenter presenter;
    /**
     * Scratch holder for the copy loop in getListBean; each pass assigns a new Bean, so afterwards
     * the field refers to the last copied entry.
     */
    private Bean bean;
    private ShouHuAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shouhurank;
    }

    @Override
    protected int getTitleId() {
        return R.id.tb_shouhu_a_bar;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // Without this registration onScrimsStateChange would never run, and the title colour
        // would stay as the layout set it.
        mCollapsingToolbarLayout.setOnScrimsListener(this);

        // Light status-bar text to start with, matching the white title used while the scrim is
        // hidden.
        mImmersionBar = ImmersionBar.with(this).statusBarDarkFont(false);
        mImmersionBar.init();

        //设置 Toolbar 兼容沉浸式
        mImmersionBar.setTitleBar(getActivity(), mToolbar);
    }

    @Override
    protected void initData() {

        presenter = new MainPresenter(this,this);

        // The extra is passed through unchanged; the presenter replies later through getListBean
        // or setMessage.
        presenter.zhuBoGuardList(getIntent().getStringExtra("zhubo_id"));
    }

    @Override
    public void onScrimsStateChange(XCollapsingToolbarLayout layout, boolean shown) {
        // When the scrim shows, the title turns black and status icons go dark; when it hides,
        // both switch to white or light. Each call re-inits the status bar config.
        if (shown) {
            mTitleBar.setTitleColor(getResources().getColor(R.color.black));
            getStatusBarConfig().statusBarDarkFont(true).init();
        } else {
            mTitleBar.setTitleColor(getResources().getColor(R.color.white));
            getStatusBarConfig().statusBarDarkFont(false).init();
        }
    }

    @Override
    public void setResult(String result) {

    }

    @Override
    public void setMessage(String message) {
        toast(message);
        // Only this exact server message hides all three slots; any other message is only toasted.
        if (message.equals("暂无守护者")){
            ll_first.setVisibility(View.GONE);
            ll_second.setVisibility(View.GONE);
            ll_third.setVisibility(View.GONE);
        }
    }

    @Override
    public void setContent(String message) {

    }

    @Override
    public void upToken(String token) {

    }

    @Override
    public void getBean(Bean bean) {

    }

    @Override
    public void getListBean(List<Bean> list) {
        // The show methods read fixed indices, so each runs only when the list is long enough.
        // With 5 entries all three slots fill and entries 3 and 4 go to the adapter. An empty list
        // matches no branch and changes nothing.
        if (list.size() == 1){
            showFirst(list);
        }else if (list.size() == 2){
            showFirst(list);
            showSecond(list);
        }else if (list.size() == 3){
            showFirst(list);
            showSecond(list);
            showThird(list);
        }else if (list.size() > 3){
            showFirst(list);
            showSecond(list);
            showThird(list);
            // Only name, gender, city, year and avatar are copied, so any other Bean field is
            // absent in the adapter rows.
            List<Bean> list1 = new ArrayList<>();
            for (int i = 3;i < list.size();i ++){
                bean = new Bean();
                bean.setName(list.get(i).getName());
                bean.setGender(list.get(i).getGender());
                bean.setCity(list.get(i).getCity());
                bean.setYear(list.get(i).getYear());
                bean.setAvatar(list.get(i).getAvatar());
                list1.add(bean);
            }
            // A new adapter is built on every call and replaces the list view's previous one.
            adapter = new ShouHuAdapter(ShouHuActivity.this,list1);
            listView.setAdapter(adapter);
        }
    }

    /**
     * Fills the first slot from entry 0 and makes its container visible, which undoes any earlier
     * hiding by setMessage.
     */
    private void showFirst(List<Bean> list){
        ll_first.setVisibility(View.VISIBLE);
        Glide.with(getActivity()).load(list.get(0).getAvatar()).into(iv_first);
        tv_name_first.setText(list.get(0).getName());
        // The year value is shown in the age view, and the gender icon is placed to its left
        // below.
        tv_age_first.setText(list.get(0).getYear());
        tv_city_first.setText(list.get(0).getCity());

        // Only the exact string "男" selects the men icon; every other value, including an empty
        // string, gets the women icon.
        if (list.get(0).getGender().equals("男")) {
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_home_men);
            // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are
            // set to the drawable's minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_age_first.setCompoundDrawables(drawable, null, null, null);
        }else {
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_home_women);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_age_first.setCompoundDrawables(drawable, null, null, null);
        }
    }

    /**
     * Same as showFirst, for the second slot from entry 1.
     */
    private void showSecond(List<Bean> list){
        ll_second.setVisibility(View.VISIBLE);
        Glide.with(getActivity()).load(list.get(1).getAvatar()).into(iv_second);
        tv_name_second.setText(list.get(1).getName());
        tv_age_second.setText(list.get(1).getYear());
        tv_city_second.setText(list.get(1).getCity());

        if (list.get(1).getGender().equals("男")) {
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_home_men);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_age_second.setCompoundDrawables(drawable, null, null, null);
        }else {
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_home_women);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_age_second.setCompoundDrawables(drawable, null, null, null);
        }
    }

    /**
     * Same as showFirst, for the third slot from entry 2.
     */
    private void showThird(List<Bean> list){
        ll_third.setVisibility(View.VISIBLE);
        Glide.with(getActivity()).load(list.get(2).getAvatar()).into(iv_third);
        tv_name_third.setText(list.get(2).getName());
        tv_age_third.setText(list.get(2).getYear());
        tv_city_third.setText(list.get(2).getCity());

        if (list.get(2).getGender().equals("男")) {
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_home_men);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_age_third.setCompoundDrawables(drawable, null, null, null);
        }else {
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_home_women);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_age_third.setCompoundDrawables(drawable, null, null, null);
        }
    }

    /**
     * This screen does nothing on these three list callbacks.
     */
    @Override
    public void getListBean_second(List<Bean> list) {

    }

    @Override
    public void getListBean_third(List<Bean> list) {

    }

    @Override
    public void getListBean_fourth(List<Bean> list) {

    }

}
