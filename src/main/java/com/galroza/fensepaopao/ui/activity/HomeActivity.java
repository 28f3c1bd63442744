/*
 * Builds the main screen's four tabs when MyActivity.onCreate calls initView. The stored
 * "is_zhubo" value picks the first two titles and fragments, the last two are the same for both
 * roles, and a ViewPager shows the pages. Tab clicks switch pages without animation, and every
 * page change recolors the tabs, so the titles, fragments and tab ids must all stay in the same
 * index order.
 */
package com.galroza.fensepaopao.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galroza.fensepaopao.R;
import com.galroza.fensepaopao.common.MyActivity;
import com.galroza.fensepaopao.net.helper.LogoutHelper;
import com.galroza.fensepaopao.net.utils.SharePreferencesUtils;
import com.galroza.fensepaopao.ui.fragment.home_fragment.FuHaoFragment;
import com.galroza.fensepaopao.ui.fragment.home_fragment.yonghu.MeiLiFragment;
import com.galroza.fensepaopao.ui.fragment.home_fragment.yonghu.VideoFragment;
import com.galroza.fensepaopao.ui.fragment.home_fragment.zhubo.HotFragment;
import com.galroza.fensepaopao.ui.fragment.home_fragment.zhubo.NewUserFragment;
import com.galroza.fensepaopao.ui.fragment.main_fragment.MineFragment;

import java.util.ArrayList;
import java.util.List;

/**
 *    desc   : 主页界面：用户看视频聊天、魅力榜、富豪榜，主播看热门、新人、富豪榜，都有我的
 */
public final class HomeActivity extends MyActivity implements ViewPager.OnPageChangeListener {

    private ViewPager mViewPager;
    private final TextView[] mTabViews = new TextView[4];
    private final List<Fragment> mFragments = new ArrayList<>();

    /**
     * 注销
     */
    public static void logout(Context context, boolean quit) {
        LogoutHelper.logout();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        String[] titles;
        // Only the exact string "1" picks the streamer tabs; a missing value falls back to "" and
        // gives the user tabs.
        if ("1".equals(SharePreferencesUtils.getString(this, "is_zhubo", ""))) {
            titles = new String[]{"热门", "新人", "富豪榜", "我的"};
            mFragments.add(new HotFragment());
            mFragments.add(new NewUserFragment());
        } else {
            titles = new String[]{"首页", "魅力榜", "富豪榜", "我的"};
            mFragments.add(new VideoFragment());
            mFragments.add(new MeiLiFragment());
        }
        mFragments.add(new FuHaoFragment());
        mFragments.add(MineFragment.newInstance());

        // The ids, the titles and mTabViews all have four entries, and index i of each belongs
        // with fragment i.
        int[] ids = {R.id.tv_home_tab0, R.id.tv_home_tab1, R.id.tv_home_tab2, R.id.tv_home_tab3};
        for (int i = 0; i < ids.length; i++) {
            final int position = i;
            mTabViews[i] = findViewById(ids[i]);
            mTabViews[i].setText(titles[i]);
            mTabViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // mViewPager is assigned below, before any click can happen; false skips the
                    // scroll animation.
                    mViewPager.setCurrentItem(position, false);
                }
            });
        }

        mViewPager = findViewById(R.id.vp_home_pager);
        // 页面都保留；未显示的页面 setUserVisibleHint(false)，懒加载到切换过去才开始
        mViewPager.setOffscreenPageLimit(mFragments.size());
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // getItem hands out the fragments built above instead of creating new ones.
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        });
        mViewPager.addOnPageChangeListener(this);
        // The listener does not fire for the page shown first, so the first tab is colored here by
        // hand.
        onPageSelected(0);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < mTabViews.length; i++) {
            // The selected tab takes colorAccent and the other three take home_fl_color; for
            // position 2, only tab 2 is accented.
            mTabViews[i].setTextColor(getResources().getColor(i == position ? R.color.colorAccent : R.color.home_fl_color));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
