/*
 * Runs the avchatkit MainPresenter's calls one after another, in the order of a video call with an
 * anchor, against Backend. Each view callback is read back from a ViewRecorder as its name and
 * message, and arg() gives the object passed with it. All steps share one token, so each one
 * relies on the server state left by the steps before it.
 */
package com.netease.nim.avchatkit.net.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galroza.fensepaopao.Backend;
import com.galroza.fensepaopao.ViewRecorder;
import com.galroza.fensepaopao.bean.Bean;
import com.galroza.fensepaopao.common.MyApplication;
import com.netease.nim.avchatkit.net.module.MainContract;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The calls of the avchatkit presenter in a video call's order, each reaching the server and the
 * screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AvchatkitPresenterTest {

    @Test
    public void videoCallWithAnAnchor() {
        Backend.start();
        String token = Backend.token("13800000001");
        ViewRecorder view = new ViewRecorder();
        // The application serves as context because no screen is needed.
        MainPresenter presenter = new MainPresenter(MyApplication.myApplication, view.of(MainContract.View.class));

        presenter.isZhuBo(token);
        assertEquals("getBean", view.next());
        assertEquals("0", view.<Bean>arg().getIs_zhubo());
        // Passing the string "null" as a token gets setErrorMessage instead of getBean.
        presenter.isZhuBo("null");
        assertEquals("setErrorMessage:tokenerror", view.next());

        // The call must be created and connected first, so "room-1" exists for the detail, gift,
        // comment and label calls below.
        presenter.createVideoCall(token, "600011", "room-1");
        assertEquals("setMessage:创建成功", view.next());
        presenter.connectVideoCall(token, "room-1");
        assertEquals("setMessage:连接成功", view.next());
        presenter.getZhuBoDetail(token, "room-1", "合肥市");
        assertEquals("getBean", view.next());
        assertEquals("甜甜", view.<Bean>arg().getData().getName());
        // 阿杰 follows her already.
        presenter.disConcernZhuBo(token, "11");
        assertEquals("setMessage:取消成功", view.next());
        presenter.concernZhuBo(token, "11");
        assertEquals("setMessage:关注成功", view.next());
        presenter.judgeUserCoin(token, "600011");
        assertEquals("setMessage:成功", view.next());
        presenter.giveGift(token, "room-1", "3", "2");
        assertEquals("setMessage:赠送成功", view.next());

        // The call ends: at least one minute at 30 coins.
        presenter.zhuBoComment(token, "room-1", 7);
        // The callback name carries the 7 passed in; "30" is the coin charge for the call.
        assertEquals("setDataBean:7", view.next());
        assertEquals("30", view.<Bean>arg().getCoin());
        presenter.labelList();
        assertEquals("getListBean:[8]", view.next());
        // A first evaluation reports both a dialog message and a plain message; the same
        // evaluation repeated for the room is refused.
        presenter.addZhuBoLabel(token, "room-1", "4", null, 5);
        assertEquals("setDialogMessage:null:5", view.next());
        assertEquals("setMessage:评价成功", view.next());
        presenter.addZhuBoLabel(token, "room-1", "4", null, 5);
        assertEquals("setMessage:您已评价过", view.next());

        presenter.giftList(token);
        assertEquals("getBean", view.next());
        // 4950 is the starting 5000 minus the call's 30, minus 20 for this gift and amount, the
        // same drop from 5000 to 4980 that the uikit test sees.
        assertEquals("4950", view.<Bean>arg().getBalance_coin());
        presenter.current(token);
        // A renewal answers upToken with a new "Bearer " token.
        String renewed = view.next();
        assertTrue(renewed, renewed.startsWith("upToken:Bearer "));
        // The old token was swapped: a second renewal with it is refused, and no token is made.
        presenter.current(token);
        assertEquals("setMessage:登录已失效,请重新登录", view.next());
    }
}
