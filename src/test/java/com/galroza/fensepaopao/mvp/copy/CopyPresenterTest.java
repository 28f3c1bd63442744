package com.galroza.fensepaopao.mvp.copy;

import static org.junit.Assert.assertEquals;

import com.galroza.fensepaopao.ViewRecorder;

import org.junit.Test;

/**
 * The mvp sample's login through its presenter, with the model the presenter makes itself.
 */
public class CopyPresenterTest {

    @Test
    public void loginAcceptsOnlyTheSampleAccount() {
        ViewRecorder view = new ViewRecorder();
        CopyPresenter presenter = new CopyPresenter();
        presenter.attach(view.of(CopyContract.View.class));

        presenter.login("账户", "密码");
        assertEquals("loginSuccess:null", view.next());
        presenter.login("账户", "123456");
        assertEquals("loginError:账户或密码不对哦", view.next());
    }
}
