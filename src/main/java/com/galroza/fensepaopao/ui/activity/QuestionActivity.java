/*
 * Shows a list of question-and-answer items in a RecyclerView. initData creates a MainPresenter
 * with this activity as both constructor arguments and calls getQas. getListBean receives a list
 * of Bean, turns each one into a DataBean, swaps the hint layout for the list and attaches a new
 * RecyclerAdapter whose scroll callback moves the list. All the other MainContract.View callbacks
 * are empty here.
 */
package com.galroza.fensepaopao.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galroza.fensepaopao.R;
import com.galroza.fensepaopao.bean.Bean;
import com.galroza.fensepaopao.bean.DataBean;
import com.galroza.fensepaopao.common.MyActivity;
import com.galroza.fensepaopao.net.module.MainContract;
import com.galroza.fensepaopao.net.presenter.MainPresenter;
import com.galroza.fensepaopao.ui.adapter.RecyclerAdapter;
import com.galroza.widget.layout.HintLayout;

import java.util.ArrayList;
import java.util.List;

public class QuestionActivity extends MyActivity implements MainContract.View {
    /**
     * Rebuilt from scratch on every getListBean call, so earlier items are never kept.
     */
    private List<DataBean> dataBeanList;
    /**
     * Reused as the loop's working item; each pass assigns a new instance, so after the loop it
     * holds the last item.
     */
    private DataBean dataBean;
    private RecyclerAdapter mAdapter;
    @BindView(R.id.question_recycleview)
    RecyclerView recyclerView;
    @BindView(R.id.question_hintlayout)
    HintLayout hintLayout;
    private MainPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_question;
    }

    @Override
    protected int getTitleId() {
        return R.id.tb_question_title;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        // getQas is the only request this screen makes.
        presenter = new MainPresenter(this,this);
        presenter.getQas();

    }

    @Override
    public void setResult(String str) {

    }

    @Override
    public void setMessage(String message) {

    }

    @Override
    public void setContent(String content) {

    }

    @Override
    public void setErrorMessage(String message) {

    }

    @Override
    public void getBean(Bean bean) {

    }

    @Override
    public void upToken(String s) {

    }

    @Override
    public void getListBean(List<Bean> list) {
        // The switch from hint to list happens even for an empty list, which then shows an empty
        // RecyclerView.
        hintLayout.setVisibility(android.view.View.GONE);
        recyclerView.setVisibility(android.view.View.VISIBLE);
        dataBeanList = new ArrayList<>();
        for (int i = 0; i <list.size(); i++) {
            dataBean = new DataBean();
            // The ID is the item's index as text, e.g. the third Bean gets "2".
            dataBean.setID(i+"");
            dataBean.setType(0);
            // The question is prefixed with two spaces, e.g. "How?" becomes "  How?".
            dataBean.setParentLeftTxt("  "+list.get(i).getQuestion());
            dataBean.setChildLeftTxt(list.get(i).getAnswer());
            // Each item is set as its own child bean, so the answer set just above is read from
            // the same object.
            dataBean.setChildBean(dataBean);
            dataBeanList.add(dataBean);
        }
        // The layout manager and adapter are replaced on each call rather than updated.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RecyclerAdapter(this, dataBeanList);
        recyclerView.setAdapter(mAdapter);
        // Lets the adapter ask the activity to scroll the RecyclerView to a given adapter
        // position.
        mAdapter.setOnScrollListener(new RecyclerAdapter.OnScrollListener() {
            @Override
            public void scrollTo(int position) {
                recyclerView.scrollToPosition(position);//滚动到指定位置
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
}
