/*
 * Callback pair through which CopyModel reports a login result to CopyPresenter.
 */
package com.galroza.fensepaopao.mvp.copy;

import java.util.List;

public interface CopyOnListener {

    void onSucceed(List<String> data);

    void onFail(String msg);

}
