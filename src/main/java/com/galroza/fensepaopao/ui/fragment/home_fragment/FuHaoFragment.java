/*
 * Shows a day or month ranking: the top three entries go into fixed header slots and the rest go
 * into a list. initView builds a two-option selector whose clicks call presenter.richList with
 * "day" or "month". initData creates the presenter and loads "day" first. Each result reaches
 * getListBean, which picks the layout by list size and swaps the hint layouts in for empty parts.
 * show fills all three slots and serves every case of three or more entries.
 */
package com.galroza.fensepaopao.ui.fragment.home_fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lzt.flowviews.global.OnFlowClickListener;
import com.lzt.flowviews.view.FlowView;
import com.galroza.fensepaopao.R;
import com.galroza.fensepaopao.bean.Bean;
import com.galroza.fensepaopao.common.MyLazyFragment;
import com.galroza.fensepaopao.net.module.MainContract;
import com.galroza.fensepaopao.net.presenter.MainPresenter;
import com.galroza.fensepaopao.ui.adapter.FuHaoAdapter;
import com.galroza.fensepaopao.view.NestedListView;
import com.galroza.widget.layout.HintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class FuHaoFragment extends MyLazyFragment implements MainContract.View {

    /**
     * Two-option ranking selector; its clicked position decides which period is requested.
     */
    @BindView(R.id.fuhao_flowview)
    FlowView flowView;
    @BindView(R.id.fuhao_listview)
    NestedListView listView;

    /**
     * First-place slot: avatar plus name, age, city and rich text, filled from index 0; the second
     * and third slots below repeat this pattern for indices 1 and 2.
     */
    @BindView(R.id.fuhao_first_iv)
    CircleImageView first_iv;
    @BindView(R.id.fuhao_first_tv_name)
    TextView first_tv_name;
    @BindView(R.id.fuhao_first_tv_age)
    TextView first_tv_age;
    @BindView(R.id.fuhao_first_tv_city)
    TextView first_tv_city;
    @BindView(R.id.fuhao_first_tv_rich)
    TextView first_tv_rich;

    @BindView(R.id.fuhao_second_iv)
    CircleImageView second_iv;
    @BindView(R.id.fuhao_second_tv_name)
    TextView second_tv_name;
    @BindView(R.id.fuhao_second_tv_age)
    TextView second_tv_age;
    @BindView(R.id.fuhao_second_tv_city)
    TextView second_tv_city;
    @BindView(R.id.fuhao_second_tv_rich)
    TextView second_tv_rich;

    @BindView(R.id.fuhao_third_iv)
    CircleImageView third_iv;
    @BindView(R.id.fuhao_third_tv_name)
    TextView third_tv_name;
    @BindView(R.id.fuhao_third_tv_age)
    TextView third_tv_age;
    @BindView(R.id.fuhao_third_tv_city)
    TextView third_tv_city;
    @BindView(R.id.fuhao_third_tv_rich)
    TextView third_tv_rich;

    /**
     * ll holds the three slots and is replaced by ll_hintlayout when no entries arrive;
     * list_hintlayout replaces listView when there is nothing past third place.
     */
    @BindView(R.id.fuhao_ll)
    LinearLayout ll;
    @BindView(R.id.fuhao_ll_hintlayout)
    HintLayout ll_hintlayout;
    @BindView(R.id.fuhao_list_hintlayout)
    HintLayout list_hintlayout;
    @BindView(R.id.ll_first)
    LinearLayout ll_first;
    @BindView(R.id.ll_second)
    LinearLayout ll_second;
    @BindView(R.id.ll_third)
    LinearLayout ll_third;

    private FuHaoAdapter adapter;
    /**
     * Holds the last entry copied into the tail list; it is written only in getListBean's loop.
     */
    private Bean bean;
    private MainPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fuhao;
    }

    @Override
    protected int getTitleId() {
        return 0;
    }

    @Override
    protected void initView() {
        // Option order matters: index 0 is the day ranking and index 1 the month ranking, matching
        // the click check below.
        List<String> strings = new ArrayList<>();
        strings.add("日排行");
        strings.add("月排行");
        // Sets unselected and selected text colours and backgrounds, adds the two options, and
        // turns on grid layout and selection.
        flowView.setAttr(R.color.home_fl_color, R.drawable.bg_home_fl_unselect).setSelectedAttr(R.color.white, R.drawable
                .bg_home_fl_select).addViewSingle(strings, R.layout.textview_flow,
                0, 1, false).setUseGrid(true).setOneLineCount(4).setUseSelected(true);

        flowView.setOnFlowClickListener(new OnFlowClickListener() {
            @Override
            public void onClickedView(View view, Object data, int allSelectPosition, int groupPosition) {
                super.onClickedView(view, data, allSelectPosition, groupPosition);
                // Any position other than 0 asks for "month"; with two options that is position 1.
                if (allSelectPosition == 0) {
                    presenter.richList("day");
                } else {
                    presenter.richList("month");
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The first load is always the day ranking.
        presenter = new MainPresenter(getActivity(), this);
        presenter.richList("day");
    }

    /**
     * This screen acts only on getListBean; the other contract callbacks are left empty.
     */
    @Override
    public void setContent(String content) {
    }

    @Override
    public void setResult(String content) {

    }

    @Override
    public void setMessage(String message) {

    }

    @Override
    public void setErrorMessage(String message) {

    }

    @Override
    public void upToken(String token) {

    }

    @Override
    public void getListBean(List<Bean> list) {
        // Null or empty input hides the whole header and shows the "暂无榜单~" hint; listView is left
        // as it was.
        if (list == null || list.size() == 0) {
            ll.setVisibility(View.GONE);
            ll_hintlayout.setVisibility(View.VISIBLE);
            showLayout(getResources().getDrawable(R.mipmap.icon_hint_empty), "暂无榜单~");
        } else {
            if (list.size() > 0) {
                ll.setVisibility(View.VISIBLE);
                ll_hintlayout.setVisibility(View.GONE);
                // Example: with 5 entries, indices 0 to 2 fill the slots through show and indices
                // 3 and 4 become the two list rows.
                if (list.size() > 3) {
                    show(list);
                    List<Bean> list1 = new ArrayList<>();
                    for (int i = 3; i < list.size(); i++) {
                        bean = list.get(i);
                        list1.add(bean);
                    }
                    listView.setVisibility(View.VISIBLE);
                    list_hintlayout.setVisibility(View.GONE);
                    adapter = new FuHaoAdapter(getActivity(), list1);
                    listView.setAdapter(adapter);
                    ll_first.setVisibility(View.VISIBLE);
                    ll_second.setVisibility(View.VISIBLE);
                    ll_third.setVisibility(View.VISIBLE);
                } else {
                    listView.setVisibility(View.GONE);
                    list_hintlayout.setVisibility(View.VISIBLE);
                    showLayout(getResources().getDrawable(R.mipmap.icon_hint_empty), "暂无更多榜单~");
                    // The number of visible slots equals the entry count, so an unused slot never
                    // shows the old data of an earlier, longer load.
                    if (list.size() == 1) {
                        ll_first.setVisibility(View.VISIBLE);
                        ll_second.setVisibility(View.GONE);
                        ll_third.setVisibility(View.GONE);
                        // Glide loads the avatar asynchronously into the circle view; the text
                        // fields are set straight away.
                        Glide.with(getActivity()).load(list.get(0).getAvatar()).into(first_iv);
                        first_tv_name.setText(list.get(0).getName());
                        first_tv_city.setText(list.get(0).getCity());
                        first_tv_rich.setText(list.get(0).getRich());
                        first_tv_age.setText(list.get(0).getYear());
                    } else if (list.size() == 2) {
                        ll_first.setVisibility(View.VISIBLE);
                        ll_second.setVisibility(View.VISIBLE);
                        ll_third.setVisibility(View.GONE);
                        Glide.with(getActivity()).load(list.get(0).getAvatar()).into(first_iv);
                        first_tv_name.setText(list.get(0).getName());
                        first_tv_city.setText(list.get(0).getCity());
                        first_tv_rich.setText(list.get(0).getRich());
                        first_tv_age.setText(list.get(0).getYear());

                        // The second slot takes index 1, the same way the first slot takes index
                        // 0.
                        Glide.with(getActivity()).load(list.get(1).getAvatar()).into(second_iv);
                        second_tv_name.setText(list.get(1).getName());
                        second_tv_city.setText(list.get(1).getCity());
                        second_tv_rich.setText(list.get(1).getRich());
                        second_tv_age.setText(list.get(1).getYear());


                    } else if (list.size() == 3) {
                        // Exactly three entries fill all slots through show, with the tail hint
                        // above still showing.
                        show(list);
                    }
                }
            }
        }
    }

    /**
     * Needs at least three entries or it throws IndexOutOfBoundsException; it reads only indices 0
     * to 2 and makes all three slots visible.
     */
    private void show(List<Bean> list) {
        ll_first.setVisibility(View.VISIBLE);
        ll_second.setVisibility(View.VISIBLE);
        ll_third.setVisibility(View.VISIBLE);
        Glide.with(getActivity()).load(list.get(0).getAvatar()).into(first_iv);
        first_tv_name.setText(list.get(0).getName());
        first_tv_city.setText(list.get(0).getCity());
        first_tv_rich.setText(list.get(0).getRich());
        first_tv_age.setText(list.get(0).getYear());

        Glide.with(getActivity()).load(list.get(1).getAvatar()).into(second_iv);
        second_tv_name.setText(list.get(1).getName());
        second_tv_city.setText(list.get(1).getCity());
        second_tv_rich.setText(list.get(1).getRich());
        second_tv_age.setText(list.get(1).getYear());

        Glide.with(getActivity()).load(list.get(2).getAvatar()).into(third_iv);
        third_tv_name.setText(list.get(2).getName());
        third_tv_city.setText(list.get(2).getCity());
        third_tv_rich.setText(list.get(2).getRich());
        third_tv_age.setText(list.get(2).getYear());
    }

    @Override
    public void getListBean_second(List<Bean> list) {

    }

    @Override
    public void getListBean_third(List<Bean> list) {

    }

    @Override
    public void getBean(Bean bean) {

    }

    @Override
    public void getListBean_fourth(List<Bean> list) {

    }

}
