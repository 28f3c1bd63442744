/*
 * Drives MainPresenter against the StubServer that Backend.start() returns, with a ViewRecorder
 * standing in for MainContract.View, and checks each answer by the callback the recorder logs.
 * Each test calls a presenter method and then view.next(), which blocks until the asynchronous
 * answer has arrived, so calls and answers stay paired in order. Login state lives in shared
 * preferences under "token", which the presenter writes and token() reads back.
 */
package com.galroza.fensepaopao.net.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galroza.fensepaopao.Backend;
import com.galroza.fensepaopao.ViewRecorder;
import com.galroza.fensepaopao.bean.Bean;
import com.galroza.fensepaopao.common.MyApplication;
import com.galroza.fensepaopao.net.module.MainContract;
import com.galroza.fensepaopao.net.utils.SharePreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * The envelope's paths as a screen meets them, through MainPresenter and the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class MainPresenterTest {

    private final ViewRecorder view = new ViewRecorder();
    private StubServer server;
    private MainPresenter presenter;

    @Before
    public void setUp() {
        server = Backend.start();
        presenter = new MainPresenter(RuntimeEnvironment.getApplication(), view.of(MainContract.View.class));
    }

    /**
     * Returns the literal text "null" when no token is stored, which is also the value
     * refusedTokenBecomesTokenerror sends as a token.
     */
    private String token() {
        return SharePreferencesUtils.getString(MyApplication.myApplication, "token", "null");
    }

    @Test
    public void loginStoresTheTokenThatLaterCallsCarry() {
        presenter.userLogin("13800000001", "wrong1");
        assertEquals("setMessage:账号或密码错误", view.next());
        // A refused login leaves the stored token unset.
        assertEquals("null", token());

        presenter.userLogin("13800000001", "123456");
        assertEquals("setMessage:登录成功", view.next());
        assertTrue(token().startsWith("Bearer "));

        presenter.getUserMsg(token());
        // getBean is logged with no arguments because a Bean is neither text, number nor list;
        // arg() still hands the Bean itself over.
        assertEquals("getBean", view.next());
        assertEquals("阿杰", view.<Bean>arg().getName());
    }

    @Test
    public void refusedTokenBecomesTokenerror() {
        presenter.getUserMsg("null");
        assertEquals("setErrorMessage:tokenerror", view.next());
    }

    @Test
    public void expiredTokenReachesTheScreenAndIsRenewed() {
        // A lifetime of 0 makes the token this login issues expired at once; restoring 7200
        // afterwards keeps the renewed token valid.
        server.setTokenTtl(0);
        presenter.userLogin("13800000001", "123456");
        assertEquals("setMessage:登录成功", view.next());
        server.setTokenTtl(7200);

        presenter.getUserMsg(token());
        assertEquals("setErrorMessage:Token has expired", view.next());

        presenter.current(token());
        String renewed = view.next();
        // The renewed token is the text after the "upToken:" prefix, fed straight back to prove it
        // is accepted.
        assertTrue(renewed, renewed.startsWith("upToken:Bearer "));
        presenter.getUserMsg(renewed.substring("upToken:".length()));
        assertEquals("getBean", view.next());
    }

    @Test
    public void refusedCodeRequestAndRefreshReachTheScreen() {
        presenter.verification_codes("123");
        assertEquals("setMessage:手机号格式错误", view.next());
        presenter.current("Bearer bogus");
        assertEquals("setErrorMessage:tokenerror", view.next());
    }

    @Test
    public void phoneIsBoundWithTheSentKeyAndTheTypedCode() {
        String token = Backend.token("13800000002");
        presenter.verification_codes("13700000002");
        assertTrue(view.next().startsWith("setResult:"));
        // setResult's first argument is the key the server sent with the code; arg() passes it on
        // together with the code the server reports it texted to that number.
        presenter.bindPhone(token, "13700000002", view.arg(), server.smsCode("13700000002"));
        assertEquals("setMessage:绑定成功", view.next());
    }

    @Test
    public void refusedConnectionReachesTheScreenWithItsOwnText() {
        // Port 1 on the loopback address accepts no connection here, so the failure text that
        // reaches the screen must name the address.
        System.setProperty("api", "http://127.0.0.1:1/api/");
        presenter.getQas();
        String failure = view.next();
        assertTrue(failure, failure.startsWith("setErrorMessage:") && failure.contains("127.0.0.1"));
    }
}
