/*
 * Exercises the share-earnings screen reached from the Mine tab: its summary figures and the cash
 * claim, the invite image and its share dialog, and the two paged history tabs. share opens the
 * screen and waits for the invitation line before handing it back, and tab selects a ViewPager
 * page and finds the fragment of the given class to reach its view. The history helpers expect six
 * rows on page one and one more on page two, and check that a pull-down refresh followed at once
 * by a load-more leaves only the refreshed first page. Seeded accounts are picked so one has a
 * personal history, one a taken history, and one none at all.
 */
package com.galroza.fensepaopao.ui.childactivity;

import static com.galroza.fensepaopao.ui.MineScreens.awaitHint;
import static com.galroza.fensepaopao.ui.MineScreens.awaitRows;
import static com.galroza.fensepaopao.ui.MineScreens.awaitText;
import static com.galroza.fensepaopao.ui.MineScreens.awaitToast;
import static com.galroza.fensepaopao.ui.MineScreens.click;
import static com.galroza.fensepaopao.ui.MineScreens.clickDialog;
import static com.galroza.fensepaopao.ui.MineScreens.mine;
import static com.galroza.fensepaopao.ui.MineScreens.open;
import static com.galroza.fensepaopao.ui.MineScreens.rows;
import static com.galroza.fensepaopao.ui.MineScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.galroza.fensepaopao.Backend;
import com.galroza.fensepaopao.R;
import com.galroza.fensepaopao.net.utils.SharePreferencesUtils;
import com.galroza.fensepaopao.ui.activity.HomeActivity;
import com.galroza.fensepaopao.ui.fragment.share_fragment.PersonFragment;
import com.galroza.fensepaopao.ui.fragment.share_fragment.RewardFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Share earnings: the summary, claiming the cash, the share image and dialog, and both history
 * tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    /**
     * Runs before every test, so each claim starts from the seed's amounts and not from a claim an
     * earlier test made.
     */
    @Before
    public void setUp() {
        Backend.start();
    }

    private static ShareActivity share(String phone) {
        // Opened from the Mine tab of a freshly logged-in account; the wait for the invitation
        // line keeps callers from reading the screen before it has been filled.
        ShareActivity share = open(mine(phone), R.id.mine_ll_share, ShareActivity.class);
        awaitText(share, R.id.share_tv_content, "每邀请一位好友，则可获取充值的10%现金");
        return share;
    }

    /** The tab's view, once the tab is selected. */
    private static View tab(ShareActivity share, int position, Class<? extends Fragment> type) {
        ((ViewPager) share.findViewById(R.id.share_viewpager)).setCurrentItem(position);
        // Only fragments the manager holds are searched; selecting the page first lets the
        // ViewPager create the wanted one, and a missing fragment fails the test instead of
        // returning null.
        for (Fragment f : share.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError(type + " not shown");
    }

    /**
     * Worked count: six rows on page one, then autoLoadmore asks for page two, which adds one row
     * to make seven.
     */
    private static void pagesOfSixThenSeven(View tab) {
        View list = tab.findViewById(R.id.share_listview);
        awaitRows(list, 6);
        ((SmartRefreshLayout) tab.findViewById(R.id.refreshLayout)).autoLoadmore();
        awaitRows(list, 7);
    }

    /**
     * After both pages: a pull down, then a pull up before the refreshed page came. Page 1 then
     * replaces the list, as a refresh does, and is not appended to it.
     */
    private static void pullUpWhileRefreshing(View tab) {
        View list = tab.findViewById(R.id.share_listview);
        pagesOfSixThenSeven(tab);
        SmartRefreshLayout refresh = tab.findViewById(R.id.refreshLayout);
        // Down at y 100, a move to y 300 and up, all with one timestamp, drag the refresh layout
        // down far enough to start a refresh; autoLoadmore is then fired before that refresh has
        // answered.
        long t = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, 300, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 300, 0));
        refresh.autoLoadmore();
        // The wait ends as soon as the count leaves seven, not when it reaches six, so a wrongly
        // appended page (eight rows) would also end it and fail the next assertion.
        Backend.await(() -> rows(list) != 7);
        assertEquals(6, rows(list));
    }

    @Test
    public void summaryAndClaimingTheCash() {
        // The claimable amount equals the total profit from two invitations, so nothing has been
        // claimed yet for this account.
        ShareActivity share = share("13800000001");
        awaitText(share, R.id.share_tv_can_receive, "74.60");
        assertEquals("¥74.60", text(share, R.id.share_tv_total_profit));
        assertEquals("2笔", text(share, R.id.share_tv_total_invite));
        click(share, R.id.share_tv_receive);
        // Picking Alipay in the payout dialog sends the claim.
        clickDialog(R.id.tv_pay_alipay);
        awaitToast("提交成功");
        // the server took it: nothing is left to claim
        click(share, R.id.share_tv_receive);
        clickDialog(R.id.tv_pay_wechat);
        awaitToast("可领取金额不足");
    }

    @Test
    public void payoutDialogClosedUnchosenIsNotSentAfterARenewal() {
        HomeActivity home = mine("13800000001");
        String valid = SharePreferencesUtils.getString(home, "token", null);
        // The valid token is kept before the backend expires this account's token, and is written
        // back only after the dialog has been closed, so the summary request left waiting can go
        // through.
        Backend.expiredToken("13800000001");
        click(home, R.id.mine_ll_share);
        // Idling the main looper lets the click record its start of the share screen before that
        // intent is taken below.
        shadowOf(Looper.getMainLooper()).idle();
        // not made visible, so the summary's answer waits until the dialog was closed
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, shadowOf(home).getNextStartedActivity()).create().start().resume().get();
        // The receive button opens the payout dialog, which is closed without picking a way.
        share.findViewById(R.id.share_tv_receive).performClick();
        ShadowDialog.getLatestDialog().dismiss();
        SharePreferencesUtils.setString(share, "token", valid);
        // 74.60 still claimable shows that closing the dialog unchosen sent no claim once the
        // request went through again.
        awaitText(share, R.id.share_tv_can_receive, "74.60");
    }

    @Test
    public void shareImageThenShareDialog() {
        ShareActivity share = share("13800000001");
        click(share, R.id.share_btn_invite);
        // The latest dialog is polled until it holds the share-image button, because the dialog
        // opened by the invite button may not be showing yet.
        Backend.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_share_img_share) != null);
        clickDialog(R.id.tv_share_img_share);
        clickDialog(R.id.tv_share_wechat);
        awaitToast("分享成功");
        // The share is checked only through the share library's log line: the WeChat platform, and
        // a link carrying this account's invite code.
        String log = ShadowLog.getLogsForTag("UmengShare").get(0).msg;
        assertTrue(log, log.startsWith("share platform=WECHAT url=") && log.contains("share?code=600001"));
    }

    @Test
    public void personalHistoryLoadsPageTwo() {
        pagesOfSixThenSeven(tab(share("13800000001"), 0, PersonFragment.class));
    }

    @Test
    public void takenHistoryLoadsPageTwo() {
        // This account's history is in the taken tab, the second page of the ViewPager.
        pagesOfSixThenSeven(tab(share("13800000004"), 1, RewardFragment.class));
    }

    @Test
    public void personalHistoryPulledUpWhileRefreshing() {
        // The refresh must replace the personal tab's two pages with page one alone.
        pullUpWhileRefreshing(tab(share("13800000001"), 0, PersonFragment.class));
    }

    @Test
    public void takenHistoryPulledUpWhileRefreshing() {
        pullUpWhileRefreshing(tab(share("13800000004"), 1, RewardFragment.class));
    }

    @Test
    public void emptyHistoriesShowHints() {
        ShareActivity share = share("13800000002");
        // An account with no history shows the same empty hint in both tabs.
        awaitHint(tab(share, 0, PersonFragment.class).findViewById(R.id.share_hintlayout), "暂无数据~");
        awaitHint(tab(share, 1, RewardFragment.class).findViewById(R.id.share_hintlayout), "暂无数据~");
    }
}
