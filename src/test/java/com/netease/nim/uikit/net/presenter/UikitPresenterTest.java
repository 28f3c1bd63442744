/*
 * Runs the uikit MainPresenter's calls in the order of a chat with an anchor, against Backend,
 * reading each view callback from a ViewRecorder. One token serves all steps, so each balance
 * check counts the coins spent before it: 5000 at the start, 4980 after the gift, and 4975 after a
 * paid message.
 */
package com.netease.nim.uikit.net.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galroza.fensepaopao.Backend;
import com.galroza.fensepaopao.ViewRecorder;
import com.galroza.fensepaopao.bean.Bean;
import com.galroza.fensepaopao.common.MyApplication;
import com.netease.nim.uikit.net.module.MainContract;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The calls of the uikit presenter in a chat's order, each reaching the server and the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class UikitPresenterTest {

    @Test
    public void chatWithAnAnchor() {
        Backend.start();
        String token = Backend.token("13800000001");
        ViewRecorder view = new ViewRecorder();
        MainPresenter presenter = new MainPresenter(MyApplication.myApplication, view.of(MainContract.View.class));

        presenter.giftList(token);
        assertEquals("getBean", view.next());
        assertEquals("5000", view.<Bean>arg().getBalance_coin());
        assertEquals(9, view.<Bean>arg().getGift().size());

        presenter.judgeUserCoin(token, "600011");
        assertEquals("setMessage:查询余额成功", view.next());

        // Gift "3" with amount "2" costs 20 coins, 5000 to 4980. The success message comes before
        // the getBean that carries the new balance.
        presenter.giveGiftInIm(token, "600011", "3", "2");
        assertEquals("setMessage:赠送成功", view.next());
        assertEquals("getBean", view.next());
        assertEquals("4980", view.<Bean>arg().getBalance_coin());

        // 99999 is more than the balance, so the payment is refused with a top-up message.
        presenter.sendMsgPaymentCoin(token, "99999", "600011");
        assertEquals("setMessage:余额不足,请前往充值", view.next());
        // A paid message answers the screen nothing: the balance shows it.
        presenter.sendMsgPaymentCoin(token, "5", "600011");
        String balance = "4980";
        // With no callback to wait on, giftList is polled up to 100 times until the balance leaves
        // 4980; 4980 − 5 = 4975.
        for (int i = 0; i < 100 && balance.equals("4980"); i++) {
            presenter.giftList(token);
            assertEquals("getBean", view.next());
            balance = view.<Bean>arg().getBalance_coin();
        }
        assertEquals("4975", balance);

        presenter.isVip(token);
        assertEquals("setMessage:是会员", view.next());
        presenter.isZhuBo(token);
        assertEquals("getBean", view.next());
        assertEquals("0", view.<Bean>arg().getIs_zhubo());
        // The string "null" as a token gets setErrorMessage instead of getBean.
        presenter.isZhuBo("null");
        assertEquals("setErrorMessage:tokenerror", view.next());

        presenter.current(token);
        String renewed = view.next();
        assertTrue(renewed, renewed.startsWith("upToken:Bearer "));
        // The old token was swapped: a second renewal with it is refused, and no token is made.
        presenter.current(token);
        assertEquals("setMessage:登录已失效,请重新登录", view.next());
    }
}
