/*
 * Shows a charm ranking that can be switched between day and month. initData creates the presenter
 * and asks for the day list, and the two flow-view tabs ask again for day or month. The list
 * arrives in getListBean, which fills a three-slot top grid in podium order (second, first,
 * third). When more than three entries arrive, it also fills a lower list with the rest. Tapping
 * an entry records which list and index were tapped and sends a follow or unfollow request;
 * setMessage then flips that entry's is_concern string and refreshes the matching adapter.
 */
package com.galroza.fensepaopao.ui.fragment.home_fragment.yonghu;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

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
import com.galroza.fensepaopao.ui.adapter.MeiLiAdapter;
import com.galroza.fensepaopao.ui.adapter.MeiLiTopAdapter;
import com.galroza.fensepaopao.ui.dialog.MessageDialog;
import com.galroza.fensepaopao.view.NestedListView;
import com.galroza.widget.layout.HintLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 美力
 */
public class MeiLiFragment extends MyLazyFragment implements MainContract.View {

    @BindView(R.id.meili_flowview)
    FlowView flowView;
    @BindView(R.id.meili_listview)
    NestedListView listView;
    @BindView(R.id.meili_list_hintlayout)
    HintLayout list_hintlayout;
    @BindView(R.id.meili_ll_hintlayout)
    HintLayout ll_hintlayout;
    @BindView(R.id.meili_nestedscrollview)
    NestedScrollView nestedScrollView;
    @BindView(R.id.meili_gridview)
    GridView gridView;
    @BindView(R.id.meili_ll)
    LinearLayout ll;

