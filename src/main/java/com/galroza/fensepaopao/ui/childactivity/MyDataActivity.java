/*
 * Shows a profile for the id given in the "zhubo_id" intent extra. A collapsing header holds the
 * cover, name, online status, age and sign, above tabs that switch between photo and video
 * fragments. initView sets up the status bar, the scrim listener and the pager. initData asks
 * MainPresenter for the details, which arrive in getBean. As the header collapses,
 * onScrimsStateChange swaps the title color, the status bar font and the header's visibility.
 * Finishing the screen deletes the picture library's video cache directory.
 */
package com.galroza.fensepaopao.ui.childactivity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.galroza.fensepaopao.R;
import com.galroza.fensepaopao.bean.Bean;
import com.galroza.fensepaopao.common.MyActivity;
import com.galroza.fensepaopao.net.module.MainContract;
import com.galroza.fensepaopao.net.presenter.MainPresenter;
import com.galroza.fensepaopao.net.utils.SharePreferencesUtils;
import com.galroza.fensepaopao.ui.fragment.mydata_fragment.PhotoFragment;
import com.galroza.fensepaopao.ui.fragment.mydata_fragment.VideoFragment;
import com.galroza.fensepaopao.widget.XCollapsingToolbarLayout;

import java.util.ArrayList;
import java.util.List;

public class MyDataActivity extends MyActivity implements XCollapsingToolbarLayout.OnScrimsListener, MainContract.View {
    @BindView(R.id.ctl_test_bar)
    XCollapsingToolbarLayout mCollapsingToolbarLayout;
    @BindView(R.id.tb_mydata_bar)
    TitleBar mTitleBar;
    @BindView(R.id.mydata_ll_data)
    LinearLayout ll_data;
    @BindView(R.id.t_test_title)
    Toolbar mToolbar;
    @BindView(R.id.mydata_tab)
    TabLayout tabLayout;
    @BindView(R.id.mydata_viewpager)
    ViewPager viewPage;
    @BindView(R.id.mydata_tv_name)
    TextView tv_name;
    @BindView(R.id.mydata_tv_linestatus)
    TextView tv_linestatus;
    @BindView(R.id.mydata_tv_age)
    TextView tv_age;
    @BindView(R.id.mydata_tv_sign)
    TextView tv_sign;
    @BindView(R.id.mydata_iv_cover_img)
    ImageView iv_cover_img;
    /**
     * fragments and titles are parallel lists: index i in one matches index i in the other, and
     * the adapter relies on this.
     */
    private List<Fragment> fragments;
    private List<String> titles;
    private MyAdapter adapter;
    private MainPresenter presenter;

    private ImmersionBar mImmersionBar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mydata;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Starts with light status bar text to suit the expanded header. setTitleBar keeps the
        // toolbar clear of the status bar area.
        mImmersionBar = ImmersionBar.with(this).statusBarDarkFont(false);
        mImmersionBar.init();
        //设置共同沉浸式样式
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        mCollapsingToolbarLayout.setOnScrimsListener(this);
        fragments = new ArrayList<>();
        fragments.add(new PhotoFragment());
        fragments.add(new VideoFragment());
        titles = new ArrayList<>();
        titles.add("照片");
        titles.add("视频");
        // The adapter reads both lists, so they must be filled before this line.
        adapter = new MyAdapter(getActivity().getSupportFragmentManager());
        viewPage.setAdapter(adapter);
        // Tabs take their labels from getPageTitle.
        tabLayout.setupWithViewPager(viewPage);
    }

    @Override
    protected void initData() {
        presenter=new MainPresenter(this,this);
        // The token falls back to the text "null" when none is stored.
        presenter.zhuBoDetail(
                SharePreferencesUtils.getString(getApplication(),"token","null")
                ,getIntent().getStringExtra("zhubo_id"),"zhubo_id","");
    }

    @Override
    protected int getTitleId() {
        return R.id.tb_mydata_bar;
    }

    @Override
    public void onScrimsStateChange(XCollapsingToolbarLayout layout, boolean shown) {
        // When the scrim shows, the title and status bar switch to dark and the header info is
        // hidden. When the scrim hides, the light style and the info return.
        if (shown) {
            mTitleBar.setTitleColor(getResources().getColor(R.color.black));
            getStatusBarConfig().statusBarDarkFont(true).init();
            ll_data.setVisibility(View.GONE);
        } else {
            mTitleBar.setTitleColor(getResources().getColor(R.color.anchor_title));
            getStatusBarConfig().statusBarDarkFont(false).init();
            ll_data.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Pager adapter over the fixed fragment list. The state-saving base class may destroy
     * off-screen pages and restore their state later.
     */
    private class MyAdapter extends FragmentStatePagerAdapter {
        public MyAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes ViewPager treat every page as changed on notifyDataSetChanged,
            // so pages are rebuilt instead of kept.
            return POSITION_NONE;
        }
    }

    @Override
    public void getBean(Bean bean) {
        Glide.with(getActivity()).load(bean.getData().getCover_img()).into(iv_cover_img);
        tv_name.setText(bean.getData().getName());
        // A status of "1" shows free with a green dot and "2" shows busy with a red dot. Any other
        // value, including an unknown code, shows offline with a gray dot.
        if(bean.getData().getLine_status().equals("1")){
            tv_linestatus.setText("空闲");
            Drawable drawable=getResources().getDrawable(R.drawable.oval_green);
            // setCompoundDrawables draws nothing without bounds, so each drawable first gets its
            // natural size.
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            tv_linestatus.setCompoundDrawables(drawable,null,null,null);
        }else if(bean.getData().getLine_status().equals("2")){
            tv_linestatus.setText("忙碌");
            Drawable drawable=getResources().getDrawable(R.drawable.oval_red);
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            tv_linestatus.setCompoundDrawables(drawable,null,null,null);
        }else{
            tv_linestatus.setText("离线");
            Drawable drawable=getResources().getDrawable(R.drawable.oval_gray);
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            tv_linestatus.setCompoundDrawables(drawable,null,null,null);
        }
        // Only the exact text "男" (male) selects the men icon; any other gender value gets the
        // women icon.
        if(bean.getData().getGender().equals("男")){
            Drawable drawable=getResources().getDrawable(R.mipmap.icon_home_men);
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            tv_age.setCompoundDrawables(drawable,null,null,null);
        }else{
            Drawable drawable=getResources().getDrawable(R.mipmap.icon_home_women);
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            tv_age.setCompoundDrawables(drawable,null,null,null);
        }
        // The year field from the response is shown as the age text.
        tv_age.setText(bean.getData().getYear());
        tv_sign.setText(bean.getData().getSign());
    }

    @Override
    public void getListBean(List<Bean> list) {

    }

    @Override
    public void getListBean_second(List<Bean> list) {

    }

    @Override
    public void getListBean_third(List<Bean> list) {

    }

    @Override
    public void getListBean_fourth(List<Bean> list) {

    }

    @Override
    public void setResult(String s) {

    }

    @Override
    public void setContent(String s) {

    }

    @Override
    public void setMessage(String s) {

    }

    @Override
    public void setErrorMessage(String s) {

    }

    @Override
    public void upToken(String s) {

    }

    @Override
    public void finish() {
        // The cache is deleted after the base finish runs, whatever fragment was showing.
        super.finish();
        // 删除视频缓存目录
        PictureFileUtils.deleteCacheDirFile(this, PictureMimeType.ofVideo());
    }

}
