/*
 * Tests the IM gift dialog that GiftExample opens from a chat, with a user logged in by setUp.
 * open waits until a new dialog shows both gift pages. page finds a page's GridView by the item id
 * of its first gift, and tap clicks a grid item as a touch would. The first test gives a gift from
 * the second page and checks both balances. The second checks the amount rules, that a new dialog
 * has no pick, and that a second tap clears the pick.
 */
package com.netease.nim.uikit.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.galroza.fensepaopao.Backend;
import com.galroza.fensepaopao.ViewRecorder;
import com.galroza.fensepaopao.bean.Bean;
import com.galroza.fensepaopao.net.module.MainContract;
import com.galroza.fensepaopao.net.presenter.MainPresenter;
import com.galroza.fensepaopao.ui.activity.HomeActivity;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.example.GiftExample;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The IM gift dialog as the chat screen (GiftExample) opens it, against the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftDialogTest {

    /**
     * The logged-in home screen that every dialog is opened from; setUp sets it before each test.
     */
    private HomeActivity home;

    @Before
    public void setUp() {
        Backend.start();
        home = Backend.login("13800000001");
    }

    @Test
    public void giftPickedOnTheSecondPageIsGivenAndItsCoinsMove() {
        Dialog dialog = open();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.im_ll_account).getVisibility());
        assertEquals("5000金币", text(dialog, R.id.rv_gift_tv_balance_coin));
        // Nine gifts at 8 per page make two pages: two dots, 8 gifts on the first page and 1 on
        // the second.
        assertEquals(2, ((ViewGroup) dialog.findViewById(R.id.ll_dot)).getChildCount());
        assertEquals(8, page(dialog, 0).getCount());
        assertEquals(1, page(dialog, 1).getCount());

        ((ViewPager) dialog.findViewById(R.id.viewpager)).setCurrentItem(1);
        // The second page's only gift, at position 0, is picked after the pager has moved to that
        // page.
        tap(dialog, 1, 0);
        TextView name = page(dialog, 1).getChildAt(0).findViewById(R.id.tv_gift_name);
        assertEquals("火箭", name.getText().toString());
        ((EditText) dialog.findViewById(R.id.rv_gift_tv_amount)).setText("2");
        give(dialog);
        assertFalse(dialog.isShowing());
        Backend.await(() -> "赠送成功".equals(ShadowToast.getTextOfLatestToast()));

        // 2 x 1314 coins went from the user to the anchor.
        assertEquals("2372金币", text(open(), R.id.rv_gift_tv_balance_coin));
        ViewRecorder app = new ViewRecorder();
        // The anchor's balance is read with the anchor's own token: 6228 after the 2628 coins
        // arrived.
        new MainPresenter(home, app.of(MainContract.View.class)).getUserMsg(Backend.token("13900000001"));
        assertEquals("getBean", app.next());
        assertEquals("6228", app.<Bean>arg().getBalance_coin());
    }

    @Test
    public void amountRulesAndOnlyAGiftPickedInThisDialogIsGiven() {
        Dialog dialog = open();
        tap(dialog, 0, 2);
        ((EditText) dialog.findViewById(R.id.rv_gift_tv_amount)).setText("0");
        give(dialog);
        assertEquals("数量不可为0", ShadowToast.getTextOfLatestToast());
        // The dialog stays open so that the amount can be corrected.
        assertTrue(dialog.isShowing());

        // A new dialog has nothing picked, whatever the one before had.
        give(open());
        // A give on a fresh dialog, with no gift tapped, is refused for lack of a gift.
        assertEquals("请先选择礼物", ShadowToast.getTextOfLatestToast());

        // A gift tapped again is tapped off.
        dialog = open();
        tap(dialog, 0, 2);
        tap(dialog, 0, 2);
        give(dialog);
        assertEquals("请先选择礼物", ShadowToast.getTextOfLatestToast());

        dialog = open();
        tap(dialog, 0, 2);
        EditText amount = dialog.findViewById(R.id.rv_gift_tv_amount);
        // The amount field drops a leading zero: "05" reads back as "5".
        amount.setText("05");
        assertEquals("5", amount.getText().toString());
        // An empty amount is refused separately from 0.
        amount.setText("");
        give(dialog);
        assertEquals("数量不可为空", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        // None of the refused gives took coins, so the balance is still 5000.
        assertEquals("5000金币", text(open(), R.id.rv_gift_tv_balance_coin));
    }

    /** Opens the dialog from the chat with the anchor 甜甜 once the gifts are loaded. */
    private Dialog open() {
        Dialog before = ShadowDialog.getLatestDialog();
        GiftExample.show(home, "600011");
        // The gifts arrive after the dialog shows, so the wait also needs both pager pages; page()
        // relies on both being present.
        Backend.await(() -> ShadowDialog.getLatestDialog() != before
                && ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.viewpager)).getChildCount() == 2);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Item ids continue across pages, so page p begins with id p × 8, e.g. page 1 with 8. Matching
     * on that id means the result does not depend on the order of the pager's children.
     */
    private static GridView page(Dialog dialog, int page) {
        ViewPager pager = dialog.findViewById(R.id.viewpager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            GridView grid = (GridView) pager.getChildAt(i);
            if (grid.getAdapter().getItemId(0) == page * 8) {
                return grid;
            }
        }
        // fail throws, so the null return is not reached.
        fail("no page " + page);
        return null;
    }

    private static void tap(Dialog dialog, int page, int position) {
        GridView grid = page(dialog, page);
        // performItemClick invokes the grid's item-click listener with the child view, its
        // position and its id, as a touch would.
        grid.performItemClick(grid.getChildAt(position), position, grid.getAdapter().getItemId(position));
    }

    private static void give(Dialog dialog) {
        dialog.findViewById(R.id.rv_gift_btn_give).performClick();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
