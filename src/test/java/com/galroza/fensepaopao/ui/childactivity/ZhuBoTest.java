/*
 * Walks a plain user through the anchor application from the Mine tab: submit is refused first for
 * the missing video and then for the missing avatar photo, and a complete form is accepted and
 * closes the screen. The video comes back from a content picker the test answers itself, as a
 * small file written to the app's cache; both pictures come from takePhoto. A local refresh
 * broadcast to the home activity then shows the Mine tab in its anchor form. The second test only
 * checks the password screen's title.
 */
package com.galroza.fensepaopao.ui.childactivity;

import static com.galroza.fensepaopao.ui.MineScreens.awaitText;
import static com.galroza.fensepaopao.ui.MineScreens.awaitToast;
import static com.galroza.fensepaopao.ui.MineScreens.click;
import static com.galroza.fensepaopao.ui.MineScreens.mine;
import static com.galroza.fensepaopao.ui.MineScreens.open;
import static com.galroza.fensepaopao.Backend.takePhoto;
import static com.galroza.fensepaopao.ui.MineScreens.text;
import static com.galroza.fensepaopao.ui.MineScreens.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galroza.fensepaopao.Backend;
import com.galroza.fensepaopao.R;
import com.galroza.fensepaopao.ui.activity.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/**
 * Becoming an anchor with a video and two pictures; the password screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ZhuBoTest {

    @Before
    public void setUp() {
        // Runs before every test, so the user applying here has not been turned into an anchor by
        // an earlier run.
        Backend.start();
    }

    @Test
    public void userBecomesAnchor() throws Exception {
        HomeActivity home = mine("13800000002");
        ZhuBoActivity apply = open(home, R.id.mine_ll_zhubo, ZhuBoActivity.class);
        click(apply, R.id.zhubo_btn_submit);
        assertEquals("请上传视频", ShadowToast.getTextOfLatestToast());

        click(apply, R.id.zhubo_tv_video);
        // Tapping the video row starts a GET_CONTENT picker for a result, taken here so it can be
        // answered.
        ShadowActivity.IntentForResult picker = shadowOf(apply).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        File clip = new File(apply.getCacheDir(), "hello.mp4");
        // The bytes only have to make a file: before submitting, the screen is checked just for
        // showing the picked file's name.
        Files.write(clip.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        shadowOf(apply).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(clip)));
        assertEquals("hello.mp4", text(apply, R.id.zhubo_tv_video));
        click(apply, R.id.zhubo_btn_submit);
        assertEquals("请上传头像照片", ShadowToast.getTextOfLatestToast());

        click(apply, R.id.zhubo_iv_avatar);
        // The avatar and the second picture are each picked through their own image view before
        // takePhoto answers.
        takePhoto(apply);
        click(apply, R.id.zhubo_iv_idcard);
        takePhoto(apply);
        click(apply, R.id.zhubo_btn_submit);
        awaitToast("申请成功");
        // An accepted application finishes the screen.
        assertTrue(apply.isFinishing());

        // the server made an anchor of the user: the refreshed Mine tab shows the anchor block
        Intent refresh = new Intent("android.intent.action.CART_BROADCAST").putExtra("data", "refresh");
        // The refresh is asked for by a local broadcast with this action and data extra; the Mine
        // tab then shows the withdrawal label of the anchor block.
        LocalBroadcastManager.getInstance(home).sendBroadcast(refresh);
        awaitText(home, R.id.mine_tv_amount, "余额提现");
    }

    @Test
    public void passwordScreenOpensWithItsTitle() {
        // Built straight from its class, without being reached through another screen.
        ModifyPasswordActivity screen = Robolectric.buildActivity(ModifyPasswordActivity.class).setup().get();
        assertEquals("修改密码", title(screen, R.id.tb_test_a_bar));
    }
}
