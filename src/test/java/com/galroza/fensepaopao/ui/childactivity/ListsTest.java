/*
 * Robolectric tests for the Mine tab's paged lists: bills by month, received gifts, fans and
 * follows, each run against a freshly started stub server. Each test opens its screen from the
 * logged-in home screen through the MineScreens helpers. It then checks row counts, totals, empty
 * hints and toasts. Further pages are fetched by triggering SmartRefreshLayout's load-more, as a
 * user scrolling to the end would.
 */
package com.galroza.fensepaopao.ui.childactivity;

import static com.galroza.fensepaopao.ui.MineScreens.awaitHint;
import static com.galroza.fensepaopao.ui.MineScreens.awaitRows;
import static com.galroza.fensepaopao.ui.MineScreens.awaitToast;
import static com.galroza.fensepaopao.ui.MineScreens.click;
import static com.galroza.fensepaopao.ui.MineScreens.clickDialog;
import static com.galroza.fensepaopao.ui.MineScreens.hint;
import static com.galroza.fensepaopao.ui.MineScreens.mine;
import static com.galroza.fensepaopao.ui.MineScreens.next;
import static com.galroza.fensepaopao.ui.MineScreens.open;
import static com.galroza.fensepaopao.ui.MineScreens.rightTitle;
import static com.galroza.fensepaopao.ui.MineScreens.rows;
import static com.galroza.fensepaopao.ui.MineScreens.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.NumberPicker;

import com.galroza.fensepaopao.Backend;
import com.galroza.fensepaopao.R;
import com.galroza.fensepaopao.ui.activity.HomeActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/**
 * The paged lists of the Mine tab: bills by month, received gifts, follows and fans.
 */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    @Before
    public void setUp() {
        Backend.start();
    }

    private static void loadMore(Activity activity) {
        ((SmartRefreshLayout) activity.findViewById(R.id.refreshLayout)).autoLoadmore();
    }

    private static AccountDetailsActivity bills(String phone) {
        // Bills are reached from the top-up entry. The account screen's right title opens the
        // details, which next() builds from the started intent.
        AccountActivity account = open(mine(phone), R.id.mine_ll_topup, AccountActivity.class);
        rightTitle(account, R.id.tb_account_title);
        return next(account, AccountDetailsActivity.class);
    }

    @Test
    public void billsOfThisMonthInPages() {
        AccountDetailsActivity bills = bills("13800000001");
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH counts from zero, so one is added. In March that gives 2 + 1 = 3, written
        // with no leading zero as the screen shows it.
        String month = now.get(Calendar.YEAR) + "年" + (now.get(Calendar.MONTH) + 1) + "月";
        assertEquals(month, text(bills, R.id.accountdetails_tv_month));
        View list = bills.findViewById(R.id.accountdetails_listview);
        // The first page holds six rows, and the month's income and spending totals are checked
        // once it has arrived.
        awaitRows(list, 6);
        assertEquals("收入：+0", text(bills, R.id.accountdetails_tv_income));
        assertEquals("支出：-282", text(bills, R.id.accountdetails_tv_spending));
        loadMore(bills);
        awaitRows(list, 7);
        loadMore(bills);
        // The second load adds one row, and a third load finds nothing more, which the toast
        // reports.
        awaitToast("数据全部加载完毕");
    }

    @Test
    public void billsAreAskedForThePickedMonth() {
        AccountDetailsActivity bills = bills("13800000001");
        awaitRows(bills.findViewById(R.id.accountdetails_listview), 6);
        click(bills, R.id.accountdetails_tv_month);
        // The date dialog opens asynchronously, so the test waits until its year picker can be
        // found.
        Backend.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.np_date_year) != null);
        NumberPicker year = ShadowDialog.getLatestDialog().findViewById(R.id.np_date_year);
        NumberPicker month = ShadowDialog.getLatestDialog().findViewById(R.id.np_date_month);
        // Moves one year back, which leaves the month unchanged.
        year.setValue(year.getValue() - 1);
        clickDialog(R.id.tv_date_confirm);
        assertEquals(year.getValue() + "年" + month.getValue() + "月", text(bills, R.id.accountdetails_tv_month));
        // nothing was spent a year ago
        awaitHint(bills.findViewById(R.id.accountdetails_hintlayout), "暂无数据~");
        // When the hint shows, the list itself is hidden.
        assertEquals(View.GONE, bills.findViewById(R.id.accountdetails_listview).getVisibility());
    }

    @Test
    public void receivedGiftsInPages() {
        GiftsActivity gifts = open(mine("13900000001"), R.id.mine_ll_gifts, GiftsActivity.class);
        View list = gifts.findViewById(R.id.gifts_listview);
        awaitRows(list, 6);
        // The count is the total from the server, 22, not the six rows of the first page.
        assertEquals("22", text(gifts, R.id.gifts_tv_count));
        loadMore(gifts);
        // The second page adds three rows.
        awaitRows(list, 9);
    }

    @Test
    public void anchorWithoutGiftsOrFansSeesHints() {
        // The same home screen is reused to open both the gifts screen and the fans screen.
        HomeActivity home = mine("13900000009");
        GiftsActivity gifts = open(home, R.id.mine_ll_gifts, GiftsActivity.class);
        awaitHint(gifts.findViewById(R.id.gifts_hintlayout), "还没有收到礼物哦~");
        assertEquals("0", text(gifts, R.id.gifts_tv_count));
        MyFansActivity fans = open(home, R.id.mine_ll_myfans, MyFansActivity.class);
        awaitHint(fans.findViewById(R.id.myfans_hintlayout), "还没有粉丝哦~");
    }

    @Test
    public void fansInPages() {
        MyFansActivity fans = open(mine("13900000001"), R.id.mine_ll_myfans, MyFansActivity.class);
        View list = fans.findViewById(R.id.myfans_listview);
        awaitRows(list, 6);
        loadMore(fans);
        awaitRows(list, 7);
        loadMore(fans);
        awaitToast("数据全部加载完毕");
    }

    @Test
    public void unfollowByTapUntilNoneIsLeft() {
        MyConcernActivity follows = open(mine("13800000002"), R.id.mine_ll_focus, MyConcernActivity.class);
        ListView list = follows.findViewById(R.id.myconcern_listview);
        awaitRows(list, 1);
        // Builds the first row's view straight from the adapter and clicks it. Tapping a row
        // unfollows that anchor.
        list.getAdapter().getView(0, null, list).performClick();
        awaitToast("取消成功");
        // The row is removed from the list at once, before any reload.
        assertEquals(0, rows(list));
        // the server forgot the follow: a pull-down finds none
        ((SmartRefreshLayout) follows.findViewById(R.id.refreshLayout)).autoRefresh();
        awaitHint(follows.findViewById(R.id.myconcern_hintlayout), "你还没有关注过主播哦~");
    }

    @Test
    public void followsLoadPageTwo() {
        MyConcernActivity follows = open(mine("13800000004"), R.id.mine_ll_focus, MyConcernActivity.class);
        View list = follows.findViewById(R.id.myconcern_listview);
        awaitRows(list, 6);
        loadMore(follows);
        awaitRows(list, 7);
        // While rows are shown, the hint has no text.
        assertEquals("", hint(follows.findViewById(R.id.myconcern_hintlayout)));
    }
}
