package com.galroza.fensepaopao.ui.fragment.main_fragment;

import static com.galroza.fensepaopao.ui.MineScreens.awaitText;
import static com.galroza.fensepaopao.ui.MineScreens.awaitToast;
import static com.galroza.fensepaopao.ui.MineScreens.mine;
import static com.galroza.fensepaopao.ui.MineScreens.open;
import static com.galroza.fensepaopao.ui.MineScreens.pickMenu;
import static com.galroza.fensepaopao.ui.MineScreens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.galroza.fensepaopao.Backend;
import com.galroza.fensepaopao.R;
import com.galroza.fensepaopao.ui.activity.HomeActivity;
import com.galroza.fensepaopao.ui.childactivity.AccountActivity;
import com.galroza.fensepaopao.ui.childactivity.MyDataActivity;
import com.galroza.fensepaopao.ui.childactivity.WithdrawalActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The Mine tab of the home screen: the summary for a user and for an anchor, and the line status.
 */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @Before
    public void setUp() {
        Backend.start();
    }

    @Test
    public void userSeesMembershipAndRecharge() {
        HomeActivity home = mine("13800000001");
        assertEquals("阿杰", text(home, R.id.mine_tv_name));
        assertEquals("ID：600001", text(home, R.id.mine_tv_id));
        assertEquals("5000", text(home, R.id.mine_tv_balance_coin));
        assertEquals("VIP会员", text(home, R.id.mine_tv_viplevel));
        assertEquals("2099-12-31", text(home, R.id.mine_tv_join));
        assertEquals("账户充值", text(home, R.id.mine_tv_amount));
        assertEquals(View.VISIBLE, home.findViewById(R.id.mine_ll_user_content).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.mine_ll_zhubo_content).getVisibility());
        open(home, R.id.mine_ll_topup, AccountActivity.class);
    }

    @Test
    public void anchorSeesLineStatusWithdrawalAndOwnPage() {
        HomeActivity home = mine("13900000001");
        assertEquals("甜甜", text(home, R.id.mine_tv_name));
        assertEquals("空闲", text(home, R.id.mine_tv_linestatus));
        assertEquals("余额提现", text(home, R.id.mine_tv_amount));
        assertEquals(View.GONE, home.findViewById(R.id.mine_ll_user_content).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.mine_ll_zhubo_content).getVisibility());
        open(home, R.id.mine_ll_topup, WithdrawalActivity.class);
        home.findViewById(R.id.mine_tv_anchordata).performClick();
        assertEquals("11", shadowOf(home).getNextStartedActivity().getStringExtra("zhubo_id"));
    }

    @Test
    public void anchorSetsBusy() {
        HomeActivity home = mine("13900000001");
        home.findViewById(R.id.mine_ll_linestatus).performClick();
        pickMenu(1);
        awaitToast("修改成功");
        assertEquals("忙碌", text(home, R.id.mine_tv_linestatus));
        // the server keeps it: the own anchor page reads it back
        MyDataActivity page = open(home, R.id.mine_tv_anchordata, MyDataActivity.class);
        awaitText(page, R.id.mydata_tv_linestatus, "忙碌");
    }
}
