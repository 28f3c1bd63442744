/*
 * Shows a paged list of entries loaded through MainPresenter's newUserList call, with no banner.
 * Pull-down refresh asks for page 1, and pull-up asks for the next page while current_page is
 * below total_pages, which setContent stores. Pages come back in getListBean, where status, set by
 * the listener, decides whether they replace or extend the list. setMessage and setErrorMessage
 * clear refreshing and handle empty or failed answers. Tapping a row opens UserDataActivity, and
 * the adapter's click callback starts a video call.
 */
package com.galroza.fensepaopao.ui.fragment.home_fragment.zhubo;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.netease.nim.avchatkit.AVChatKit;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.galroza.fensepaopao.R;
import com.galroza.fensepaopao.bean.Bean;
import com.galroza.fensepaopao.common.MyApplication;
import com.galroza.fensepaopao.common.MyLazyFragment;
import com.galroza.fensepaopao.net.module.MainContract;
import com.galroza.fensepaopao.net.presenter.MainPresenter;
import com.galroza.fensepaopao.net.utils.SharePreferencesUtils;
import com.galroza.fensepaopao.ui.adapter.HotAdapter;
import com.galroza.fensepaopao.ui.childactivity.UserDataActivity;
import com.galroza.widget.layout.HintLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class NewUserFragment extends MyLazyFragment implements MainContract.View {
    @BindView(R.id.newuser_hintlayout)
    HintLayout hintLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.newuser_listview)
    ListView listView;
    /**
     * Refresh resets it to 1, each load more raises it by one, and a failed load lowers it again.
     */
    private int current_page = 1;
    private int total_pages;
    /**
     * Either "refresh" or "loadmore", set as each request starts and read when its answer or error
     * comes.
     */
    private String status;
    /**
     * True from a refresh until its answer has come: a pull-up in between waits, so it does not
     * turn the refreshed page 1 into an appended one.
     */
    private boolean refreshing;
    private List<Bean> list_bean;
    private HotAdapter adapter;
    private MainPresenter presenter;
    private AVChatType avChatType = AVChatType.VIDEO;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_newuser;
    }

    @Override
    protected int getTitleId() {
        return 0;
    }

    @Override
    protected void initView() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), UserDataActivity.class);
                intent.putExtra("id", list_bean.get(position).getId());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        presenter = new MainPresenter(getActivity(), this);
        mRefreshLayout.autoRefresh();
        mRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                if (refreshing) {
                    refreshLayout.finishLoadmore();
                    return;
                }
                status = "loadmore";
                // total_pages stays 0 until setContent runs, so without it every pull-up reports
                // the end of the list.
                if (total_pages > 1) {
                    if (current_page < total_pages) {
                        current_page = current_page + 1;
                        presenter.newUserList(String.valueOf(current_page));
                        // The spinners close at once, and the new rows come later in getListBean.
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
                refreshing = true;
                current_page = 1;
                // Only page 1 is asked for, because this screen has no banner request.
                presenter.newUserList("1");
                refreshLayout.finishRefresh();
                refreshLayout.setLoadmoreFinished(false);
            }
        });
    }

    @Override
    public void getBean(Bean bean) {

    }

    @Override
    public void getListBean(final List<Bean> list) {
        // Any page answer ends the refresh wait and lets pull-ups through.
        refreshing = false;
        hintLayout.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
        // A refresh answer starts over, and a load-more answer appends to the rows already there.
        if (status.equals("refresh")) {
            list_bean = new ArrayList<>();
        }

        list_bean.addAll(list);

        if (!status.equals("refresh")) {
            // Load more reuses an existing adapter and only notifies it of the change. A new one
            // is built only when none exists yet.
            if (adapter == null) {
                adapter = new HotAdapter(getActivity(), list_bean);
                listView.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
        } else {
            // A refresh answer always gets a new adapter over the new list.
            adapter = new HotAdapter(getActivity(), list_bean);
            listView.setAdapter(adapter);
        }

        // The listener is set again after each answer so the current adapter has it. The call goes
        // to the row's code, with the stored is_zhubo value, or an empty string if none is stored.
        adapter.setOnItemClickListener(new HotAdapter.onItemClickListener() {
            @Override
            public void onClick(int pos) {
                AVChatKit.outgoingCall(getActivity(), list_bean.get(pos).getCode(),
                        UserInfoHelper.getUserDisplayName(list_bean.get(pos).getCode()), avChatType.getValue(), 1,
                        SharePreferencesUtils.getString(MyApplication.myApplication, "is_zhubo", ""));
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
    public void setMessage(String message) {
        refreshing = false;
        // The exact text 暂无数据 shows the empty hint instead of the list, and any other message is
        // toasted.
        if (message.equals("暂无数据")) {
            hintLayout.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            showLayout(getResources().getDrawable(R.mipmap.icon_hint_empty), "暂无数据~");
        }else {
            toast(message);
        }
    }

    @Override
    public void setErrorMessage(String message) {
        refreshing = false;
        // A page that did not come is asked for again by the next load more.
        if (status.equals("loadmore")) {
            // For example, a failed load of page 4 leaves current_page at 3, so the next pull-up
            // asks for page 4 again.
            current_page = current_page - 1;
        }
    }

    @Override
    public void upToken(String token) {

    }

    @Override
    public void setResult(String result) {

    }

    @Override
    public void setContent(String content) {
        // Throws NumberFormatException if content is not a whole number.
        total_pages = Integer.parseInt(content);
    }
}
