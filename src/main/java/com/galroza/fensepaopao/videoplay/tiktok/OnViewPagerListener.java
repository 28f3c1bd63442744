package com.galroza.fensepaopao.videoplay.tiktok;

/**
 * ViewPagerLayoutManager 的翻页回调
 */
public interface OnViewPagerListener {

    /**
     * 第一页已经摆放好
     */
    void onInitComplete();

    /**
     * 一页移出屏幕，isNext 表示是向下一页翻走的
     */
    void onPageRelease(boolean isNext, int position);

    /**
     * 翻到了 position 页，isBottom 表示是最后一页
     */
    void onPageSelected(int position, boolean isBottom);
}
