/*
 * Shows the two payment methods. A tap opens QrcodeActivity with the extra "way" set to "wechat"
 * or "alipay", and QrcodeActivity uses that value to choose its title, whether the real-name field
 * shows, and which stored entry to display.
 */
package com.galroza.fensepaopao.ui.childactivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.galroza.fensepaopao.R;
import com.galroza.fensepaopao.common.MyActivity;

public class PayWayActivity extends MyActivity {


    /**
     * Rebuilt on every tap; only the latest Intent is kept.
     */
    private Intent intent;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_payway;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.payway_settingbar_wechat, R.id.payway_settingbar_alipay})
    public void onClick(View view){
        // Only the two bound ids reach this switch, so the default branch does nothing.
        switch (view.getId()) {
            case R.id.payway_settingbar_wechat:
                intent = new Intent(this, QrcodeActivity.class);
                intent.putExtra("way", "wechat");
                startActivity(intent);
                break;
            case R.id.payway_settingbar_alipay:
                intent = new Intent(this, QrcodeActivity.class);
                intent.putExtra("way", "alipay");
                startActivity(intent);
                break;

                default:
                    break;
        }
    }

}
