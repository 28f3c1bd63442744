/*
 * Shows one month's bill: a month label, income and spending totals, and a paged list loaded
 * through MainPresenter.billDetail using the stored token, year, month and page number.
 * Pull-to-refresh requests page 1 and sets status to "refresh", while load-more requests the next
 * page until current_page reaches total_pages, which setContent records. Results come back through
 * the MainContract.View callbacks, and getListBean reads status to either rebuild the list or
 * append to it. Picking a month in the date dialog stores the new year and month and starts a
 * refresh. On an expired-token error a new token is requested, and upToken saves it and repeats
 * the last bill request.
 */
package com.galroza.fensepaopao.ui.childactivity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galroza.base.BaseDialog;
import com.galroza.fensepaopao.R;
import com.galroza.fensepaopao.bean.Bean;
import com.galroza.fensepaopao.common.MyActivity;
import com.galroza.fensepaopao.helper.ActivityStackManager;
import com.galroza.fensepaopao.net.module.MainContract;
import com.galroza.fensepaopao.net.presenter.MainPresenter;
import com.galroza.fensepaopao.net.utils.SharePreferencesUtils;
import com.galroza.fensepaopao.ui.activity.LoginActivity;
import com.galroza.fensepaopao.ui.adapter.AccountDetailsAdapter;
import com.galroza.fensepaopao.ui.dialog.DateDialog;
import com.galroza.fensepaopao.ui.dialog.MessageDialog;
import com.galroza.widget.layout.HintLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AccountDetailsActivity extends MyActivity implements MainContract.View {

    @BindView(R.id.accountdetails_tv_month)
    TextView tv_month;
    @BindView(R.id.accountdetails_tv_income)
    TextView tv_income;
    @BindView(R.id.accountdetails_tv_spending)
    TextView tv_spending;
    @BindView(R.id.accountdetails_listview)
    ListView listView;
    @BindView(R.id.accountdetails_hintlayout)
    HintLayout hintLayout;
    private MainPresenter presenter;
    /**
     * Holds "refresh" or "loadmore", set by the listener just before each request; getListBean
     * reads it to choose between replacing and appending, so it is null until the listener first
     * runs.
     */
    private String status;
    /**
     * current_page is the last page requested, counting from 1; total_pages stays 0 until
     * setContent parses the count from the presenter.
     */
    private int current_page = 1,total_pages;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private AccountDetailsAdapter adapter;

    private List<Bean> list_bean;
    /**
     * Starts at the device's current year and month; month is 1 to 12 because getMonth adds one.
     */
    private int year = getYear(), month = getMonth();

    @Override
    protected void initView(Bundle savedInstanceState) {
        tv_month.setText(getYear()+"年"+getMonth()+"月");
    }

    @Override
    protected void initData() {
        presenter = new MainPresenter(this,this);
        mRefreshLayout.autoRefresh();
        mRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                status="loadmore";
                // Example: with total_pages 3 and current_page 1, page 2 is requested; once
                // current_page is 3, nothing is requested and load-more is marked finished. With 0
                // or 1 pages, load-more always just ends with the all-loaded toast.
                if (total_pages>1){
                    if (current_page<total_pages){
                        // The pre-increment advances current_page before it is sent, and "null" is
                        // sent as the token when none is stored.
                        presenter.billDetail(SharePreferencesUtils.getString(getApplication(),"token","null"),year+"",month+"",++current_page+"");
                        // These finish calls run right after the request is sent, not when its
                        // data arrives.
                        refreshLayout.finishRefresh();
                        refreshLayout.setLoadmoreFinished(false);
                        refreshLayout.finishLoadmore();
                    }else {
                        refreshLayout.finishLoadmore();
                        toast("数据全部加载完毕");
                        refreshLayout.setLoadmoreFinished(true);
                    }
                }else {
                    refreshLayout.finishLoadmore();
                    toast("数据全部加载完毕");
                    refreshLayout.setLoadmoreFinished(true);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                status="refresh";
                // Resetting to 1 lets later load-more requests count from the first page again;
                // setLoadmoreFinished(false) re-enables load-more after it was marked finished.
                current_page=1;
                presenter.billDetail(SharePreferencesUtils.getString(getApplication(),"token","null"),year+"",month+"","1");
                refreshLayout.finishRefresh();
                refreshLayout.setLoadmoreFinished(false);
            }
        });
    }

    @OnClick(R.id.accountdetails_tv_month)
    public void onClick(View view){
        switch (view.getId()){
            case R.id.accountdetails_tv_month:
                DateDialog.Builder builder=new DateDialog.Builder(AccountDetailsActivity.this)
                        .setTitle(getString(R.string.date_title))
                        .setConfirm(getString(R.string.common_confirm))
                        .setCancel(getString(R.string.common_cancel))
                        .setIgnoreDay()
                        .setListener(new DateDialog.OnListener() {
                            @Override
                            public void onSelected(BaseDialog dialog, int year, int month, int day) {
                                tv_month.setText(year+"年"+month+"月");
                                AccountDetailsActivity.this.year = year;
                                AccountDetailsActivity.this.month = month;
                                // autoRefresh leads to onRefresh, which requests page 1 for the
                                // newly chosen month.
                                mRefreshLayout.autoRefresh();
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {

                            }
                        });
                builder.show();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_accountdetails;
    }

    @Override
    public void setResult(String msg) {

    }

    @Override
    public void setContent(String total_pages) {
        // Integer.parseInt throws NumberFormatException if the page count is not a plain integer.
        this.total_pages=Integer.parseInt(total_pages);
    }

    @Override
    public void setMessage(String message) {
        // Only this exact message swaps the list for the empty hint; every other message is
        // ignored here.
        if (message.equals("暂无数据")){
            hintLayout.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            showLayout(this.getResources().getDrawable(R.mipmap.icon_hint_empty),"暂无数据~");
        }
    }

    @Override
    public void setErrorMessage(String message) {
        // Only this exact text triggers a token refresh through current, whose answer arrives in
        // upToken; any other error text shows the re-login dialog, which cannot be dismissed and
        // offers only the confirm button.
        if (message.equals("Token has expired")){
            //token过期则刷新token
            presenter.current(SharePreferencesUtils.getString(getActivity(),"token","null"));
        }else {
            new MessageDialog.Builder(getActivity())
                    .setCancelable(false)
                    .setMessage("登录失效,请重新登录")
                    .setConfirm("重新登录")
                    .setCancel(null)
                    .setListener(new MessageDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            //跳转到登录页面
                            try {
                                // The stored token is deleted before LoginActivity starts, then
                                // the stack manager is asked to finish activities, with
                                // LoginActivity passed as the argument.
                                SharePreferencesUtils.deleteKeyData(getApplication(),"token");
                                startActivity(LoginActivity.class);
                                ActivityStackManager.getInstance().finishAllActivities(LoginActivity.class);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {

                        }
                    }).show();
        }
    }

    @Override
    public void getListBean(List<Bean> list) {
        hintLayout.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
        // On refresh a new list and a new adapter replace the old ones; on load-more the items are
        // appended to the same list, and the adapter is created only if none exists yet, otherwise
        // it is notified.
        if (status.equals("refresh")){
            list_bean=new ArrayList<>();
        }
        list_bean.addAll(list);
        if (!status.equals("refresh")){
            if (adapter==null){
                adapter=new AccountDetailsAdapter(getActivity(),list_bean);
                listView.setAdapter(adapter);
            }else {
                adapter.notifyDataSetChanged();
            }
        }else {
            adapter=new AccountDetailsAdapter(getActivity(),list_bean);
            listView.setAdapter(adapter);
        }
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
    public void getBean(Bean bean) {
        // Both amounts come from bean.getTotal(); income gets a "+" prefix and spending a "-"
        // prefix.
        tv_income.setText("收入："+"+"+bean.getTotal().getTotal_in());
        tv_spending.setText("支出："+"-"+bean.getTotal().getTotal_out());
    }

    @Override
    public void upToken(String token) {
        SharePreferencesUtils.setString(getActivity(),"token",token);
        // Repeats the bill request for the current page and month with the new token; status is
        // unchanged, so getListBean handles the result like the request that failed.
        presenter.billDetail(SharePreferencesUtils.getString(getApplication(),"token","null"),year+"",month+"",current_page+"");
    }

    public static int getYear(){
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static int getMonth(){
        // Calendar.MONTH counts from 0 for January, so adding 1 gives 1 to 12.
        return Calendar.getInstance().get(Calendar.MONTH)+1;
    }
}
