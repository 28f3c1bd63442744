package com.galroza.fensepaopao.net.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.galroza.fensepaopao.Backend;
import com.galroza.fensepaopao.bean.Bean;
import com.galroza.fensepaopao.common.MyApplication;
import com.galroza.fensepaopao.net.module.MainContract;
import com.galroza.fensepaopao.net.utils.SharePreferencesUtils;

import java.util.ArrayList;
import java.util.List;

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

    private final List<String> calls = new ArrayList<>();
    private final List<Bean> beans = new ArrayList<>();
    private StubServer server;
    private MainPresenter presenter;

    @Before
    public void setUp() {
        server = Backend.start();
        presenter = new MainPresenter(RuntimeEnvironment.getApplication(), new Recorder());
    }

    private String token() {
        return SharePreferencesUtils.getString(MyApplication.myApplication, "token", "null");
    }

    private String next() {
        Backend.await(() -> !calls.isEmpty());
        return calls.remove(0);
    }

    @Test
    public void loginStoresTheTokenThatLaterCallsCarry() {
        presenter.userLogin("13800000001", "wrong1");
        assertEquals("setMessage:账号或密码错误", next());
        assertEquals("null", token());

        presenter.userLogin("13800000001", "123456");
        assertEquals("setMessage:登录成功", next());
        assertTrue(token().startsWith("Bearer "));

        presenter.getUserMsg(token());
        assertEquals("getBean", next());
        assertEquals("阿杰", beans.get(0).getName());
    }

    @Test
    public void refusedTokenBecomesTokenerror() {
        presenter.getUserMsg("null");
        assertEquals("setErrorMessage:tokenerror", next());
    }

    @Test
    public void expiredTokenReachesTheScreenAndIsRenewed() {
        server.setTokenTtl(0);
        presenter.userLogin("13800000001", "123456");
        assertEquals("setMessage:登录成功", next());
        server.setTokenTtl(7200);

        presenter.getUserMsg(token());
        assertEquals("setErrorMessage:Token has expired", next());

        presenter.current(token());
        String renewed = next();
        assertTrue(renewed, renewed.startsWith("upToken:Bearer "));
        presenter.getUserMsg(renewed.substring("upToken:".length()));
        assertEquals("getBean", next());
    }

    @Test
    public void refusedConnectionReachesTheScreenWithItsOwnText() {
        System.setProperty("api", "http://127.0.0.1:1/api/");
        presenter.getQas();
        String failure = next();
        assertTrue(failure, failure.startsWith("setErrorMessage:") && failure.contains("127.0.0.1"));
    }

    private class Recorder implements MainContract.View {
        @Override
        public void setResult(String data) {
            calls.add("setResult:" + data);
        }

        @Override
        public void setErrorMessage(String message) {
            calls.add("setErrorMessage:" + message);
        }

        @Override
        public void getBean(Bean data) {
            beans.add(data);
            calls.add("getBean");
        }

        @Override
        public void setMessage(String message) {
            calls.add("setMessage:" + message);
        }

        @Override
        public void getListBean(List<Bean> data) {
            calls.add("getListBean:" + data.size());
        }

        @Override
        public void setContent(String content) {
        }

        @Override
        public void getListBean_second(List<Bean> list) {
        }

        @Override
        public void getListBean_third(List<Bean> list) {
        }

        @Override
        public void getListBean_fourth(List<Bean> list) {
        }

        @Override
        public void upToken(String jsonBean) {
            calls.add("upToken:" + jsonBean);
        }
    }
}
