/*
 * Shows a paged list of received gifts, with pull-to-refresh and pull-up load-more, filled from
 * MainPresenter callbacks. A refresh resets to page 1 and requests it. A load-more requests the
 * next page only while current_page is below total_pages, which setContent stores. The status
 * field, set by the most recent gesture, tells getListBean whether to rebuild the list and adapter
 * or to append and notify. An expired token makes the activity ask presenter.current for a new
 * one, and upToken then repeats the request for the current page; any other error offers a
 * re-login dialog.
 */
package com.galroza.fensepaopao.ui.childactivity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.galroza.base.BaseDialog;
import com.galroza.fensepaopao.R;
import com.galroza.fensepaopao.bean.Bean;
import com.galroza.fensepaopao.common.MyActivity;
import com.galroza.fensepaopao.helper.ActivityStackManager;
import com.galroza.fensepaopao.net.module.MainContract;
import com.galroza.fensepaopao.net.presenter.MainPresenter;
import com.galroza.fensepaopao.net.utils.SharePreferencesUtils;
import com.galroza.fensepaopao.ui.activity.LoginActivity;
import com.galroza.fensepaopao.ui.adapter.GiftsAdapter;
import com.galroza.fensepaopao.ui.dialog.MessageDialog;
import com.galroza.widget.layout.HintLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class GiftsActivity extends MyActivity implements MainContract.View {

    @BindView(R.id.gifts_tv_count)
    TextView tv_count;//礼物数量
    @BindView(R.id.gifts_listview)
    ListView listView;
    @BindView(R.id.gifts_hintlayout)
    HintLayout hintLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private GiftsAdapter adapter;
    private MainPresenter presenter;
    private List<Bean> list_bean;
    /**
     * Holds "refresh" or "loadmore", written by the gesture that sent the latest request and read
     * when the list arrives.
     */
    private String status;
    private int current_page = 1;
    /**
     * Stays 0 until setContent runs; at 0 or 1, a pull-up only reports that all data is loaded.
     */
    private int total_pages;
    /**
     * True from a refresh until its answer has come: a pull-up in between waits, so it does not
     * turn the refreshed page 1 into an appended one.
     */
    private boolean refreshing;

    @Override
    protected int getTitleId() {
        return R.id.tb_gifts_bar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gifts;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        presenter = new MainPresenter(this, this);
        //刷新区
        mRefreshLayout.autoRefresh();
        mRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                if (refreshing) {
                    refreshLayout.finishLoadmore();
                    return;
                }
                status = "loadmore";
                // Example: with total_pages 3 and current_page 2, the page becomes 3 and "3" is
                // requested; the next pull-up finds 3 == 3, shows the done toast and turns
                // load-more off.
                if (total_pages > 1) {//分页大于1页
                    if (current_page < total_pages) {//当前页小于总页数
                        current_page = current_page + 1;//页数append 1，加载下一页
                        // If no token is stored, the literal string "null" is sent instead.
                        presenter.receiveGiftList(SharePreferencesUtils.getString(getActivity(), "token", "null"), String.valueOf(current_page));
                        // The spinners close right after the request is sent, not when its answer
                        // arrives.
                        refreshLayout.finishRefresh();
                        refreshLayout.setLoadmoreFinished(false);
                        refreshLayout.finishLoadmore();
                    } else {//当前页等于总页数
                        refreshLayout.finishLoadmore();
                        toast("数据全部加载完毕");
                        refreshLayout.setLoadmoreFinished(true);
                    }
                } else {//分页单页或无数据
                    refreshLayout.finishLoadmore();
                    toast("数据全部加载完毕");
                    refreshLayout.setLoadmoreFinished(true);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                status = "refresh";
                refreshing = true;
                // Resetting the page here makes later load-more requests count up from page 1
                // again.
                current_page = 1;
                presenter.receiveGiftList(SharePreferencesUtils.getString(getActivity(), "token", "null"), "1");
                refreshLayout.finishRefresh();
                // Turns load-more back on in case an earlier end-of-data pull switched it off.
                refreshLayout.setLoadmoreFinished(false);
            }
        });
    }

    @Override
    public void setResult(String result) {
        tv_count.setText(result);
    }

    @Override
    public void setContent(String content) {
        // Integer.parseInt throws NumberFormatException if the content is not a plain integer.
        total_pages = Integer.parseInt(content);
    }

    @Override
    public void setMessage(String message) {
        // Any message counts as an answer to the pending request, so load-more is allowed again.
        refreshing = false;
        // Only this exact text switches the screen to the empty state; any other message just
        // clears the flag.
        if (message.equals("暂无礼物")) {
            hintLayout.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            tv_count.setText("0");
            showLayout(getResources().getDrawable(R.mipmap.icon_hint_empty), "还没有收到礼物哦~");
        }
    }

    @Override
    public void setErrorMessage(String message) {
        // Only this exact text leads to token renewal, which is answered in upToken; every other
        // error text shows the re-login dialog.
        if (message.equals("Token has expired")) {
            presenter.current(SharePreferencesUtils.getString(getActivity(), "token", "null"));
        } else {
            new MessageDialog.Builder(getActivity())
                    .setCancelable(false)
                    .setMessage("登录失效,请重新登录")
                    .setConfirm("重新登录")
                    .setCancel(null)
                    .setListener(new MessageDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            try {
                                // The stored token is deleted before the login screen opens, so
                                // later reads fall back to "null".
                                SharePreferencesUtils.deleteKeyData(getApplication(), "token");
                                startActivity(LoginActivity.class);
                                ActivityStackManager.getInstance().finishAllActivities(LoginActivity.class);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {
                        }
                    })
                    .show();
        }
    }

    @Override
    public void upToken(String token) {
        SharePreferencesUtils.setString(getActivity(), "token", token);
        // status is left unchanged, so the repeated request is still treated as a refresh or an
        // append in getListBean, like the one it replaces.
        presenter.receiveGiftList(SharePreferencesUtils.getString(getActivity(), "token", "null"), String.valueOf(current_page));
    }

    @Override
    public void getListBean(List<Bean> mList) {
        refreshing = false;
        hintLayout.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
        if (status.equals("refresh")) {//刷新
            // Only a refresh creates a new list; a load-more appends to the list made by an
            // earlier refresh.
            list_bean = new ArrayList<>();
        }
        list_bean.addAll(mList);
        if (status.equals("refresh")) {//刷新
            // A refresh always installs a fresh adapter. A load-more reuses the existing one, and
            // because that adapter was built on list_bean, notifyDataSetChanged is enough to show
            // the appended rows.
            adapter = new GiftsAdapter(getActivity(), list_bean);
            listView.setAdapter(adapter);
        } else {//加载
            if (adapter == null) {
                adapter = new GiftsAdapter(getActivity(), list_bean);
                listView.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * These callbacks have empty bodies, so data delivered through them does not change this
     * screen.
     */
    @Override
    public void getListBean_second(List<Bean> mList) {

    }

    @Override
    public void getListBean_third(List<Bean> mList) {

    }

    @Override
    public void getListBean_fourth(List<Bean> mList) {

    }

    @Override
    public void getBean(Bean bean) {

    }
}
