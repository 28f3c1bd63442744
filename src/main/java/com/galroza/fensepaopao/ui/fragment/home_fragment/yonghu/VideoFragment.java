/*
 * Shows a paged grid of entries for one of three tabs (online, hot, followed), with
 * pull-to-refresh and pull-up paging. Every request goes through zhuBoList with the stored token,
 * the current tab's flag, a page number and the stored city. status decides whether getListBean
 * replaces the list on refresh or appends to it on load-more, and setContent supplies the page
 * count that bounds paging. refreshing blocks load-more while a page-1 request is pending, and
 * tapping a cell opens AnchorDataActivity for that entry.
 */
package com.galroza.fensepaopao.ui.fragment.home_fragment.yonghu;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;

import com.lzt.flowviews.global.OnFlowClickListener;
import com.lzt.flowviews.view.FlowView;
import com.galroza.base.BaseDialog;
import com.galroza.fensepaopao.R;
import com.galroza.fensepaopao.bean.Bean;
import com.galroza.fensepaopao.common.MyLazyFragment;
import com.galroza.fensepaopao.helper.ActivityStackManager;
import com.galroza.fensepaopao.net.module.MainContract;
import com.galroza.fensepaopao.net.presenter.MainPresenter;
import com.galroza.fensepaopao.net.utils.SharePreferencesUtils;
import com.galroza.fensepaopao.ui.activity.LoginActivity;
import com.galroza.fensepaopao.ui.adapter.VideoAdapter;
import com.galroza.fensepaopao.ui.childactivity.AnchorDataActivity;
import com.galroza.fensepaopao.ui.dialog.MessageDialog;
import com.galroza.widget.layout.HintLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频版块
 */
public class VideoFragment extends MyLazyFragment implements MainContract.View {

