/*
 * Shows an HTML body from the "body" intent extra in a WebView, with a title chosen from the
 * "from" extra. Image tags get inline sizing so pictures fit the screen width.
 */
package com.galroza.fensepaopao.ui.childactivity;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;

import com.hjq.bar.TitleBar;
import com.galroza.fensepaopao.R;
import com.galroza.fensepaopao.common.MyActivity;

public class TextWebActivity extends MyActivity {

    @BindView(R.id.tb_test_a_bar)
    TitleBar titleBar;

    @BindView(R.id.textweb_webview)
    WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_textweb;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    private String body;
    @Override
    protected void initData() {
        // Exact string matches pick the title. Any other "from" value keeps the title from the
        // layout.
        if (getIntent().getStringExtra("from").equals("我的")) {
            titleBar.setTitle("关于星河商城");
        }else if (getIntent().getStringExtra("from").equals("注册协议")){
            titleBar.setTitle("用户协议");
        }else if (getIntent().getStringExtra("from").equals("推广协议")){
            titleBar.setTitle("推广协议");
        }else if (getIntent().getStringExtra("from").equals("主播协议")) {
            titleBar.setTitle("主播协议");
        }
        body = getIntent().getStringExtra("body");
        // For example, "<img src=a>" becomes "<img style=max-width:100%;height:auto src=a>", so
        // each image scales down to the view width and keeps its aspect ratio.
        body = body.replace("<img", "<img style=max-width:100%;height:auto");
        // No base URL is set, so the string is loaded directly as UTF-8 HTML.
        webView.loadDataWithBaseURL(null, body, "text/html", "utf-8", null);
    }
}
