/*
 * Covers an anchor's money screens: the withdrawal form's checks, the records list with its
 * receipt confirmation, and saving the payout codes reached from settings. withdrawal opens the
 * form from the Mine tab and waits until the coin balance has text; records moves on through the
 * toolbar's right title and idles half a second so the screen's delayed first request is sent. row
 * builds a fresh record row from the adapter to read one field, and payWay goes through settings
 * to the payout screen. One seeded anchor has a balance and two records, the other has no records
 * and no saved payout codes.
 */
package com.galroza.fensepaopao.ui.childactivity;

import static com.galroza.fensepaopao.ui.MineScreens.awaitHint;
import static com.galroza.fensepaopao.ui.MineScreens.awaitRows;
import static com.galroza.fensepaopao.ui.MineScreens.awaitToast;
import static com.galroza.fensepaopao.ui.MineScreens.click;
import static com.galroza.fensepaopao.ui.MineScreens.mine;
import static com.galroza.fensepaopao.ui.MineScreens.next;
import static com.galroza.fensepaopao.ui.MineScreens.open;
import static com.galroza.fensepaopao.ui.MineScreens.rightTitle;
import static com.galroza.fensepaopao.Backend.takePhoto;
import static com.galroza.fensepaopao.ui.MineScreens.text;
import static com.galroza.fensepaopao.ui.MineScreens.title;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.galroza.fensepaopao.Backend;
import com.galroza.fensepaopao.R;
import com.galroza.fensepaopao.ui.activity.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * An anchor's withdrawal, its records with the receipt confirmation, and the payout info.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {

    /**
     * Runs before every test, so a withdrawal applied for in one test does not show up in
     * another's record list.
     */
    @Before
    public void setUp() {
        Backend.start();
    }

    private static WithdrawalActivity withdrawal(String phone) {
        WithdrawalActivity withdrawal = open(mine(phone), R.id.mine_ll_topup, WithdrawalActivity.class);
        // The balance text is empty until the backend's answer has been shown, so its length marks
        // the form as loaded.
        Backend.await(() -> text(withdrawal, R.id.withdrawal_tv_coin_balance).length() > 0);
        return withdrawal;
    }

    /** The records screen, its list loaded (it asks half a second after the refresh). */
    private static WithDrawRecordActivity records(WithdrawalActivity withdrawal) {
        rightTitle(withdrawal, R.id.tb_withdrawal_a_bar);
        WithDrawRecordActivity records = next(withdrawal, WithDrawRecordActivity.class);
        // idleFor moves the main looper's clock 500 ms ahead so the delayed request is sent;
        // callers then await its rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return records;
    }

    private static String row(ListView list, int position, int id) {
        // Each call builds a new row from the adapter's current data, so a value read again after
        // a change reflects the reloaded list.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    @Test
    public void withdrawalRefusesNoAmountAndMoreThanTheBalance() {
        WithdrawalActivity withdrawal = withdrawal("13900000001");
        assertEquals("3600", text(withdrawal, R.id.withdrawal_tv_coin_balance));
        // An empty amount is refused on the spot, so the toast is read without waiting.
        click(withdrawal, R.id.withdrawal_btn_withdrawal);
        assertEquals("请输入正确的提现金币", ShadowToast.getTextOfLatestToast());
        EditText coins = withdrawal.findViewById(R.id.withdrawal_et_coin);
        // 5000 coins is more than the 3600 balance shown above, so the request is refused as
        // insufficient coins.
        coins.setText("5000");
        click(withdrawal, R.id.withdrawal_btn_withdrawal);
        assertEquals("金币不足", ShadowToast.getTextOfLatestToast());

        // 1000 coins fits the balance and WeChat is chosen as the payout way; the new record shows
        // 100.00 yuan, so 1000 coins map to 100.00 here.
        coins.setText("1000");
        click(withdrawal, R.id.withdrawal_ll_wechat);
        click(withdrawal, R.id.withdrawal_btn_withdrawal);
        awaitToast("申请成功");
        ListView list = records(withdrawal).findViewById(R.id.withdrawrecord_listview);
        // Three rows: the new pending one on top of the two records this account starts with, as
        // the next test shows.
        awaitRows(list, 3);
        assertEquals("等待审核", row(list, 0, R.id.item_withdrawrecord_tv_status));
        assertEquals("提现金额：100.00元", row(list, 0, R.id.item_withdrawrecord_tv_money));
    }

    @Test
    public void approvedWithdrawalIsConfirmed() {
        ListView list = records(withdrawal("13900000001")).findViewById(R.id.withdrawrecord_listview);
        awaitRows(list, 2);
        assertEquals("审核通过", row(list, 0, R.id.item_withdrawrecord_tv_status));
        // The second record is already complete, so its confirm button is gone; only the approved
        // one can be confirmed.
        View done = list.getAdapter().getView(1, null, list);
        assertEquals(View.GONE, done.findViewById(R.id.item_withdrawrecord_btn_confirm).getVisibility());
        list.getAdapter().getView(0, null, list).findViewById(R.id.item_withdrawrecord_btn_confirm).performClick();
        awaitToast("已确认收款");
        // The status is read again from a fresh row until the reloaded list shows the record
        // completed.
        Backend.await(() -> "已完成".equals(row(list, 0, R.id.item_withdrawrecord_tv_status)));
    }

    @Test
    public void noWithdrawalsShowHint() {
        WithDrawRecordActivity records = records(withdrawal("13900000009"));
        awaitHint(records.findViewById(R.id.withdrawrecord_hintlayout), "暂无提现记录");
    }

    private static PayWayActivity payWay(String phone) {
        SettingActivity setting = open(mine(phone), R.id.mine_iv_set, SettingActivity.class);
        View row = setting.findViewById(R.id.sb_setting_paydata);
        // The pay-data row is awaited until visible before it is clicked to open the payout
        // screen.
        Backend.await(() -> row.getVisibility() == View.VISIBLE);
        return open(setting, R.id.sb_setting_paydata, PayWayActivity.class);
    }

    @Test
    public void wechatPayoutCodeIsSavedOnce() throws Exception {
        PayWayActivity payWay = payWay("13900000009");
        QrcodeActivity qrcode = open(payWay, R.id.payway_settingbar_wechat, QrcodeActivity.class);
        assertEquals("微信收款码信息", title(qrcode, R.id.tb_test_a_bar));
        // The WeChat form has no real-name field.
        assertEquals(View.GONE, qrcode.findViewById(R.id.qrcode_ll_truename).getVisibility());
        rightTitle(qrcode, R.id.tb_test_a_bar);
        // Saving before any code image is picked is refused.
        assertEquals("收款码未添加", ShadowToast.getTextOfLatestToast());
        click(qrcode, R.id.qrcode_iv);
        takePhoto(qrcode);
        rightTitle(qrcode, R.id.tb_test_a_bar);
        awaitToast("保存成功");

        // saved: the page now shows it and refuses to change it
        QrcodeActivity again = open(payWay, R.id.payway_settingbar_wechat, QrcodeActivity.class);
        // On the second open the saved code is loaded; the name field no longer taking focus marks
        // that loaded state, and a save is then refused with the contact-support toast.
        Backend.await(() -> !again.findViewById(R.id.qrcode_et_truename).isFocusable());
        rightTitle(again, R.id.tb_test_a_bar);
        assertEquals("请联系客服修改", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void alipayPayoutNeedsTheRealName() throws Exception {
        QrcodeActivity qrcode = open(payWay("13900000009"), R.id.payway_settingbar_alipay, QrcodeActivity.class);
        assertEquals("支付宝收款码信息", title(qrcode, R.id.tb_test_a_bar));
        // The Alipay form shows the real-name field, and saving with a picture but no name is
        // refused.
        assertEquals(View.VISIBLE, qrcode.findViewById(R.id.qrcode_ll_truename).getVisibility());
        click(qrcode, R.id.qrcode_iv);
        takePhoto(qrcode);
        rightTitle(qrcode, R.id.tb_test_a_bar);
        assertEquals("请先填写真实姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) qrcode.findViewById(R.id.qrcode_et_truename)).setText("王糖");
        rightTitle(qrcode, R.id.tb_test_a_bar);
        // With the name filled in, the same save goes through.
        awaitToast("保存成功");
    }
}