    @BindView(R.id.shipinliaotian_flowview)
    FlowView flowView;
    @BindView(R.id.shipinliaotian_gridview)
    GridView gridView;
    @BindView(R.id.shipinliaotian_hintlayout)
    HintLayout hintLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    private MainPresenter presenter;
    /**
     * Backs the adapter: a refresh replaces it and a load-more adds to it. The item click reads
     * the entry at the tapped index from this list.
     */
    private List<Bean> list_bean;
    private VideoAdapter adapter;
    private String flag = "online";/** 传参 */
    private int current_page = 1;//当前页
    private int total_pages;//总页数
    private String status;//这是分页做的标识
    /**
     * True from a refresh until its answer has come: a pull-up in between waits, so it does not
     * turn the refreshed page 1 into an appended one.
     */
    private boolean refreshing;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shipinliaotian;
    }

    @Override
    protected int getTitleId() {
        return 0;
    }

    @Override
    protected void initView() {
        List<String> list = new ArrayList<>();
        list.add("当前在线");
        list.add("人气推荐");
        list.add("我的关注");
        flowView.setAttr(R.color.home_fl_color, R.drawable.bg_home_fl_unselect).setSelectedAttr(R.color.white, R.drawable.bg_home_fl_select).addViewSingle(list, R.layout.textview_flow, 0, 1, false).setUseGrid(true).setOneLineCount(4).setUseSelected(true);
        flowView.setOnFlowClickListener(new OnFlowClickListener() {
            @Override
            public void onClickedView(View view, Object data, int position, int index) {
                super.onClickedView(view, data, position, index);
                // A tab switch works like a refresh: page 1, the list replaced, and load-more
                // re-enabled in case an earlier pull had marked it finished.
                status = "refresh";//恢复状态为初始化
                refreshing = true;
                current_page = 1;//切换为第一页
                mRefreshLayout.setLoadmoreFinished(false);
                // Positions map to flags as 0 online, 1 hot, 2 my_concern. The flag is kept so
                // that later refreshes and pages stay on this tab, and the city falls back to a
                // default name when none is stored.
                if (position == 0){//当前在线
                    flag = "online";
                    presenter.zhuBoList(SharePreferencesUtils.getString(getActivity(),"token","null"),"online","1",
                            SharePreferencesUtils.getString(getAttachActivity(),"city","合肥市"));
                }else if (position == 1){//人气推荐
                    flag = "hot";
                    presenter.zhuBoList(SharePreferencesUtils.getString(getActivity(),"token","null"),"hot","1",
                            SharePreferencesUtils.getString(getAttachActivity(),"city","合肥市"));
                }else if (position == 2){//我的关注
                    flag = "my_concern";
                    presenter.zhuBoList(SharePreferencesUtils.getString(getActivity(),"token","null"),"my_concern","1",
                            SharePreferencesUtils.getString(getAttachActivity(),"city","合肥市"));
                }
            }
        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), AnchorDataActivity.class);
                // Opens the detail screen with the tapped entry's id under "zhubo_id"; the index
                // matches list_bean because the adapter was built on that list.
                intent.putExtra("zhubo_id",list_bean.get(position).getId());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        presenter = new MainPresenter(getActivity(),this);
        // Starts the first load; flag starts as online, which matches tab 0.
        mRefreshLayout.autoRefresh();
        mRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout layout) {
                if (refreshing) {
                    layout.finishLoadmore();
                    return;
                }
                // Pages only while current_page is below total_pages, incrementing it before
                // sending. Example: with total_pages 3 and current_page 1, pulls request "2" and
                // then "3", and a third pull reports everything loaded and disables load-more.
                // total_pages is 0 until setContent has run, so load-more ends at once before
                // that.
                status = "loadmore";
                if(total_pages > 1){//如果页面大于1
                    if (current_page < total_pages){//当前页小于总页数时，当前页加一
                        presenter.zhuBoList(SharePreferencesUtils.getString(getActivity(),"token","null"),flag,
                                String.valueOf(++current_page),SharePreferencesUtils.getString(getAttachActivity(),"city","合肥市"));
                        // The indicators are closed right after the request is sent, not when the
                        // page arrives.
                        layout.finishRefresh();
                        layout.setLoadmoreFinished(false);
                        layout.finishLoadmore();//结束加载
                    }else {
                        layout.finishLoadmore();
                        toast("数据全部加载完毕");
                        layout.setLoadmoreFinished(true);
                    }
                }else {
                    layout.finishLoadmore();
                    toast("数据全部加载完毕");
                    layout.setLoadmoreFinished(true);
                }
            }

            @Override
            public void onRefresh(RefreshLayout layout) {
                status = "refresh";//恢复状态为初始化
                refreshing = true;
                current_page = 1;//切换为第一页
                presenter.zhuBoList(SharePreferencesUtils.getString(getActivity(),"token","null"),flag,"1",
                        SharePreferencesUtils.getString(getAttachActivity(),"city","合肥市"));
                // The refresh indicator closes as soon as the request is sent, while refreshing
                // stays true until setMessage or getListBean runs.
                layout.finishRefresh();
                layout.setLoadmoreFinished(false);
            }
        });
    }

    @Override
    public void setResult(String message) {

    }

    @Override
    public void setContent(String result) {
        // The result must be a decimal integer; anything else makes parseInt throw
        // NumberFormatException.
        total_pages = Integer.parseInt(result);//设置总页数
    }

    @Override
    public void setMessage(String message) {
        // Any message ends the pending refresh. Only the no-follows text swaps the grid for the
        // hint, which getListBean swaps back.
        refreshing = false;
        if (message.equals("暂无关注的主播")){
            hintLayout.setVisibility(View.VISIBLE);
            gridView.setVisibility(View.GONE);
            showLayout(getResources().getDrawable(R.mipmap.icon_hint_empty), "您还未关注主播~");
        }
    }

    @Override
    public void setErrorMessage(String message) {
        // An expired token is renewed with the old one and upToken retries the request; any other
        // error forces a fresh login through a dialog that cannot be cancelled.
        if (message.equals("Token has expired")) {//重新更新Token
            presenter.current(SharePreferencesUtils.getString(getActivity(),"token","null"));
        }else {
            new MessageDialog.Builder(getActivity())
                    .setCancelable(false)
                    .setMessage("登录失效,请重新登录")
                    .setConfirm("重新登录")
                    // 设置 null 表示不显示取消按钮
                    .setCancel(null)
                    .setListener(new MessageDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            // Deletes the stored token, opens LoginActivity, then calls
                            // ActivityStackManager's finishAllActivities with LoginActivity's
                            // class; exceptions are only printed.
                            try {
                                //清空token
                                SharePreferencesUtils.deleteKeyData(getActivity(),"token");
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
        //将失效的token  替换为 新的token
        SharePreferencesUtils.setString(getActivity(),"token",token);
        // Retries with the new token, for the selected tab at current_page. status is not reset,
        // so the result appends or replaces as before.
        presenter.zhuBoList(SharePreferencesUtils.getString(getActivity(),"token","null"),flag,String.valueOf(current_page),
                SharePreferencesUtils.getString(getAttachActivity(),"city","合肥市"));
    }

    @Override
    public void getBean(Bean bean) {

    }

    @Override
    public void getListBean(List<Bean> list) {
        refreshing = false;
        // Each page that arrives restores the grid over the hint.
        hintLayout.setVisibility(View.GONE);
        gridView.setVisibility(View.VISIBLE);
        // A refresh builds a new list and a new adapter, so the grid starts again from page 1. A
        // load-more appends the page to list_bean and notifies the existing adapter, or creates
        // one if none exists yet. status must already be set when the first answer arrives;
        // onRefresh and tab taps set it.
        if (status.equals("refresh")){
            list_bean = new ArrayList<>();
        }
        list_bean.addAll(list);
        if (!status.equals("refresh")){//不是刷新状态
            if (adapter == null){//适配器为空
                adapter = new VideoAdapter(getActivity(),list_bean);
                gridView.setAdapter(adapter);
            }else {
                adapter.notifyDataSetChanged();
            }
        }else {
            adapter = new VideoAdapter(getActivity(),list_bean);
            gridView.setAdapter(adapter);
        }
    }

    /**
     * The other list callbacks, like getBean and setResult, have empty bodies on this screen.
     */
    @Override
    public void getListBean_second(List<Bean> list) {

    }

    @Override
    public void getListBean_third(List<Bean> list) {

    }

    @Override
    public void getListBean_fourth(List<Bean> list) {

    }

}
