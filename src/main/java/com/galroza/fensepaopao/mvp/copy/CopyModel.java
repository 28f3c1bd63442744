/*
 * Login model: setters store account and password, then login compares both with fixed literals
 * and reports to its listener on the same thread.
 */
package com.galroza.fensepaopao.mvp.copy;

import com.galroza.fensepaopao.mvp.MvpModel;

public final class CopyModel extends MvpModel<CopyOnListener> {

    private String mAccount;
    private String mPassword;

    public void setAccount(String account) {
        mAccount = account;
    }

    public void setPassword(String password) {
        mPassword = password;
    }

    /**
     * Needs setListener first; a null field just fails, since equals is called on the literal.
     */
    public void login() {
        if ("账户".equals(mAccount) && "密码".equals(mPassword)) {
            // Success passes null rather than a list.
            getListener().onSucceed(null);
        } else {
            getListener().onFail("账户或密码不对哦");
        }
    }

}
