/*
 * Drives the VIP plan and recharge screens of the Mine tab and checks that neither payment way
 * settles a purchase: Alipay ends in the payment-failed toast, WeChat in the prompt to install it,
 * and the screen stays open after both. Each test logs in a seeded account through mine and opens
 * its screen from the home activity. A way is picked by clicking a button inside the latest
 * dialog, so the pay dialog has to be showing before clickDialog runs. The last test keeps both
 * pay screens open on one home, then feeds pay responses straight into the WeChat callback
 * activity to see them closed together.
 */
package com.galroza.fensepaopao.ui.childactivity;

import static com.galroza.fensepaopao.ui.MineScreens.awaitText;
import static com.galroza.fensepaopao.ui.MineScreens.awaitToast;
import static com.galroza.fensepaopao.ui.MineScreens.click;
import static com.galroza.fensepaopao.ui.MineScreens.clickDialog;
import static com.galroza.fensepaopao.ui.MineScreens.mine;
import static com.galroza.fensepaopao.ui.MineScreens.next;
import static com.galroza.fensepaopao.ui.MineScreens.open;
import static com.galroza.fensepaopao.ui.MineScreens.rightTitle;
import static com.galroza.fensepaopao.ui.MineScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.GridView;
import android.widget.ListView;

import com.galroza.fensepaopao.Backend;
import com.galroza.fensepaopao.R;
import com.galroza.fensepaopao.ui.activity.HomeActivity;
import com.galroza.fensepaopao.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * VIP plans and recharge packages, paid through Alipay or WeChat: both answer unpaid here. The
 * paid answer only comes from this test, through the WeChat callback.
 */
@RunWith(RobolectricTestRunner.class)
public class PayTest {

    /**
     * Runs before every test, so each one works against a backend started for it rather than one
     * an earlier payment attempt has changed.
     */
    @Before
    public void setUp() {
        Backend.start();
    }

    @Test
    public void vipPlanPaymentIsUnpaid() {
        // This account shows the join-membership label on the Mine tab, and its members screen
        // shows the recharge-to-join line instead of an expiry date.
        HomeActivity home = mine("13800000002");
        assertEquals("加入会员", text(home, R.id.mine_tv_join));
        MembersActivity members = open(home, R.id.mine_ll_members, MembersActivity.class);
        awaitText(members, R.id.members_tv_expire, "充值成为会员吧");
        assertEquals("小林", text(members, R.id.members_tv_name));
        GridView plans = members.findViewById(R.id.members_gridview);
        // The seed offers four plans.
        assertEquals(4, plans.getAdapter().getCount());

        // With no plan selected the open button is refused on the spot, so the latest toast is
        // read at once instead of awaited.
        click(members, R.id.members_tv_open);
        assertEquals("请先选择购买VIP的时长", ShadowToast.getTextOfLatestToast());

        // Position 1 with id 1 selects the second plan; no row view is passed.
        plans.performItemClick(null, 1, 1);
        click(members, R.id.members_tv_open);
        clickDialog(R.id.tv_pay_alipay);
        awaitToast("支付失败");
        click(members, R.id.members_tv_open);
        // The second attempt needs the open button again, because the first choice consumed the
        // dialog.
        clickDialog(R.id.tv_pay_wechat);
        awaitToast("请先安装微信");
        assertFalse(members.isFinishing());
    }

    @Test
    public void rechargePaymentIsUnpaid() {
        HomeActivity home = mine("13800000002");
        // The balance of 20 coins is awaited so the package list has been filled before its count
        // is read.
        AccountActivity account = open(home, R.id.mine_ll_topup, AccountActivity.class);
        awaitText(account, R.id.account_tv_balance_coin, "20");
        ListView packages = account.findViewById(R.id.account_listview);
        assertEquals(6, packages.getAdapter().getCount());

        // A fresh row for the third package is built from the adapter and clicked, which raises
        // the pay dialog; the WeChat attempt builds and clicks another row the same way.
        packages.getAdapter().getView(2, null, packages).performClick();
        clickDialog(R.id.tv_pay_alipay);
        awaitToast("支付失败");
        packages.getAdapter().getView(2, null, packages).performClick();
        clickDialog(R.id.tv_pay_wechat);
        awaitToast("请先安装微信");
        assertFalse(account.isFinishing());

        // The toolbar's right title leads on to the account details screen.
        rightTitle(account, R.id.tb_account_title);
        next(account, AccountDetailsActivity.class);
    }

    @Test
    public void wechatPaidAnswerClosesThePayScreens() {
        HomeActivity home = mine("13800000001");
        MembersActivity members = open(home, R.id.mine_ll_members, MembersActivity.class);
        AccountActivity account = open(home, R.id.mine_ll_topup, AccountActivity.class);
        // The callback activity is built and set up directly, and onResp is then called by hand
        // with responses made here.
        WXPayEntryActivity callback = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();

        PayResp cancelled = new PayResp();
        // An error code of -2, the SDK's cancel code, closes only the callback itself: both pay
        // screens stay open.
        cancelled.errCode = -2;
        callback.onResp(cancelled);
        assertFalse(members.isFinishing() || account.isFinishing());
        assertTrue(callback.isFinishing());

        PayResp paid = new PayResp();
        // An error code of 0 is a success: the paid toast shows and both pay screens finish at
        // once.
        paid.errCode = 0;
        callback.onResp(paid);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(members.isFinishing() && account.isFinishing());
    }
}
