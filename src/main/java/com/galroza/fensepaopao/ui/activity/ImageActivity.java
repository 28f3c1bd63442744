/*
 * Shows one or more images full screen in a swipeable ViewPager. Either start method puts the URL
 * list under "picture" and the first page under "index" in the intent. initData reads both back,
 * hands the list to ImagePagerAdapter and moves to that page.
 */
package com.galroza.fensepaopao.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.galroza.fensepaopao.R;
import com.galroza.fensepaopao.common.MyActivity;
import com.galroza.fensepaopao.ui.adapter.ImagePagerAdapter;

import java.util.ArrayList;

/**
 *    desc   : 查看大图，点击图片关闭
 */
public final class ImageActivity extends MyActivity {

    /**
     * Wraps a single URL in a one-item list and opens it at position 0.
     */
    public static void start(Activity activity, String url) {
        ArrayList<String> urls = new ArrayList<>();
        urls.add(url);
        start(activity, urls, 0);
    }

    public static void start(Activity activity, ArrayList<String> urls, int index) {
        Intent intent = new Intent(activity, ImageActivity.class);
        intent.putStringArrayListExtra("picture", urls);
        intent.putExtra("index", index);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        ViewPager viewPager = findViewById(R.id.vp_image_pager);
        viewPager.setAdapter(new ImagePagerAdapter(this, getIntent().getStringArrayListExtra("picture")));
        // Falls back to page 0 when no "index" extra is present.
        viewPager.setCurrentItem(getIntent().getIntExtra("index", 0));
    }
}
