/*
 * Shows the user's withdrawal records in a pull-to-refresh list and lets the user confirm receipt
 * of a record. Requests go through MainPresenter, which answers through the MainContract.View
 * callbacks. getListBean fills the list, setMessage handles the empty and confirmed cases, and
 * setErrorMessage handles token failures. flag and select_no remember the last request, so upToken
 * can repeat either the confirmation or the list load after it stores a new token.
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
import com.galroza.fensepaopao.ui.adapter.WithDrawRecordAdapter;
import com.galroza.fensepaopao.ui.dialog.MessageDialog;
import com.galroza.widget.layout.HintLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 提现记录
 */
public class WithDrawRecordActivity extends MyActivity implements MainContract.View {

    private MainPresenter presenter;
    /**
     * flag is "cashList" or "confirmCash", and select_no is the record number of the last
     * confirmation sent; upToken reads both.
     */
    private String flag,select_no;// 表示接口标记
    private WithDrawRecordAdapter adapter;
    @BindView(R.id.withdrawrecord_listview)
    ListView listView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.withdrawrecord_hintlayout)
    HintLayout hintLayout;

    @Override
    protected void initView(Bundle savedInstanceState) {

    }


    @Override
    protected void initData() {
        presenter = new MainPresenter(this, this);
        mRefreshLayout.autoRefresh();
        // 刷新监听
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The load runs 500 ms after the pull starts, and the refresh indicator is then
                // finished straight away, without waiting for the presenter's reply.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        flag = "cashList";
                        // Sends the stored token, or the string "null" if none has been saved.
                        presenter.cashList(SharePreferencesUtils.getString(getApplication(),"token", "null"));
                        refreshLayout.finishRefresh();
                        refreshLayout.setLoadmoreFinished(false);
                    }
                }, 500);
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdrawrecord;
    }

    @Override
    public void setContent(String content) {

    }

    @Override
    public void setResult(String result) {

    }

    @Override
    public void setMessage(String msg) {
        // Only two messages are acted on: "暂无记录" swaps the list for the empty hint, and "已确认收款"
        // shows a toast and reloads the list. Any other message is ignored.
        if (msg.equals("暂无记录")) {
            hintLayout.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            showLayout(getResources().getDrawable(R.mipmap.icon_hint_empty), "暂无提现记录");
        }else if (msg.equals("已确认收款")){
            toast(msg);
            flag = "cashList";
            presenter.cashList(SharePreferencesUtils.getString(getApplication(),"token", "null"));
        }
    }

    /**
     * token失效返回登陆页面
     */
    @Override
    public void setErrorMessage(String msg) {
        // token失效获取新的token
        if (msg.equals("Token has expired")) {
            // presenter.current is given the old token to renew it; upToken below stores a token
            // it is handed and repeats the last request.
            presenter.current(SharePreferencesUtils.getString(getActivity(), "token", "null"));
        } else {
            // Any other error is treated as a lost login, and it shows a dialog that tapping
            // outside can't dismiss and that offers only a confirm button.
            new MessageDialog.Builder(getActivity())
                    .setCancelable(false)// 点击外部不能被取消
                    .setMessage("登录失效,请重新登录")
                    .setConfirm("重新登录")
                    .setCancel(null)
                    .setListener(new MessageDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            try {
                                // The token is removed before the login screen opens.
                                // ActivityStackManager is then asked to finish all activities,
                                // with LoginActivity's class passed in, and any exception is
                                // printed and otherwise ignored.
                                SharePreferencesUtils.deleteKeyData(getApplication(), "token");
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
    public void upToken(String token) {
        SharePreferencesUtils.setString(getActivity(), "token", token);
        // With flag "confirmCash", the confirmation for select_no is sent again with the stored
        // token; any other flag reloads the list.
        if (flag.equals("confirmCash")){
            presenter.confirmCash(SharePreferencesUtils.getString(getApplication(),"token", "null"),select_no);
        }else {
            presenter.cashList(SharePreferencesUtils.getString(getApplication(),"token", "null"));
        }
    }

    /**
     * 获取列表数据
     */
    @Override
    public void getListBean(List<Bean> list) {
        listView.setVisibility(View.VISIBLE);
        hintLayout.setVisibility(View.GONE);
        // Each result gets a new adapter, which replaces the list shown before.
        adapter = new WithDrawRecordAdapter(getActivity(),list);
        listView.setAdapter(adapter);
        adapter.setOnItemClickListener(new WithDrawRecordAdapter.onItemClickListener() {
            @Override
            public void onClick(int position) {
                // flag and select_no are set before the request, so a token renewal can repeat
                // this exact confirmation.
                flag = "confirmCash";
                select_no = list.get(position).getNo();
                presenter.confirmCash(SharePreferencesUtils.getString(getApplication(),"token", "null"), list.get(position).getNo());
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
    public void getBean(Bean bean) {

    }
}
