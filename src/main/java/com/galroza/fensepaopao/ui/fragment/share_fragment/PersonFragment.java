/*
 * Shows a paged list of rows fetched through MainPresenter.shareAndMakeMoney, sending the token
 * kept in preferences. A pull-down asks for page 1 and its answer replaces the list; a pull-up
 * asks for the next page while current_page is below total_pages, and its answer is appended. The
 * presenter answers through the MainContract.View callbacks: setContent gives the page count,
 * getListBean the rows, setMessage the empty case. setErrorMessage either renews an expired token,
 * after which upToken repeats the request, or sends the user to log in. The status field, set
 * before each request, tells getListBean whether to replace or append.
 */
package com.galroza.fensepaopao.ui.fragment.share_fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.galroza.base.BaseDialog;
import com.galroza.fensepaopao.R;
import com.galroza.fensepaopao.bean.Bean;
import com.galroza.fensepaopao.common.MyLazyFragment;
import com.galroza.fensepaopao.helper.ActivityStackManager;
import com.galroza.fensepaopao.net.module.MainContract;
import com.galroza.fensepaopao.net.presenter.MainPresenter;
import com.galroza.fensepaopao.net.utils.SharePreferencesUtils;
import com.galroza.fensepaopao.ui.activity.LoginActivity;
import com.galroza.fensepaopao.ui.adapter.MyShareAdapter;
import com.galroza.fensepaopao.ui.dialog.MessageDialog;
import com.galroza.widget.layout.HintLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人分享信息
 */
public class PersonFragment extends MyLazyFragment implements MainContract.View {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.share_listview)
    ListView listView;
    @BindView(R.id.share_hintlayout)
    HintLayout hintLayout;
    private MyShareAdapter adapter;
    /**
     * Rows behind the adapter: a new list on each refresh answer, grown in place by each pull-up
     * answer.
     */
    private List<Bean> list_bean;
    //当前页码  在下拉刷新最好将当前页码重置为1
    private int current_page = 1;
    /**
     * This comes from setContent. A response that brings none leaves it 0, so a pull-up then takes
     * the "all loaded" branch.
     */
    private int total_pages;
    /**
     * Holds "refresh" or "loadmore", set by the listener just before its request; getListBean
     * reads it to choose between replacing and appending.
     */
    private String status;
    /**
     * True from a refresh until its answer has come: a pull-up in between waits, so it does not
     * turn the refreshed page 1 into an appended one.
     */
    private boolean refreshing;

    private MainPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shareincome;
    }

    @Override
    protected void initData() {
        // Both listener methods and the token renewal use the presenter, so it is made before
        // refreshing starts.
        presenter = new MainPresenter(getActivity(), this);
        mRefreshLayout.autoRefresh();
        mRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // A pull-up while a refresh answer is pending only closes the footer and sends
                // nothing.
                if (refreshing) {
                    refreshLayout.finishLoadmore();
                    return;
                }
                status = "loadmore";
                // Example: with total_pages 3, current_page 1 asks for page 2 and current_page 3
                // ends with "all loaded"; total_pages 0 or 1 goes straight to the else branch.
                if (total_pages > 1) {
                    if (current_page < total_pages) {
                        current_page += 1;
                        // The token is read fresh on each request; when none is stored, the string
                        // "null" is sent.
                        presenter.shareAndMakeMoney(SharePreferencesUtils.getString(getActivity(), "token", "null"), String.valueOf(current_page));
                    } else {
                        refreshLayout.finishLoadmore();
                        toast("数据全部加载完毕");
                        refreshLayout.setLoadmoreFinished(true); //设置之前是否具有加载数据的功能
                        return;
                    }
                    // Header and footer are closed and pull-up is re-enabled right after sending,
                    // not when the answer comes.
                    refreshLayout.finishRefresh();
                    refreshLayout.setLoadmoreFinished(false); //设置之前是否具有加载数据的功能
                    refreshLayout.finishLoadmore();
                } else {
                    refreshLayout.finishLoadmore();
                    toast("数据全部加载完毕");
                    refreshLayout.setLoadmoreFinished(true); //设置之前是否具有加载数据的功能
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                status = "refresh";
                refreshing = true;
                // Resetting here makes later pull-ups count on from page 1 and makes upToken
                // repeat page 1.
                current_page = 1;
                presenter.shareAndMakeMoney(SharePreferencesUtils.getString(getActivity(), "token", "null"), "1");
                // 如果还能正常上拉加载就设置不会 所以设置false
                refreshLayout.finishRefresh();
                refreshLayout.setLoadmoreFinished(false); //设置之前是否具有加载数据的功能
            }
        });
    }

    @Override
    public void setResult(String result) {

    }

    @Override
    public void setContent(String content) {
        // The content is taken as the page count; text that is not an integer makes parseInt throw
        // NumberFormatException.
        total_pages = Integer.parseInt(content);

    }

    @Override
    public void setMessage(String message) {
        // Any message ends a pending refresh, so pull-ups are allowed again.
        refreshing = false;
        // Only this exact text swaps the list for the empty hint; other messages leave the views
        // as they are.
        if (message.equals("暂无数据")){
            hintLayout.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            showLayout(getResources().getDrawable(R.mipmap.icon_hint_empty), "暂无数据~");
        }
    }

    @Override
    public void setErrorMessage(String errorMessage) {
        // Only this exact text renews the token through presenter.current; every other error text
        // opens the login dialog.
        if (errorMessage.equals("Token has expired")) { // token过期跟新token

            presenter.current(SharePreferencesUtils.getString(getActivity(), "token", "null"));

        } else {
            new MessageDialog.Builder(getActivity())
                    // 内容必须要填写
                    .setMessage("登录失效,请重新登录")
                    // 确定按钮文本
                    .setConfirm("重新登录")
                    // 设置 null 表示不显示取消按钮
                    .setCancel(null)
                    .setListener(new MessageDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            try {
                                // The stored token is removed before the login screen opens; any
                                // exception here is printed and the action ends.
                                SharePreferencesUtils.deleteKeyData(getActivity(), "token");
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
                    .setCancelable(false)
                    .show();
        }
    }


    @Override
    public void upToken(String token) {
        // The new token is saved first so the repeated request reads it back; the request is for
        // current_page, the last page asked for.
        SharePreferencesUtils.setString(getActivity(), "token", token);
        presenter.shareAndMakeMoney(SharePreferencesUtils.getString(getActivity(), "token", "null"), String.valueOf(current_page));
    }

    @Override
    public void getListBean(List<Bean> bean) {
        refreshing = false;
        hintLayout.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
        //如果是下拉刷新就实例化list否则只更新，实现了上啦更新
        if (status.equals("refresh")) {
            list_bean = new ArrayList<>();
        }
        list_bean.addAll(bean);
        if (!status.equals("refresh")) {//上拉加载，更新适配器
            // The adapter is still null when a pull-up answer comes before any refresh answer has
            // built one.
            if (adapter == null) {
                adapter = new MyShareAdapter(getActivity(), list_bean);
                listView.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
        } else {
            adapter = new MyShareAdapter(getActivity(), list_bean);
            listView.setAdapter(adapter);
        }

    }


    @Override
    public void getBean(Bean bean) {

    }

    @Override
    public void getListBean_second(List<Bean> bean) {

    }

    @Override
    protected void initView() {

    }

    @Override
    public void getListBean_third(List<Bean> bean) {

    }

    @Override
    public void getListBean_fourth(List<Bean> bean) {

    }

    @Override
    protected int getTitleId() {
        return 0;
    }
}
