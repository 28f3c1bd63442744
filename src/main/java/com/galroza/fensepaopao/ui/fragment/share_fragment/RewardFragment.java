/*
 * Shows a paged list of rows fetched through MainPresenter.cashCommList, using the token kept in
 * preferences. Each pull-down sends page 1 and lets the answer rebuild the list, while each
 * pull-up sends the next page as long as current_page is under total_pages, and that answer is
 * added to the end. Answers come back through the MainContract.View callbacks: setContent sets the
 * page count, getListBean delivers rows, setMessage covers the empty case. An expired token is
 * renewed, and upToken then repeats the request; any other error leads to the login screen. The
 * status field tells getListBean which of replace and append applies.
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
 * 佣金提取记录
 */
public class RewardFragment extends MyLazyFragment implements MainContract.View {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.share_listview)
    ListView listView;
    @BindView(R.id.share_hintlayout)
    HintLayout hintLayout;
    private MyShareAdapter adapter;
    /**
     * The list the adapter shows: replaced by a refresh answer, extended in place by a pull-up
     * answer.
     */
    private List<Bean> list_bean;
    //当前页码  在下拉刷新最好将当前页码重置为1
    private int current_page = 1;
    /**
     * This stays 0 until setContent runs. After an answer without it, a pull-up reports that all
     * data is loaded.
     */
    private int total_pages;
    /**
     * Either "refresh" or "loadmore", written by the listener before it sends; getListBean uses it
     * to pick replace or append.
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
        // The presenter must exist before any listener call or token renewal, since all of them go
        // through it.
        presenter = new MainPresenter(getActivity(), this);

        mRefreshLayout.autoRefresh();
        mRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // While a refresh answer is still pending, a pull-up just closes the footer
                // without a request.
                if (refreshing) {
                    refreshLayout.finishLoadmore();
                    return;
                }
                status = "loadmore";
                // Example: total_pages 4 and current_page 2 sends page 3; at current_page 4 the
                // "all loaded" branch runs; total_pages 1 or 0 takes the else branch.
                if (total_pages > 1) {
                    if (current_page < total_pages) {
                        current_page += 1;
                        // The token comes from preferences on every request, with the string
                        // "null" sent when none is stored.
                        presenter.cashCommList(SharePreferencesUtils.getString(getActivity(), "token", "null"), String.valueOf(current_page));
                    } else {
                        refreshLayout.finishLoadmore();
                        toast("数据全部加载完毕");
                        refreshLayout.setLoadmoreFinished(true); //设置之前是否具有加载数据的功能
                        return;
                    }
                    // These close the header and footer and re-enable pull-up as soon as the
                    // request is sent, without waiting for its answer.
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
                // Set back to 1 so later pull-ups continue from the first page and upToken
                // re-sends page 1.
                current_page = 1;
                presenter.cashCommList(SharePreferencesUtils.getString(getActivity(), "token", "null"), "1");
                // 如果还能正常上拉加载就设置不会 所以设置false
                refreshLayout.finishRefresh();
                refreshLayout.setLoadmoreFinished(false); //设置之前是否具有加载数据的功能
            }
        });

    }

    @Override
    protected void initView() {

    }

    @Override
    public void setResult(String result) {

    }

    @Override
    public void setContent(String content) {
        // Parsed as the number of pages; non-integer text makes parseInt throw
        // NumberFormatException.
        total_pages = Integer.parseInt(content);
    }

    @Override
    public void setMessage(String message) {
        // Every message clears the pending-refresh flag, so pull-ups work again.
        refreshing = false;
        // The empty hint replaces the list only for this exact text; any other message changes no
        // views.
        if (message.equals("暂无数据")){
            hintLayout.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            showLayout(getResources().getDrawable(R.mipmap.icon_hint_empty), "暂无数据~");
        }
    }

    @Override
    public void setErrorMessage(String errorMessage) {
        // This exact text triggers a token renewal through presenter.current; all other error
        // texts show the login dialog.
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
                                // The token is deleted through the application context before
                                // switching to the login screen; exceptions are printed and the
                                // rest is skipped.
                                SharePreferencesUtils.deleteKeyData(getActivity().getApplication(), "token");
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
        // Stored before the request so the re-read token is the new one; current_page is the page
        // last requested.
        SharePreferencesUtils.setString(getActivity(), "token", token);
        presenter.cashCommList(SharePreferencesUtils.getString(getActivity(), "token", "null"), String.valueOf(current_page));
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
            // Null here means a pull-up answer arrived before any refresh answer created the
            // adapter.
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
