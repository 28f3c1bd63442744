/*
 * Lists the entries the signed-in user follows in a pull-to-refresh list that loads page by page,
 * and lets the user unfollow a row. Refresh and load-more gestures ask MainPresenter for a page
 * with the stored token. The presenter replies through the MainContract.View callbacks: setContent
 * gives the page count, getListBean the rows and setMessage the empty or unfollow result. An
 * expired token starts a renewal; upToken then saves the new token and fetches the current page
 * again. Any other error offers a return to login.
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
import com.galroza.fensepaopao.ui.adapter.MyConcernAdapter;
import com.galroza.fensepaopao.ui.dialog.MessageDialog;
import com.galroza.widget.layout.HintLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class MyConcernActivity extends MyActivity implements MainContract.View {
    @BindView(R.id.myconcern_listview)
    ListView listView;
    private MainPresenter presenter;
    /**
     * Pages start at 1. Refresh resets the counter, and load-more increments it before requesting.
     */
    private int current_page = 1;
    /**
     * Set by setContent and 0 until then, so load-more before any reply just reports that
     * everything is loaded.
     */
    private int total_pages;
    private MyConcernAdapter adapter;
    private List<Bean> list_bean;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Either "refresh" or "loadmore". getListBean reads it to choose between replacing and
     * appending rows.
     */
    private String status;
    @BindView(R.id.myconcern_hintlayout)
    HintLayout hintLayout;
    /**
     * Row index of the pending unfollow request, used when the success message arrives.
     */
    private int select_position;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_myconcern;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        presenter = new MainPresenter(this, this);
        mRefreshLayout.autoRefresh();
        mRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                status = "loadmore";
                // Requests only while pages remain. For example, with 3 total pages, current 2
                // asks for page 3, while current 3 ends loading with the all-loaded toast.
                if (total_pages > 1) {
                    if (current_page < total_pages) {
                        // The pre-increment makes current_page name the page being requested. The
                        // loading indicator closes now, not when the data arrives.
                        presenter.concernZhuBoList(SharePreferencesUtils.getString(getActivity(), "token", "null"), String.valueOf(++current_page));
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
                current_page = 1;
                // The token falls back to the text "null" when none is stored.
                presenter.concernZhuBoList(SharePreferencesUtils.getString(getApplication(), "token", "null"), "1");
                refreshLayout.finishRefresh();
                refreshLayout.setLoadmoreFinished(false);
            }
        });
    }

    @Override
    public void getBean(Bean bean) {

    }

    @Override
    public void getListBean(List<Bean> list) {
        hintLayout.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
        // Refresh starts a new list, and load-more appends to the existing one.
        if (status.equals("refresh")) {
            list_bean = new ArrayList<>();
        }
        list_bean.addAll(list);
        // Load-more reuses the adapter and only notifies it, building one only if none exists.
        // Refresh always builds a new adapter over the new list.
        if (!status.equals("refresh")) {
            if (adapter == null) {
                adapter = new MyConcernAdapter(getActivity(), list_bean);
                listView.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
        } else {
            adapter = new MyConcernAdapter(getActivity(), list_bean);
            listView.setAdapter(adapter);
        }

        // Set again on every reply because the adapter may be new. A click remembers the row and
        // sends an unfollow request for that row's user id.
        adapter.setOnItemClickListener(new MyConcernAdapter.onItemClickListener() {
            @Override
            public void onClick(int position) {
                select_position = position;
                presenter.disConcernZhuBo(SharePreferencesUtils.getString(getActivity(), "token", "null"),
                        list_bean.get(position).getZhubo_user_id());
            }
        });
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
        // The page count arrives as text, and parseInt throws if it is not a number.
        total_pages = Integer.parseInt(s);
    }

    @Override
    public void setMessage(String s) {
        // Only exact texts act here. The no-data text shows the empty hint. The unfollow-success
        // text removes the remembered row and refreshes the adapter. Any other text is ignored.
        if (s.equals("暂无数据")) {
            hintLayout.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            showLayout(getResources().getDrawable(R.mipmap.icon_hint_empty), "你还没有关注过主播哦~");
        } else if (s.equals("取消成功")) {
            toast(s);
            list_bean.remove(select_position);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setErrorMessage(String s) {
        // Only the exact expired-token text asks for a new token through current. Any other error
        // shows a dialog that cannot be dismissed; its confirm clears the stored token, opens
        // login and finishes all other activities.
        if (s.equals("Token has expired")) {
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
                                SharePreferencesUtils
                                        .deleteKeyData(getApplication(), "token");
                                startActivity(LoginActivity.class);
                                ActivityStackManager
                                        .getInstance()
                                        .finishAllActivities(LoginActivity.class);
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
    public void upToken(String s) {
        // Stores the renewed token and repeats the request for current_page. After a load-more,
        // current_page already names the page that failed.
        SharePreferencesUtils.setString(getActivity(), "token", s);
        presenter.concernZhuBoList(SharePreferencesUtils.getString(getActivity(), "token", "null"), String.valueOf(current_page));
    }
}
