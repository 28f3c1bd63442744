/*
 * Logs in seeded accounts, taps a home tab and checks the lists of the fragment that tab shows,
 * against the stub server returned by Backend.start. tab stores the logged-in home in a field that
 * fragment, started and the list clicks rely on, so tab has to run first in each test. Rows are
 * read by asking the adapter for a fresh view of a position, which binds its click targets to that
 * position, and list clicks pass such a row to performItemClick. Some tests hand data straight to
 * a fragment's getListBean to reach cases the seed never serves, and the token tests read and
 * write the stored token to drive renewal and the forced log-out.
 */
package com.galroza.fensepaopao.ui.fragment.home_fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galroza.fensepaopao.Backend;
import com.galroza.fensepaopao.R;
import com.galroza.fensepaopao.bean.Bean;
import com.galroza.fensepaopao.common.MyApplication;
import com.galroza.fensepaopao.net.presenter.MainPresenter;
import com.galroza.fensepaopao.net.utils.SharePreferencesUtils;
import com.galroza.fensepaopao.ui.activity.HomeActivity;
import com.galroza.fensepaopao.ui.activity.LoginActivity;
import com.galroza.fensepaopao.ui.childactivity.AnchorDataActivity;
import com.galroza.fensepaopao.ui.childactivity.UserDataActivity;
import com.galroza.fensepaopao.ui.fragment.home_fragment.yonghu.MeiLiFragment;
import com.galroza.fensepaopao.ui.fragment.home_fragment.yonghu.VideoFragment;
import com.galroza.fensepaopao.ui.fragment.home_fragment.zhubo.HotFragment;
import com.galroza.fensepaopao.ui.fragment.home_fragment.zhubo.NewUserFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * The home lists of a user (anchors online, hot and followed; charm and rich rankings) and of an
 * anchor (hot and new users, each opening a user page), reached from the launcher.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeListsTest {

    /**
     * Kept from setUp so a test can change the server's token lifetime.
     */
    private StubServer server;
    /**
     * Set by tab; null until a test has called it.
     */
    private HomeActivity home;

    @Before
    public void setUp() {
        server = Backend.start();
    }

    /** Logs in and shows home tab i; returns the fragment's view. */
    private View tab(String phone, int i, Class<? extends Fragment> type) {
        home = Backend.login(phone);
        // Index i picks one of the three tab buttons; an index above 2 throws.
        home.findViewById(new int[]{R.id.tv_home_tab0, R.id.tv_home_tab1, R.id.tv_home_tab2}[i]).performClick();
        return fragment(type).getView();
    }

    /**
     * Returns the first fragment of that class the home's manager holds, failing the test when
     * there is none.
     */
    private <F extends Fragment> F fragment(Class<F> type) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static int count(View list) {
        AdapterView<?> view = (AdapterView<?>) list;
        // A list with no adapter yet counts as zero rows, so count can be polled before the first
        // answer arrives.
        return view.getAdapter() == null ? 0 : view.getAdapter().getCount();
    }

    /** The row as the list's adapter draws it (its click targets bound to that position). */
    public static View row(View list, int position) {
        AdapterView<?> view = (AdapterView<?>) list;
        return view.getAdapter().getView(position, null, (ViewGroup) view);
    }

    public static String hint(View hintLayout) {
        // The hint layout's second child holds its text.
        return ((TextView) ((ViewGroup) hintLayout).getChildAt(1)).getText().toString();
    }

    private static void click(View list, int position) {
        AdapterView<?> view = (AdapterView<?>) list;
        // The position is passed as both position and id.
        view.performItemClick(row(list, position), position, position);
    }

    private Intent started() {
        // Waits until a start has been recorded, then takes it off the queue, so a later call sees
        // the next start and not this one.
        Backend.await(() -> shadowOf(home).peekNextStartedActivity() != null);
        return shadowOf(home).getNextStartedActivity();
    }

    /** A click, then the main looper runs (ButterKnife's clicks are taken again only after that). */
    public static void tap(View view) {
        view.performClick();
        Backend.await(() -> true);
    }

    public static boolean logged(String tag, String start) {
        // Any line under the tag that starts with the given text counts, including lines logged
        // earlier in the same test.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.startsWith(start));
    }

    private static String token() {
        // The default is the text null, so a cleared token reads as that text.
        return SharePreferencesUtils.getString(MyApplication.myApplication, "token", "null");
    }

    @Test
    public void richRankingFillsThePodiumAndRanksTheRestFromFour() {
        // Tab 2 of a user's home is the rich ranking.
        View page = tab("13800000001", 2, FuHaoFragment.class);
        View list = page.findViewById(R.id.fuhao_listview);
        Backend.await(() -> count(list) > 0);
        // The first three fill the podium and the list holds the rest, so its only row is numbered
        // 4.
        assertEquals("老王", text(page, R.id.fuhao_first_tv_name));
        assertEquals("520", text(page, R.id.fuhao_first_tv_rich));
        assertEquals("阿杰", text(page, R.id.fuhao_second_tv_name));
        assertEquals("阿宁", text(page, R.id.fuhao_third_tv_name));
        assertEquals(1, count(list));
        assertEquals("4", text(row(list, 0), R.id.item_fuhao_tv_num));
        assertEquals("晓峰", text(row(list, 0), R.id.item_fuhao_tv_name));
    }

    @Test
    public void richRankingHidesTheEmptyHintOnceARankingArrives() {
        View page = tab("13800000001", 2, FuHaoFragment.class);
        Backend.await(() -> count(page.findViewById(R.id.fuhao_listview)) > 0);
        // a day without gifts: the seed always has some, so the empty ranking is handed over as
        // the presenter would hand it
        fragment(FuHaoFragment.class).getListBean(new ArrayList<>());
        // The empty ranking shows the list's hint with the no-ranking text.
        assertEquals(View.VISIBLE, page.findViewById(R.id.fuhao_ll_hintlayout).getVisibility());
        assertEquals("暂无榜单~", hint(page.findViewById(R.id.fuhao_ll_hintlayout)));

        ((ViewGroup) page.findViewById(R.id.fuhao_flowview)).getChildAt(1).performClick();
        Backend.await(() -> page.findViewById(R.id.fuhao_ll).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, page.findViewById(R.id.fuhao_ll_hintlayout).getVisibility());
    }

    @Test
    public void charmRankingFollowsAndUnfollows() {
        // Tab 1 of a user's home is the charm ranking: three anchors on the podium grid, the rest
        // in the list below it.
        View page = tab("13800000001", 1, MeiLiFragment.class);
        View grid = page.findViewById(R.id.meili_gridview);
        View list = page.findViewById(R.id.meili_listview);
        Backend.await(() -> count(list) > 0);
        assertEquals("小雨", text(row(grid, 0), R.id.item_meili_top_tv_name));
        assertEquals("甜甜", text(row(grid, 1), R.id.item_meili_top_tv_name));
        assertEquals("琳琳", text(row(grid, 2), R.id.item_meili_top_tv_name));
        assertEquals("安琪", text(row(list, 0), R.id.item_meili_tv_name));

        // The second podium anchor starts followed and its tap unfollows; the first list row
        // starts unfollowed and its tap follows.
        assertEquals("已关注", text(row(grid, 1), R.id.item_meili_top_tv_concern));
        row(grid, 1).findViewById(R.id.item_meili_top_tv_concern).performClick();
        Backend.await(() -> text(row(grid, 1), R.id.item_meili_top_tv_concern).equals("关注TA"));
        assertEquals("关注TA", text(row(list, 0), R.id.item_meili_tv_focus));
        row(list, 0).findViewById(R.id.item_meili_tv_focus).performClick();
        Backend.await(() -> text(row(list, 0), R.id.item_meili_tv_focus).equals("已关注"));

        // the ranking read again shows what the server kept
        ((ViewGroup) page.findViewById(R.id.meili_flowview)).getChildAt(0).performClick();
        // Reading the ranking again puts in a new adapter, so the wait is on a different adapter
        // object rather than on a count that would not change.
        Object before = ((AdapterView<?>) list).getAdapter();
        Backend.await(() -> ((AdapterView<?>) list).getAdapter() != before);
        assertEquals("关注TA", text(row(grid, 1), R.id.item_meili_top_tv_concern));
        assertEquals("已关注", text(row(list, 0), R.id.item_meili_tv_focus));
    }

    @Test
    public void charmRankingOfThreeOrFewerDropsTheOtherTabsRows() {
        View page = tab("13800000001", 1, MeiLiFragment.class);
        View list = page.findViewById(R.id.meili_listview);
        Backend.await(() -> count(list) > 0);
        // a ranking of three: the seed's rankings are longer, so it is handed over as the
        // presenter would hand it
        List<Bean> three = new ArrayList<>();
        // Three anchors with ids 12, 13 and 14, named 主播0 to 主播2.
        for (int i = 0; i < 3; i++) {
            Bean b = new Bean();
            b.setId(String.valueOf(12 + i));
            b.setName("主播" + i);
            b.setAvatar("");
            b.setGender("女");
            b.setCity("合肥市");
            b.setCharm("10");
            b.setLine_status("1");
            b.setIs_concern("false");
            b.setYear("25");
            three.add(b);
        }
        fragment(MeiLiFragment.class).getListBean(three);
        // Three anchors only fill the podium: the list is hidden and its hint says there are no
        // more rankings, while grid position 1 shows the first anchor handed over.
        assertEquals(View.GONE, list.getVisibility());
        assertEquals("暂无更多榜单~", hint(page.findViewById(R.id.meili_list_hintlayout)));
        assertEquals("主播0", text(row(page.findViewById(R.id.meili_gridview), 1), R.id.item_meili_top_tv_name));
    }

    @Test
    public void onlineAnchorsPageAndOpenTheAnchorPage() {
        // Tab 0 of a user's home is the online anchors grid.
        View page = tab("13800000001", 0, VideoFragment.class);
        View grid = page.findViewById(R.id.shipinliaotian_gridview);
        // Page one holds six; a load-more adds two to reach eight, and a further load-more shows
        // the all-loaded toast, read at once.
        Backend.await(() -> count(grid) == 6);
        assertEquals("合肥市", text(row(grid, 0), R.id.item_shipinliaotian_tv_city));
        assertEquals("30金币", text(row(grid, 0), R.id.item_shipinliaotian_tv_coin));
        SmartRefreshLayout refresh = page.findViewById(R.id.refreshLayout);
        refresh.autoLoadmore();
        Backend.await(() -> count(grid) == 8);
        refresh.autoLoadmore();
        assertEquals("数据全部加载完毕", ShadowToast.getTextOfLatestToast());
        // another tab pages again
        Object online = ((AdapterView<?>) grid).getAdapter();
        ((ViewGroup) page.findViewById(R.id.shipinliaotian_flowview)).getChildAt(1).performClick();
        // The second flow choice puts in a new adapter, and its own page two brings the grid to
        // nine.
        Backend.await(() -> ((AdapterView<?>) grid).getAdapter() != online);
        refresh.autoLoadmore();
        Backend.await(() -> count(grid) == 9);
        ((ViewGroup) page.findViewById(R.id.shipinliaotian_flowview)).getChildAt(0).performClick();
        // Back on the first choice the grid starts over at six rather than keeping its eight.
        Backend.await(() -> count(grid) == 6);

        click(grid, 0);
        Intent intent = started();
        assertEquals(AnchorDataActivity.class.getName(), intent.getComponent().getClassName());
        // The first online anchor, id 11, is passed as the zhubo_id extra.
        assertEquals("11", intent.getStringExtra("zhubo_id"));
    }

    @Test
    public void onlineAnchorsOfTheViewersOwnCityComeFirst() {
        View page = tab("13800000007", 0, VideoFragment.class);
        View grid = page.findViewById(R.id.shipinliaotian_gridview);
        Backend.await(() -> count(grid) == 6);
        // For this account the first anchor is from its own city.
        assertEquals("北京市", text(row(grid, 0), R.id.item_shipinliaotian_tv_city));
    }

    @Test
    public void followedTabWithoutFollowsShowsItsHint() {
        View page = tab("13800000007", 0, VideoFragment.class);
        View grid = page.findViewById(R.id.shipinliaotian_gridview);
        Backend.await(() -> count(grid) == 6);
        ((ViewGroup) page.findViewById(R.id.shipinliaotian_flowview)).getChildAt(2).performClick();
        View hint = page.findViewById(R.id.shipinliaotian_hintlayout);
        Backend.await(() -> hint.getVisibility() == View.VISIBLE);
        assertEquals("您还未关注主播~", hint(hint));
        assertEquals(View.GONE, grid.getVisibility());
    }

    @Test
    public void expiredTokenOnThePopularTabIsRenewedAndThatTabRetried() {
        View page = tab("13800000001", 0, VideoFragment.class);
        View grid = page.findViewById(R.id.shipinliaotian_gridview);
        Backend.await(() -> count(grid) == 6);
        // the account logs in again elsewhere and gets a token that has already expired
        server.setTokenTtl(0);
        String first = token();
        // A presenter built on the current home and fragment logs in again and stores the new
        // token, and the wait ends once it differs from the first.
        new MainPresenter(home, fragment(VideoFragment.class)).userLogin("13800000001", "123456");
        Backend.await(() -> !token().equals(first));
        String expired = token();
        server.setTokenTtl(7200);

        ((ViewGroup) page.findViewById(R.id.shipinliaotian_flowview)).getChildAt(1).performClick();
        Object before = ((AdapterView<?>) grid).getAdapter();
        Backend.await(() -> ((AdapterView<?>) grid).getAdapter() != before);
        assertNotEquals(expired, token());
        // popular: the anchor given the most coins, 甜甜 (11), then 可可 (13); not the two followed
        assertEquals(6, count(grid));
        // Row 1 opens id 13, the second anchor in that order.
        click(grid, 1);
        assertEquals("13", started().getStringExtra("zhubo_id"));
    }

    @Test
    public void refusedTokenAsksToLogInAgain() {
        View page = tab("13800000001", 0, VideoFragment.class);
        Backend.await(() -> count(page.findViewById(R.id.shipinliaotian_gridview)) == 6);
        // a token the server no longer knows
        SharePreferencesUtils.setString(MyApplication.myApplication, "token", "Bearer 00");
        // Reset so that the wait below only sees a dialog raised by this request.
        ShadowDialog.reset();
        ((ViewGroup) page.findViewById(R.id.shipinliaotian_flowview)).getChildAt(1).performClick();
        Backend.await(() -> ShadowDialog.getLatestDialog() != null);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("登录失效,请重新登录", text(dialog, R.id.tv_message_message));
        // Confirming opens the login screen and clears the stored token, which then reads as the
        // default text null.
        tap(dialog.findViewById(R.id.tv_message_confirm));
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
        assertEquals("null", token());
    }

    @Test
    public void anchorsHotUsersPageUnderTheBannersAndCall() {
        // Tab 0 of an anchor's home is the hot users list under a banner.
        View page = tab("13900000001", 0, HotFragment.class);
        View list = page.findViewById(R.id.hot_listview);
        Backend.await(() -> count(list) == 6);
        // Three banners sit above the list.
        assertEquals(3, ((ViewGroup) page.findViewById(R.id.hot_banner)).getChildCount());
        assertEquals("老王", text(row(list, 0), R.id.item_hot_tv_name));
        ((SmartRefreshLayout) page.findViewById(R.id.refreshLayout)).autoLoadmore();
        Backend.await(() -> count(list) == 7);
        assertEquals("小林", text(row(list, 6), R.id.item_hot_tv_name));

        // The call button is checked only through the AV chat library's log line naming that
        // user's account.
        row(list, 0).findViewById(R.id.item_hot_tv_avchat).performClick();
        assertTrue(logged("AVChatKit", "outgoingCall account=600004 "));
        // The seventh row, added by page two, opens the user page with id 2.
        click(list, 6);
        assertEquals("2", started().getStringExtra("id"));
    }

    @Test
    public void newUsersPageAndOpenTheUserPage() {
        // Tab 1 of an anchor's home lists new users.
        View page = tab("13900000001", 1, NewUserFragment.class);
        View list = page.findViewById(R.id.newuser_listview);
        Backend.await(() -> count(list) == 6);
        assertEquals("子豪", text(row(list, 0), R.id.item_hot_tv_name));
        SmartRefreshLayout refresh = page.findViewById(R.id.refreshLayout);
        refresh.autoLoadmore();
        // Page two adds one user to the six, and a further load-more shows the all-loaded toast at
        // once.
        Backend.await(() -> count(list) == 7);
        assertEquals("阿杰", text(row(list, 6), R.id.item_hot_tv_name));
        refresh.autoLoadmore();
        assertEquals("数据全部加载完毕", ShadowToast.getTextOfLatestToast());

        click(list, 0);
        Intent intent = started();
        assertEquals(UserDataActivity.class.getName(), intent.getComponent().getClassName());
        // The first new user has id 7, passed as the id extra.
        assertEquals("7", intent.getStringExtra("id"));
    }

    @Test
    public void userPageShowsTheUserAndStartsChatAndCall() {
        View page = tab("13900000001", 1, NewUserFragment.class);
        View list = page.findViewById(R.id.newuser_listview);
        Backend.await(() -> count(list) == 6);
        click(list, 0);
        // The page is built from the intent the click started, so it gets the same id extra.
        UserDataActivity user = Robolectric.buildActivity(UserDataActivity.class, started()).setup().get();
        // The name stays empty until the page's request has answered and filled it.
        Backend.await(() -> !text(user.getWindow().getDecorView(), R.id.userdata_tv_name).isEmpty());
        View v = user.getWindow().getDecorView();
        assertEquals("子豪", text(v, R.id.userdata_tv_name));
        assertEquals("ID：600007", text(v, R.id.userdata_tv_id));
        assertEquals("北京市", text(v, R.id.userdata_tv_province));
        assertEquals("刚来", text(v, R.id.userdata_tv_signature));
        // This seeded user shows a connect rate of 0%.
        assertEquals("0%", text(v, R.id.userdata_tv_connect_percent));

        // Each tap runs the main looper after its click; chat and call are checked through their
        // libraries' log lines for this user's account.
        tap(v.findViewById(R.id.userdata_ll_imchat));
        assertTrue(logged("NimUIKit", "startChatting account=600007 "));
        tap(v.findViewById(R.id.userdata_btn_avchat));
        assertTrue(logged("AVChatKit", "outgoingCall account=600007 "));
    }
}
