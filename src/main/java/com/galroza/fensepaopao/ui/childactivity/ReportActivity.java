/*
 * Lists report reasons and opens the content screen for the one tapped. initData asks
 * MainPresenter.getTipoffTitle for the titles, and getListBean turns them into strings for
 * ReportAdapter. A tap starts ReportContentActivity with the incoming "zhubo_id" extra and the
 * chosen title. The other callbacks, including error and token handling, do nothing here.
 */
package com.galroza.fensepaopao.ui.childactivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.galroza.fensepaopao.R;
import com.galroza.fensepaopao.bean.Bean;
import com.galroza.fensepaopao.common.MyActivity;
import com.galroza.fensepaopao.net.module.MainContract;
import com.galroza.fensepaopao.net.presenter.MainPresenter;
import com.galroza.fensepaopao.ui.adapter.ReportAdapter;

import java.util.ArrayList;
import java.util.List;

public class ReportActivity extends MyActivity implements MainContract.View{

    @BindView(R.id.report_listview)
    ListView listView;

    private MainPresenter presenter;
    private ReportAdapter adapter;
    private List<String> stringList;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_report;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        presenter = new MainPresenter(this, this);
        presenter.getTipoffTitle();
    }

    @Override
    public void getBean(Bean bean) {

    }

    @Override
    public void getListBean(List<Bean> bean) {
        // Rebuilt on each response, so the titles are replaced, not added to.
        stringList = new ArrayList<>();
        for (int i = 0; i < bean.size(); i++) {
            stringList.add(bean.get(i).getReport_title());
        }
        // The adapter and stringList hold the same titles in the same order, so position indexes
        // stringList directly in the click handler.
        adapter = new ReportAdapter(this, stringList);
        listView.setAdapter(adapter);

        // Set again on each response, replacing the previous listener.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ReportActivity.this, ReportContentActivity.class);
                // The zhubo_id extra is passed on as received; if it is absent, getStringExtra
                // gives null, which is then forwarded.
                intent.putExtra("zhubo_id", getIntent().getStringExtra("zhubo_id"));
                intent.putExtra("title", stringList.get(position));
                startActivity(intent);
            }
        });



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

    }

    @Override
    public void setMessage(String message) {

    }

    @Override
    public void setErrorMessage(String message) {

    }

    @Override
    public void upToken(String err) {

    }

    @Override
    public void setResult(String message) {

    }


}
