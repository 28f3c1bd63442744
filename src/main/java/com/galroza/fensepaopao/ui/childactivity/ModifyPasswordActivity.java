/*
 * Shows the password-change layout under the given title bar. View setup and data loading are
 * empty, and every click falls to the default branch, so nothing happens.
 */
package com.galroza.fensepaopao.ui.childactivity;

import android.os.Bundle;
import android.view.View;

import com.galroza.fensepaopao.R;
import com.galroza.fensepaopao.common.MyActivity;

public class ModifyPasswordActivity extends MyActivity implements View.OnClickListener {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_modifypassword;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected int getTitleId() {
        return R.id.tb_test_a_bar;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }
}
