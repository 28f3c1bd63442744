/*
 * Drives the home screen's Mine tab under Robolectric against Backend, which setUp starts before
 * each test. Each test logs in through mine(...) with a user or an anchor account, reads the tab's
 * labels by view id, and follows clicks into child screens with open(...). The reload helper sends
 * the broadcast that makes the tab read the profile again. Later tests use it after a token
 * expiry, after the home screen is recreated, and before the tab was ever shown. Line-status
 * changes made through a second MainPresenter act as another login that changes the server state
 * without the tab knowing.
 */
package com.galroza.fensepaopao.ui.fragment.main_fragment;

import static com.galroza.fensepaopao.ui.MineScreens.awaitText;
import static com.galroza.fensepaopao.ui.MineScreens.awaitToast;
import static com.galroza.fensepaopao.ui.MineScreens.mine;
import static com.galroza.fensepaopao.ui.MineScreens.open;
import static com.galroza.fensepaopao.ui.MineScreens.pickMenu;
import static com.galroza.fensepaopao.ui.MineScreens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galroza.fensepaopao.Backend;
import com.galroza.fensepaopao.R;
import com.galroza.fensepaopao.ViewRecorder;
import com.galroza.fensepaopao.net.module.MainContract;
import com.galroza.fensepaopao.net.presenter.MainPresenter;
import com.galroza.fensepaopao.ui.activity.HomeActivity;
import com.galroza.fensepaopao.ui.childactivity.AccountActivity;
import com.galroza.fensepaopao.ui.childactivity.MyDataActivity;
import com.galroza.fensepaopao.ui.childactivity.WithdrawalActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The Mine tab of the home screen: the summary for a user and for an anchor, and the line status.
 */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @Before
    public void setUp() {
        // The tests keep no fields, so each one depends only on this start and its own login.
        Backend.start();
    }

    /** What the pay screens send once paid: the profile is read again. */
    private static void reload(HomeActivity home) {
        // The action name and the "data" extra of "refresh" together form the message the tab
        // reacts to; a different action or extra value would not reach it.
        Intent refresh = new Intent("android.intent.action.CART_BROADCAST").putExtra("data", "refresh");
        LocalBroadcastManager.getInstance(home).sendBroadcast(refresh);
        // LocalBroadcastManager delivers on the main looper, so idling it runs the receiver before
        // reload returns; without it the next check could read the old text.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void userSeesMembershipAndRecharge() {
        HomeActivity home = mine("13800000001");
        assertEquals("阿杰", text(home, R.id.mine_tv_name));
        assertEquals("ID：600001", text(home, R.id.mine_tv_id));
        assertEquals("5000", text(home, R.id.mine_tv_balance_coin));
        assertEquals("VIP会员", text(home, R.id.mine_tv_viplevel));
        assertEquals("2099-12-31", text(home, R.id.mine_tv_join));
        assertEquals("账户充值", text(home, R.id.mine_tv_amount));
        // For a user the user block is shown and the anchor block hidden; the anchor test checks
        // the reverse.
        assertEquals(View.VISIBLE, home.findViewById(R.id.mine_ll_user_content).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.mine_ll_zhubo_content).getVisibility());
        // The same mine_ll_topup row leads to AccountActivity for a user and to WithdrawalActivity
        // for an anchor, matching the amount label above.
        open(home, R.id.mine_ll_topup, AccountActivity.class);
    }

    @Test
    public void anchorSeesLineStatusWithdrawalAndOwnPage() {
        HomeActivity home = mine("13900000001");
        assertEquals("甜甜", text(home, R.id.mine_tv_name));
        assertEquals("空闲", text(home, R.id.mine_tv_linestatus));
        assertEquals("余额提现", text(home, R.id.mine_tv_amount));
        assertEquals(View.GONE, home.findViewById(R.id.mine_ll_user_content).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.mine_ll_zhubo_content).getVisibility());
        open(home, R.id.mine_ll_topup, WithdrawalActivity.class);
        home.findViewById(R.id.mine_tv_anchordata).performClick();
        // getNextStartedActivity takes the intent queued by the click; its "zhubo_id" extra is the
        // anchor's id, "11" for this account.
        assertEquals("11", shadowOf(home).getNextStartedActivity().getStringExtra("zhubo_id"));
    }

    @Test
    public void anchorSetsBusy() {
        HomeActivity home = mine("13900000001");
        home.findViewById(R.id.mine_ll_linestatus).performClick();
        // Index 1 is the second menu entry, which the label check shows as "忙碌".
        pickMenu(1);
        awaitToast("修改成功");
        assertEquals("忙碌", text(home, R.id.mine_tv_linestatus));
        // the server keeps it: the own anchor page reads it back
        MyDataActivity page = open(home, R.id.mine_tv_anchordata, MyDataActivity.class);
        // MyDataActivity shows the status it gets back, so seeing "忙碌" there shows the change was
        // stored and not only drawn; awaitText waits because the page fills in after it opens.
        awaitText(page, R.id.mydata_tv_linestatus, "忙碌");
    }

    @Test
    public void reloadWithAnExpiredTokenReadsTheProfileAgain() {
        HomeActivity home = mine("13900000001");
        home.findViewById(R.id.mine_ll_linestatus).performClick();
        pickMenu(1);
        awaitToast("修改成功");
        // another login sets the line free again; then the stored token expires
        ViewRecorder other = new ViewRecorder();
        // A separate presenter, using a new token for the same account, sets status "1"; its
        // "修改成功" shows the server took it before the stored token is expired.
        new MainPresenter(home, other.of(MainContract.View.class)).editLineStatus(Backend.token("13900000001"), "1");
        assertEquals("setMessage:修改成功", other.next());
        Backend.expiredToken("13900000001");

        // The toast count is taken before the reload, so the wait ends either on a new toast (a
        // failed read) or on the label turning back to "空闲"; the assertion after it then fails at
        // once rather than timing out.
        int toasts = ShadowToast.shownToastCount();
        reload(home);
        Backend.await(() -> ShadowToast.shownToastCount() > toasts || text(home, R.id.mine_tv_linestatus).equals("空闲"));
        assertEquals("空闲", text(home, R.id.mine_tv_linestatus));
    }

    @Test
    public void reloadAfterARotationReachesNoDestroyedTab() {
        HomeActivity home = mine("13900000001");
        // a rotation: the home screen and its tabs are made again
        ActivityController<HomeActivity> screen = ReflectionHelpers.getField(shadowOf(home), "controller");
        // From here only the new instance is used; the old activity and its tabs are destroyed.
        HomeActivity again = screen.recreate().get();
        // The Mine tab is opened on the new screen, and the wait for a non-empty name shows its
        // profile has loaded.
        again.findViewById(R.id.tv_home_tab3).performClick();
        Backend.await(() -> text(again, R.id.mine_tv_name).length() > 0);
        ViewRecorder other = new ViewRecorder();
        // Status "2" is the busy state, as the "忙碌" check after the reload shows.
        new MainPresenter(again, other.of(MainContract.View.class)).editLineStatus(Backend.token("13900000001"), "2");
        assertEquals("setMessage:修改成功", other.next());
        reload(again);
        // Only the tab of the new screen can show "忙碌" here, so the reload must have reached it.
        awaitText(again, R.id.mine_tv_linestatus, "忙碌");
    }

    @Test
    public void reloadBeforeTheTabWasShown() {
        // paid from an anchor's page, the Mine tab not opened yet
        HomeActivity home = Backend.login("13800000002");
        // Six entries in this grid show the home screen has loaded, while the Mine tab has still
        // not been opened.
        Backend.await(() -> ((GridView) home.findViewById(R.id.shipinliaotian_gridview)).getCount() == 6);
        // There is no assertion: the test passes as long as a reload arriving before the tab
        // exists throws nothing.
        reload(home);
    }
}