    /**
     * Created in initData and used by every request this fragment sends.
     */
    private MainPresenter presenter;
    /**
     * list_top backs the grid and holds exactly three slots once a non-empty list has arrived;
     * list_left holds entries from rank four on and is rebuilt only when more than three arrive.
     */
    private List<Bean> list_top,list_left;
    /**
     * Scratch field reused by getListBean and setdata for each copy they build; its value carries
     * no meaning between calls.
     */
    private Bean bean;
    private MeiLiAdapter adapter;
    private MeiLiTopAdapter topAdapter;
    /**
     * Set to "top" or "left" by the item click listeners before a follow request, and read by
     * setMessage to pick the list to update; any value other than "left" targets the grid.
     */
    private String select_type;
    /**
     * Index, within the list named by select_type, of the entry tapped last.
     */
    private int select_position;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_meili;
    }

    @Override
    protected int getTitleId() {
        return 0;
    }

    @Override
    protected void initView() {
        // A transparent selector stops the grid from drawing a pressed highlight over its cells.
        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        List<String> list = new ArrayList<>();
        list.add("日排行");
        list.add("月排行");
        // Builds the two ranking tabs; the position of the tapped tab drives the request in the
        // listener below.
        flowView.setAttr(R.color.home_fl_color, R.drawable.bg_home_fl_unselect).setSelectedAttr(R.color.white, R.drawable.bg_home_fl_select).addViewSingle(list, R.layout.textview_flow, 0, 1, false).setUseGrid(true).setOneLineCount(4).setUseSelected(true);
        flowView.setOnFlowClickListener(new OnFlowClickListener() {
            @Override
            public void onClickedView(View view, Object data, int position, int index) {
                super.onClickedView(view, data, position, index);
                // Position 0 asks for the day ranking and any other position asks for the month;
                // both send the stored token, with "null" passed as the fallback.
                if (position == 0){//日排行
                    presenter.charmList(SharePreferencesUtils.getString(getActivity(),"token","null"),"day");
                }else {
                    presenter.charmList(SharePreferencesUtils.getString(getActivity(),"token","null"),"month");
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The fragment passes itself to the presenter as the view, and the first request asks for
        // the day ranking to match the tab at index 0.
        presenter = new MainPresenter(getActivity(),this);
        presenter.charmList(SharePreferencesUtils.getString(getActivity(),"token","null"),"day");
    }

    @Override
    public void setMessage(String message) {
        // Only the two success texts change state, and every other message is ignored. The entry
        // changed is the one recorded by the most recent tap, found through select_type and
        // select_position.
        if (message.equals("关注成功")){
            if (!select_type.equals("left")){
                list_top.get(select_position).setIs_concern("true");
                topAdapter.notifyDataSetChanged();
            }else {
                list_left.get(select_position).setIs_concern("true");
                adapter.notifyDataSetChanged();
            }
        }else if (message.equals("取消成功")){
            if (!select_type.equals("left")){
                list_top.get(select_position).setIs_concern("false");
                topAdapter.notifyDataSetChanged();
            }else {
                list_left.get(select_position).setIs_concern("false");
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void setErrorMessage(String message) {
        // An expired token is sent back to the presenter to get a new one, which upToken stores.
        // Any other error shows a login dialog that cannot be cancelled and has no cancel button.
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
                            // Removes the stored token, opens LoginActivity, then calls
                            // ActivityStackManager's finishAllActivities with LoginActivity's
                            // class; any exception is only printed.
                            try {
                                //清空token
                                SharePreferencesUtils.deleteKeyData(getActivity().getApplication(),"token");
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
        // Only stores the new token and repeats no request, so the ranking stays as it was until a
        // tab is tapped.
        SharePreferencesUtils.setString(getActivity(),"token",token);
    }

    @Override
    public void getBean(Bean bean) {

    }

    @Override
    public void getListBean(List<Bean> list) {
        // A null or empty list hides the whole ranking block and shows the outer hint with an
        // empty-state message.
        if(list == null || list.size() == 0){
            ll.setVisibility(View.GONE);
            ll_hintlayout.setVisibility(View.VISIBLE);
            showLayout(getResources().getDrawable(R.mipmap.icon_hint_empty), "暂无榜单~");
        }else {
            if (list.size() > 0){
                ll.setVisibility(View.VISIBLE);
                // With one to three entries there is nothing for the lower list, so it is hidden
                // and the inner hint shows a "no more" message while the grid still shows the top
                // ranks.
                if (list.size() <= 3){
                    ll_hintlayout.setVisibility(View.GONE);
                    list_hintlayout.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.GONE);
                    showLayout(getResources().getDrawable(R.mipmap.icon_hint_empty), "暂无更多榜单~");
                }
                // Slots are filled left to right as second, first, third, so the leader sits in
                // the middle cell; a missing rank becomes a blank bean with every field set to an
                // empty string. Example: one entry gives [blank, first, blank] and two give
                // [second, first, blank].
                list_top = new ArrayList<>();
                if (list.size() == 1){
                    bean = new Bean();
                    bean.setId("");
                    bean.setAvatar("");
                    bean.setName("");
                    bean.setGender("");
                    bean.setCity("");
                    bean.setCharm("");
                    bean.setLine_status("");
                    bean.setIs_concern("");
                    bean.setYear("");
                    list_top.add(bean);
                    setdata(list,0);//第一
                    bean = new Bean();
                    bean.setId("");
                    bean.setAvatar("");
                    bean.setName("");
                    bean.setGender("");
                    bean.setCity("");
                    bean.setCharm("");
                    bean.setLine_status("");
                    bean.setIs_concern("");
                    bean.setYear("");
                    list_top.add(bean);
                    topAdapter = new MeiLiTopAdapter(getActivity(),list_top);
                    gridView.setAdapter(topAdapter);
                }else if (list.size() == 2){
                    setdata(list,1);//第二
                    setdata(list,0);//第一
                    bean = new Bean();
                    bean.setId("");
                    bean.setAvatar("");
                    bean.setName("");
                    bean.setGender("");
                    bean.setCity("");
                    bean.setCharm("");
                    bean.setLine_status("");
                    bean.setIs_concern("");
                    bean.setYear("");
                    list_top.add(bean);
                    topAdapter = new MeiLiTopAdapter(getActivity(),list_top);
                    gridView.setAdapter(topAdapter);
                }else if (list.size() == 3){
                    setdata(list,1);//第二
                    setdata(list,0);//第一
                    setdata(list,2);//第三
                    topAdapter = new MeiLiTopAdapter(getActivity(),list_top);
                    gridView.setAdapter(topAdapter);
                }
                // With more than three entries, the top three go to the grid as above and the
                // entries from index 3 on are copied field by field into list_left. Example: five
                // entries give a lower list of two, ranks four and five. This branch also resets
                // every visibility so that the lower list shows.
                if (list.size() > 3){
                    setdata(list,1);//第二
                    setdata(list,0);//第一
                    setdata(list,2);//第三
                    topAdapter = new MeiLiTopAdapter(getActivity(),list_top);
                    gridView.setAdapter(topAdapter);
                    ll.setVisibility(View.VISIBLE);
                    ll_hintlayout.setVisibility(View.GONE);
                    list_hintlayout.setVisibility(View.GONE);
                    listView.setVisibility(View.VISIBLE);
                    list_left = new ArrayList<>();
                    for (int i = 3; i < list.size(); i++){
                        bean = new Bean();
                        bean.setId(list.get(i).getId());
                        bean.setAvatar(list.get(i).getAvatar());
                        bean.setName(list.get(i).getName());
                        bean.setGender(list.get(i).getGender());
                        bean.setCity(list.get(i).getCity());
                        bean.setCharm(list.get(i).getCharm());
                        bean.setLine_status(list.get(i).getLine_status());
                        bean.setIs_concern(list.get(i).getIs_concern());
                        bean.setYear(list.get(i).getYear());
                        list_left.add(bean);
                    }
                    // A new adapter is built on each load, so click positions index the fresh
                    // list_left.
                    adapter = new MeiLiAdapter(getActivity(),list_left);
                    listView.setAdapter(adapter);
                }
            }
        }
        // topAdapter stays null until a non-empty list has arrived. Each listener records the list
        // and index that were tapped, for setMessage to use, then follows when is_concern is
        // exactly "false" and unfollows for any other value.
        if (topAdapter != null) {
            topAdapter.setOnItemClickListener(new MeiLiTopAdapter.onItemClickListener() {
                @Override
                public void onClick(int position) {
                    select_type = "top";
                    select_position = position;
                    if (list_top.get(position).getIs_concern().equals("false")){
                        presenter.concernZhuBo(SharePreferencesUtils.getString(getActivity(),"token","null"),list_top.get(position).getId());
                    }else {
                        presenter.disConcernZhuBo(SharePreferencesUtils.getString(getActivity(),"token","null"),list_top.get(position).getId());
                    }
                }
            });
        }
        // Same pattern for the lower list, with the tap tagged "left".
        if (adapter != null) {
            adapter.setOnItemClickListener(new MeiLiAdapter.onItemClickListener() {
                @Override
                public void onClick(int position) {
                    select_type = "left";
                    select_position = position;
                    if (list_left.get(position).getIs_concern().equals("false")){
                        presenter.concernZhuBo(SharePreferencesUtils.getString(getActivity(),"token","null"),list_left.get(position).getId());
                    }else {
                        presenter.disConcernZhuBo(SharePreferencesUtils.getString(getActivity(),"token","null"),list_left.get(position).getId());
                    }
                }
            });
        }

    }

    /**
     * Copies the entry at position into a new bean and appends it to list_top, so the order of
     * calls decides the slot order; position must lie within list.
     */
    private void setdata(List<Bean> list,int position) {
        bean = new Bean();
        bean.setId(list.get(position).getId());
        bean.setAvatar(list.get(position).getAvatar());
        bean.setName(list.get(position).getName());
        bean.setGender(list.get(position).getGender());
        bean.setCity(list.get(position).getCity());
        bean.setCharm(list.get(position).getCharm());
        bean.setLine_status(list.get(position).getLine_status());
        bean.setIs_concern(list.get(position).getIs_concern());
        bean.setYear(list.get(position).getYear());
        list_top.add(bean);
    }

    /**
     * The remaining list, content and result callbacks have empty bodies on this screen.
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

    @Override
    public void setContent(String result) {

    }

    @Override
    public void setResult(String message) {

    }
}
