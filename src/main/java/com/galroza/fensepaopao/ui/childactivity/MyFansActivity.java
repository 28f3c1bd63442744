/*
 * Shows the signed-in user's fans in a list that can be pulled to refresh and pulled up for more
 * pages. The refresh/load-more listener records the action in status and asks
 * MainPresenter.fansList for a page. The presenter then calls back: setContent gives the total
 * page count, getListBean delivers the rows, setMessage reports an empty result, and
 * setErrorMessage handles token failures. On an expired token, presenter.current is called, and
 * upToken stores the new token and repeats the page request.
 */
package com.galroza.fensepaopao.ui.childactivity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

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
import com.galroza.fensepaopao.ui.adapter.MyFansAdapter;
import com.galroza.fensepaopao.ui.dialog.MessageDialog;
import com.galroza.widget.layout.HintLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class MyFansActivity extends MyActivity implements MainContract.View{

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.myfans_listview)
    ListView listView;
    @BindView(R.id.myfans_hintlayout)
    HintLayout hintLayout;

    private MainPresenter presenter;
    /**
     * Set to "refresh" or "loadmore" before each request; getListBean reads it to decide whether
     * to start a new list or append to the current one.
     */
    private String status;
    private List<Bean> list_bean;
    private MyFansAdapter adapter;
    /**
     * The page most recently requested; upToken resends this page, so a page that failed is
     * fetched again, not the next one.
     */
    private int current_page = 1;
    /**
     * Stays 0 until setContent runs, so load-more before the first count arrives goes straight to
     * the all-loaded branch.
     */
    private int total_pages;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_myfans;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        presenter = new MainPresenter(this, this);
        //开启自动刷新
        mRefreshLayout.autoRefresh();

        //初始化上拉下拉刷新控件
        mRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Pages advance one at a time up to total_pages. For example, with total_pages 3:
                // the first pull asks for page 2, the second for page 3, and the third shows the
                // all-loaded toast and disables further load-more.
                status = "loadmore";
                if (total_pages > 1) {
                    if (current_page < total_pages) {
                        current_page++;
                        presenter.fansList(SharePreferencesUtils.getString(getActivity(), "token", "null"), String.valueOf(current_page));
                        // The spinners are closed as soon as the request is sent; the rows arrive
                        // later through getListBean.
                        refreshLayout.finishRefresh();
                        refreshLayout.setLoadmoreFinished(false);
                        refreshLayout.finishLoadmore();
                    } else {
                        refreshLayout.finishLoadmore();
                        toast("数据全部加载完毕");
                        refreshLayout.setLoadmoreFinished(true);
                    }
                } else {
                    refreshLayout.finishLoadmore();
                    toast("数据全部加载完毕");
                    refreshLayout.setLoadmoreFinished(true);
                }


            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                status = "refresh";
                // A refresh always restarts at page 1, and re-enabling load-more undoes an earlier
                // all-loaded state.
                current_page = 1;
                presenter.fansList(SharePreferencesUtils.getString(getActivity(), "token", "null"), String.valueOf(1));
                //结束刷新
                refreshLayout.finishRefresh();
                //恢复加载更多控件
                refreshLayout.setLoadmoreFinished(false);

            }
        });
    }

    @Override
    public void getBean(Bean bean) {

    }

    @Override
    public void getListBean(List<Bean> bean) {
        // Any delivered page undoes the empty-state layout that setMessage may have shown.
        hintLayout.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
        // On refresh the old rows are dropped and a new list and adapter are built; on load-more
        // the rows are appended and the existing adapter is notified, or one is created if none
        // exists yet.
        if (status.equals("refresh")) {
            list_bean = new ArrayList<>();
        }
        list_bean.addAll(bean);
        if (!status.equals("refresh")) {
            if (adapter == null) {
                adapter = new MyFansAdapter(getActivity(), list_bean);
                listView.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
        } else {
            adapter = new MyFansAdapter(getActivity(), list_bean);
            listView.setAdapter(adapter);
        }
    }

    @Override
    public void getListBean_second(List<Bean> bean) {

    }

    @Override
    public void getListBean_third(List<Bean> bean) {

    }

    @Override
    public void getListBean_fourth(List<Bean> bean) {

    }

    @Override
    public void setContent(String message) {
        // The message is the page count as text; Integer.parseInt throws NumberFormatException if
        // it is not a plain integer.
        total_pages = Integer.parseInt(message);
    }

    @Override
    public void setMessage(String message) {
        // Only this exact text ("no data yet") switches to the empty hint; every other message is
        // ignored here.
        if (message.equals("暂无数据")) {
            hintLayout.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            showLayout(getResources().getDrawable(R.mipmap.icon_hint_empty), "还没有粉丝哦~");
        }
    }

    @Override
    public void setErrorMessage(String message) {
        // Only this exact message triggers token renewal; any other error text shows the re-login
        // dialog.
        if (message.equals("Token has expired")) {
            presenter.current(SharePreferencesUtils.getString(getActivity(), "token", "null"));
        } else {
            // The dialog cannot be dismissed by back or outside taps and has no cancel button, so
            // confirming is the only way out.
            new MessageDialog.Builder(getActivity())
                    .setCancelable(false)
                    .setMessage("登录失效,请重新登录")
                    .setConfirm("重新登录")
                    .setCancel(null)
                    .setListener(new MessageDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            //移除token
                            try {
                                // The stored token is deleted before LoginActivity is started, so
                                // the next screen does not reuse it; LoginActivity.class is passed
                                // to finishAllActivities.
                                SharePreferencesUtils.deleteKeyData(getApplication(), "token");
                                //跳转到登录页面
                                startActivity(LoginActivity.class);
                                //结束所有Activity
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
        // The renewed token is stored first, and the fan request for
        // current_page is then repeated with it.
        SharePreferencesUtils.setString(getActivity(), "token", token);
        presenter.fansList(SharePreferencesUtils.getString(getActivity(), "token", "null"), String.valueOf(current_page));
    }

    @Override
    public void setResult(String message) {

    }


}
