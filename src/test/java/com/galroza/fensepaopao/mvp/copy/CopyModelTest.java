package com.galroza.fensepaopao.mvp.copy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class CopyModelTest {

    @Test
    public void loginAcceptsOnlyTheSampleAccount() {
        List<String> results = new ArrayList<>();
        CopyModel model = new CopyModel();
        model.setListener(new CopyOnListener() {
            @Override
            public void onSucceed(List<String> data) {
                assertNull(data);
                results.add("ok");
            }

            @Override
            public void onFail(String msg) {
                results.add(msg);
            }
        });
        model.setAccount("账户");
        model.setPassword("密码");
        model.login();
        model.setPassword("wrong");
        model.login();
        model.setAccount(null);
        model.login();
        assertEquals(List.of("ok", "账户或密码不对哦", "账户或密码不对哦"), results);
    }
}
