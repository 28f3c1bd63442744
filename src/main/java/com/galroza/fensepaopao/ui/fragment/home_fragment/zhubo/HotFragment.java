/*
 * Shows a banner row above a paged list of entries, filled from server answers through
 * MainPresenter, which calls back the MainContract.View methods. Pull-down refresh asks for the
 * banners and page 1, and pull-up asks for the next page while current_page is below total_pages.
 * Banners come back in getListBean, pages in getListBean_second, the page count in setContent, and
 * problems in setMessage or setErrorMessage. The listener and these callbacks share status,
 * current_page, total_pages and refreshing, which decide whether an answer replaces or extends the
 * list and which page comes next.
 */
package com.galroza.fensepaopao.ui.fragment.home_fragment.zhubo;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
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
import com.galroza.fensepaopao.util.ScreenUtil;
import com.galroza.fensepaopao.view.NestedListView;
import com.galroza.widget.layout.HintLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;

public class HotFragment extends MyLazyFragment implements MainContract.View {
    @BindView(R.id.hot_list_hintlayout)
    HintLayout hintLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.hot_listview)
    NestedListView listView;
    /**
     * The page last asked for. Refresh resets it to 1, each load more raises it by one, and a
     * failed load lowers it by one again.
     */
    private int current_page = 1;
    private int total_pages;
    /**
     * Either "refresh" or "loadmore", set as each request starts. It is null until the first one
     * starts.
     */
    private String status;
    /**
     * True from a refresh until its answer has come: a pull-up in between waits, so it does not
     * turn the refreshed page 1 into an appended one.
     */
    private boolean refreshing;
    /**
     * The rows in the list. Each refresh answer starts a new list and each load-more answer grows
     * it. Both click handlers index into it by position.
     */
    private List<Bean> list_bean;
    private HotAdapter adapter;
    private MainPresenter presenter;
    @BindView(R.id.hot_banner)
    XBanner mBanner;
    private AVChatType avChatType = AVChatType.VIDEO;




    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hot;
    }

    @Override
    protected int getTitleId() {
        return 0;
    }

    @Override
    protected void initView() {
        // The banner's height is half the screen width, for example 540 px on a screen 1080 px
        // wide.
        mBanner.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenWidth(getActivity())/2));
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
        // Both listener methods call presenter, so it is created before autoRefresh and before the
        // listener is set.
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
                // total_pages is set only by setContent. An answer without it leaves 0, and load
                // more reports that everything is loaded.
                if (total_pages > 1) {
                    // With total_pages 3 and page 1 shown, two pull-ups ask for pages 2 and 3. The
                    // third reaches the else branch and marks the list as fully loaded.
                    if (current_page < total_pages) {
                        current_page = current_page + 1;
                        presenter.hotList(String.valueOf(current_page));
                        // The spinners close now, not when the page arrives. The rows are added
                        // later in getListBean_second.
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
                // These are two requests with separate answers: banners reach getListBean, and
                // page 1 reaches getListBean_second.
                presenter.getBanners();
                presenter.hotList("1");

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
        // A single banner stays still, while two or more cycle.
        mBanner.setAutoPlayAble(list.size() > 1);
        mBanner.setBannerData(list);
        mBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                Glide.with(getActivity()).load(list.get(position).getImage_url()).into((ImageView) view);
            }
        });
    }

    @Override
    public void setContent(String content) {
        // Integer.parseInt throws NumberFormatException if content is not a whole number.
        total_pages = Integer.parseInt(content);
    }


    @Override
    public void getListBean_second(final List<Bean> list) {
        refreshing = false;
        listView.setVisibility(View.VISIBLE);
        hintLayout.setVisibility(View.GONE);
        // A refresh answer drops the old rows, and a load-more answer appends to them.
        if (status.equals("refresh")) {
            list_bean = new ArrayList<>();
        }

        list_bean.addAll(list);

        // Every branch builds a new HotAdapter over list_bean and sets it, so after each answer
        // the list view is reset to hold all rows so far.
        if (!status.equals("refresh")) {
            if (adapter == null) {
                adapter = new HotAdapter(getActivity(), list_bean);
                listView.setAdapter(adapter);
            } else {
                adapter = new HotAdapter(getActivity(), list_bean);
                listView.setAdapter(adapter);
            }
        } else {
            adapter = new HotAdapter(getActivity(), list_bean);
            listView.setAdapter(adapter);
        }

        // The listener is set on every answer because the adapter is new each time. The call goes
        // to the row's code under its display name, with the stored is_zhubo value, or an empty
        // string when none is stored.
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
    public void getListBean_third(List<Bean> list) {

    }

    @Override
    public void getListBean_fourth(List<Bean> list) {

    }

    @Override
    public void setMessage(String message) {
        refreshing = false;
        // Only this exact text swaps the list for the empty hint. Other messages are not shown.
        if (message.equals("暂无数据")) {
            listView.setVisibility(View.GONE);
            hintLayout.setVisibility(View.VISIBLE);
            showLayout(getResources().getDrawable(R.mipmap.icon_hint_empty), "暂无数据~");
        }
    }

    @Override
    public void setErrorMessage(String message) {
        refreshing = false;
        // A page that did not come is asked for again by the next load more.
        if (status.equals("loadmore")) {
            // For example, a failed request for page 3 sets current_page back to 2, so the next
            // pull-up asks for page 3 again.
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
    public void onResume() {
        super.onResume();
        // Auto play runs from resume until stop.
        mBanner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        mBanner.stopAutoPlay();
    }
}
