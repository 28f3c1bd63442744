/*
 * Opens the URL passed to start in a WebView and keeps the title bar text in step with the page
 * title. start puts the URL under "url", and initData reads it back after installing both clients.
 */
package com.galroza.fensepaopao.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galroza.fensepaopao.R;
import com.galroza.fensepaopao.common.MyActivity;
import com.hjq.bar.TitleBar;

/**
 *    desc   : 网页界面，标题取网页标题
 */
public final class WebActivity extends MyActivity {

    public static void start(Activity activity, String url) {
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        final TitleBar titleBar = findViewById(R.id.tb_web_title);
        WebView webView = findViewById(R.id.wv_web_view);
        // 链接在本页打开
        webView.setWebViewClient(new WebViewClient());
        // onReceivedTitle can fire again on each navigation, so the title bar follows whatever
        // page is shown.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                titleBar.setTitle(title);
            }
        });
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
