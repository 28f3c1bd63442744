/*
 * Robolectric tests that drive the anchor detail screen against the stub server returned by
 * Backend.start. Most tests log in with a phone number, tap a row of the home screen's online
 * grid, and build AnchorDataActivity from the intent the home screen started. Other tests build it
 * from an intent that carries only the anchor's code. The helpers block on Backend.await while
 * data arrives, take started intents from the launching activity's shadow, and read private fields
 * by reflection where the screen shows nothing. The fields anchor and page are set by open, or
 * directly by a test, before tab, awaitMember, otherDialog or the page assertions use them.
 */
package com.galroza.fensepaopao.ui.childactivity;

import static com.galroza.fensepaopao.ui.fragment.home_fragment.HomeListsTest.count;
import static com.galroza.fensepaopao.ui.fragment.home_fragment.HomeListsTest.hint;
import static com.galroza.fensepaopao.ui.fragment.home_fragment.HomeListsTest.logged;
import static com.galroza.fensepaopao.ui.fragment.home_fragment.HomeListsTest.row;
import static com.galroza.fensepaopao.ui.fragment.home_fragment.HomeListsTest.tap;
import static com.galroza.fensepaopao.ui.fragment.home_fragment.HomeListsTest.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.galroza.fensepaopao.Backend;
import com.galroza.fensepaopao.R;
import com.galroza.fensepaopao.bean.Bean;
import com.galroza.fensepaopao.common.MyApplication;
import com.galroza.fensepaopao.net.module.MainContract;
import com.galroza.fensepaopao.net.presenter.MainPresenter;
import com.galroza.fensepaopao.net.utils.SharePreferencesUtils;
import com.galroza.fensepaopao.ui.activity.HomeActivity;
import com.galroza.fensepaopao.ui.activity.ImageActivity;
import com.galroza.fensepaopao.ui.activity.PhotoActivity;
import com.galroza.fensepaopao.ui.fragment.anchor_fragment.PhotoFragment;
import com.galroza.fensepaopao.ui.fragment.anchor_fragment.VideoFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

/**
 * An anchor's page as a user reaches it from the online anchors on the home screen: details and
 * tabs, follow, chat, call, blacklist, report, guardians and the video player.
 */
@RunWith(RobolectricTestRunner.class)
public class AnchorPageTest {

    /**
     * Kept so reportWithTextAndImage can reach the server's stored reports and media by
     * reflection.
     */
    private StubServer server;
    /**
     * The screen under test, set by open or directly by a test. Every helper that touches the page
     * reads it.
     */
    private AnchorDataActivity anchor;
    /**
     * Decor view of anchor's window, used as the root for every view lookup and text read on the
     * page.
     */
    private View page;

    @Before
    public void setUp() {
        // Runs before each test, so each test logs in against the server started here.
        server = Backend.start();
    }

    /** Logs in and opens the anchor at this place of the online list (0: 甜甜, 2: 安琪). */
    private void open(String phone, int position) {
        HomeActivity home = Backend.login(phone);
        AdapterView<?> grid = home.findViewById(R.id.shipinliaotian_gridview);
        // The home grid fills asynchronously, so waiting for more rows than position keeps row()
        // from asking for a row the adapter does not have yet.
        Backend.await(() -> count(grid) > position);
        // The position is also passed as the row id. The home screen answers by starting an
        // activity, whose intent started() then collects.
        grid.performItemClick(row(grid, position), position, position);
        // setup() drives the activity through create, start, resume and visible, so its requests
        // go out before the wait below.
        anchor = Robolectric.buildActivity(AnchorDataActivity.class, started(home)).setup().get();
        page = anchor.getWindow().getDecorView();
        // Both the header name and the data tab's code must be filled, so the header request and
        // the data tab request have both been answered before any test asserts.
        Backend.await(() -> text(page, R.id.zhubodata_tv_name).length() > 0 && text(page, R.id.anchor_data_tv_code).length() > 0);
    }

    /**
     * Peeks first so the wait does not consume anything. getNextStartedActivity then removes the
     * intent, so successive calls return successive starts in order, and calling twice for one
     * start would wait for a second one.
     */
    private static Intent started(Activity from) {
        Backend.await(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    private static void assertStarts(Activity from, Class<?> screen) {
        // Only the target class name is compared, and the extras are not checked.
        assertEquals(screen.getName(), started(from).getComponent().getClassName());
    }

    /** Shows tab 1 or 2 and returns its grid once filled or hinted. */
    private View tab(int index, Class<? extends Fragment> type) {
        ((ViewPager) page.findViewById(R.id.zhubodata_viewpager)).setCurrentItem(index);
        // setCurrentItem makes the pager attach the page's fragment. The fragment is then found by
        // its type among those attached, not by its position.
        for (Fragment f : anchor.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                View tab = f.getView();
                // The photo and video tabs share the same grid and hint ids. The wait ends on
                // either rows or a visible hint, so a tab with no content still returns.
                Backend.await(() -> count(tab.findViewById(R.id.anchor_photo_gridview)) > 0
                        || tab.findViewById(R.id.anchor_photo_hintlayout).getVisibility() == View.VISIBLE);
                return tab;
            }
        }
        // No attached fragment of the asked type, so the test fails and names the type.
        throw new AssertionError(type);
    }

    private static void tapItem(View tab, int position) {
        AdapterView<?> grid = tab.findViewById(R.id.anchor_photo_gridview);
        grid.performItemClick(row(grid, position), position, position);
    }

    private static Dialog dialog() {
        // Returns only the most recent dialog, so otherDialog resets the record first to avoid
        // getting back one that was shown earlier.
        Backend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private static Object field(Object of, String name) {
        try {
            // getDeclaredField looks only at the runtime class itself. An inherited or misnamed
            // field ends in an AssertionError rather than a checked exception.
            Field f = of.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(of);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for the page's own membership check (nothing on screen tells of it). */
    private void awaitMember() {
        // The flag is read from the activity on each poll until it reads true.
        Backend.await(() -> (Boolean) field(anchor, "is_vip"));
    }

    @Test
    public void anchorDetailsAndDataTab() {
        // The first phone is a member in these tests, and position 0 is the first online anchor.
        open("13800000001", 0);
        assertEquals("甜甜", text(page, R.id.zhubodata_tv_name));
        assertEquals("陪你聊天到天亮", text(page, R.id.zhubodata_tv_sign));
        assertEquals("距你0.0km", text(page, R.id.zhubodata_tv_distance));
        assertEquals("空闲", text(page, R.id.zhubodata_tv_linestatus));
        assertTrue(page.findViewById(R.id.zhubodata_btn_avchat).isEnabled());

        assertEquals("600011", text(page, R.id.anchor_data_tv_code));
        assertEquals("合肥市", text(page, R.id.anchor_data_tv_city));
        assertEquals("92%", text(page, R.id.anchor_data_tv_connect_percent));
        assertEquals("30金币/分钟", text(page, R.id.anchor_data_tv_coin));
        ViewGroup labels = page.findViewById(R.id.anchor_data_flowlayout);
        assertEquals(3, labels.getChildCount());
        assertEquals("温柔", ((TextView) labels.getChildAt(0)).getText().toString());
        assertEquals("收到的礼物（22）", text(page, R.id.anchor_data_tv_gifttotal));
        // Counts the data tab's gift grid and guardian grid.
        assertEquals(6, count(page.findViewById(R.id.anchor_data_gridview)));
        assertEquals(3, count(page.findViewById(R.id.anchor_data_shouhu_gridview)));
    }

    @Test
    public void labelsKeepTheirOwnColours() {
        open("13800000001", 0);
        ViewGroup labels = page.findViewById(R.id.anchor_data_flowlayout);
        int[] colours = new int[labels.getChildCount()];
        for (int i = 0; i < colours.length; i++) {
            // Each label's background is a GradientDrawable. Its colour state list's default
            // colour is compared as an ARGB int, in label order.
            colours[i] = ((GradientDrawable) labels.getChildAt(i).getBackground()).getColor().getDefaultColor();
        }
        assertArrayEquals(new int[]{0xFFFF7AA2, 0xFFFF9F43, 0xFF54A0FF}, colours);
    }

    @Test
    public void guardiansRanking() {
        open("13800000001", 0);
        tap(page.findViewById(R.id.anchor_data_shouhu_ll_shouhu));
        Intent intent = started(anchor);
        // The guardians screen is keyed by the anchor's id, which is not the same as the code
        // 600011 shown on the page.
        assertEquals("11", intent.getStringExtra("zhubo_id"));
        ShouHuActivity rank = Robolectric.buildActivity(ShouHuActivity.class, intent).setup().get();
        View v = rank.getWindow().getDecorView();
        // The wait ends on the third slot, so all three names are asserted only once the ranking
        // has been filled.
        Backend.await(() -> text(v, R.id.shouhurank_tv_name_third).length() > 0);
        assertEquals("老王", text(v, R.id.shouhurank_tv_name_first));
        assertEquals("阿杰", text(v, R.id.shouhurank_tv_name_second));
        assertEquals("大伟", text(v, R.id.shouhurank_tv_name_third));
        assertEquals("南京市", text(v, R.id.shouhurank_tv_city_third));
    }

    @Test
    public void membersOpenThePhotos() {
        open("13800000001", 0);
        View tab = tab(1, PhotoFragment.class);
        assertEquals(3, count(tab.findViewById(R.id.anchor_photo_gridview)));
        tapItem(tab, 1);
        Intent intent = started(anchor);
        assertEquals(ImageActivity.class.getName(), intent.getComponent().getClassName());
        // The image viewer gets the full list of three pictures plus the index of the one tapped.
        assertEquals(3, intent.getStringArrayListExtra("picture").size());
        assertEquals(1, intent.getIntExtra("index", -1));
    }

    @Test
    public void membersPlayAVideoInTheVerticalPlayer() {
        open("13800000001", 0);
        View tab = tab(2, VideoFragment.class);
        assertEquals(2, count(tab.findViewById(R.id.anchor_photo_gridview)));
        tapItem(tab, 1);
        Intent intent = started(anchor);
        // Tapping the second video passes a list holding only that one video, not the whole tab.
        List<?> videos = (List<?>) intent.getSerializableExtra("list_bean");
        assertEquals(1, videos.size());
        String url = ((Bean) videos.get(0)).getVideo();
        assertTrue(url, url.endsWith("/files/tiantian2.mp4"));

        Robolectric.buildActivity(VideoPlayActivity.class, intent).setup();
        // The player's log line must name the same URL the intent carried.
        Backend.await(() -> logged("VideoView", "start url=" + url));
    }

    @Test
    public void nonMembersAreOfferedMembershipForPhotosAndVideos() {
        // The second phone is not a member, so each tap opens a membership dialog instead of the
        // viewer.
        open("13800000002", 0);
        tapItem(tab(1, PhotoFragment.class), 0);
        tap(dialog().findViewById(R.id.tv_vip_image_open));
        assertStarts(anchor, MembersActivity.class);

        // The video tab uses a dialog with its own button id, different from the photo tab's.
        // assertStarts takes the next started intent, after the one taken for the photo tab.
        tapItem(tab(2, VideoFragment.class), 0);
        tap(dialog().findViewById(R.id.tv_vip_open));
        assertStarts(anchor, MembersActivity.class);
    }

    @Test
    public void anchorWithoutVideosSaysSoOnTheVideoTab() {
        // Position 2 of the online list is an anchor who has no videos.
        open("13800000001", 2);
        assertEquals("安琪", text(page, R.id.zhubodata_tv_name));
        View tab = tab(2, VideoFragment.class);
        assertEquals("暂无主播视频~", hint(tab.findViewById(R.id.anchor_photo_hintlayout)));
    }

    @Test
    public void followAndUnfollowFromTheAnchorPage() {
        open("13800000001", 0);
        // This anchor starts out followed, so the first tap unfollows and the second follows
        // again. Each label check waits for the toast that ends the request.
        assertEquals("已关注", text(page, R.id.zhubodata_tv_is_focus));
        tap(page.findViewById(R.id.zhubodata_tv_is_focus));
        Backend.await(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("关注TA", text(page, R.id.zhubodata_tv_is_focus));
        tap(page.findViewById(R.id.zhubodata_tv_is_focus));
        Backend.await(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已关注", text(page, R.id.zhubodata_tv_is_focus));
    }

    /** The page as the router opens it: with the anchor's code alone. */
    private static Intent byCode(Activity from) {
        // No other extras are set, so the page must look up the anchor from the code alone.
        return new Intent(from, AnchorDataActivity.class).putExtra("code", "600011");
    }

    @Test
    public void pageOpenedByCodeRetriesForItsAnchorAfterARenewal() {
        HomeActivity home = Backend.login("13800000001");
        // The token expires before the page opens, so its first lookup meets an expired token.
        // Seeing the name appear shows the lookup was retried.
        Backend.expiredToken("13800000001");
        anchor = Robolectric.buildActivity(AnchorDataActivity.class, byCode(home)).setup().get();
        page = anchor.getWindow().getDecorView();
        Backend.await(() -> "甜甜".equals(text(page, R.id.zhubodata_tv_name)));
        // The token expires again before the follow tap. The success toast shows the follow
        // request was retried as well.
        Backend.expiredToken("13800000001");
        tap(page.findViewById(R.id.zhubodata_tv_is_focus));
        Backend.await(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void tapsBeforeTheDetailsArriveAreIgnored() {
        // The activity is not made visible and the tap comes before any details arrive. Afterwards
        // the label still reads 已关注, so the early tap did not toggle the follow.
        anchor = Robolectric.buildActivity(AnchorDataActivity.class, byCode(Backend.login("13800000001"))).create().start().resume().get();
        page = anchor.getWindow().getDecorView();
        page.findViewById(R.id.zhubodata_tv_is_focus).performClick();
        Backend.await(() -> "甜甜".equals(text(page, R.id.zhubodata_tv_name)));
        assertEquals("已关注", text(page, R.id.zhubodata_tv_is_focus));
    }

    @Test
    public void chatStartsWithTheAnchorsAccount() {
        open("13800000002", 0);
        tap(page.findViewById(R.id.zhubodata_ll_imchat));
        // Checked once, without waiting, so starting the chat must be logged during the tap
        // itself.
        assertTrue(logged("NimUIKit", "startChatting account=600011 "));
    }

    @Test
    public void membersCallTheAnchor() {
        open("13800000001", 0);
        // The call button depends on the page's own membership check. Tapping before it completes
        // could take the non-member path.
        awaitMember();
        tap(page.findViewById(R.id.zhubodata_btn_avchat));
        Backend.await(() -> logged("AVChatKit", "outgoingCall account=600011 "));
    }

    @Test
    public void nonMembersAreAskedToJoinBeforeACall() {
        open("13800000002", 0);
        tap(page.findViewById(R.id.zhubodata_btn_avchat));
        Dialog prompt = dialog();
        assertEquals("您还不是会员哦~，先成为会员吧", text(prompt.getWindow().getDecorView(), R.id.tv_message_message));
        tap(prompt.findViewById(R.id.tv_message_confirm));
        assertStarts(anchor, MembersActivity.class);
        // Confirming the prompt opens the membership screen, and no outgoing call was ever placed.
        assertFalse(logged("AVChatKit", "outgoingCall"));
    }

    @Test
    public void membersShortOfCoinsAreAskedToRecharge() {
        open("13800000003", 0);
        awaitMember();
        // 大伟 (VIP, 800 coins) has paid 790 coins for messages
        List<String> answers = new ArrayList<>();
        // A dynamic proxy stands in for the presenter's view and records each callback as
        // name:firstArgument, for example setContent:10.
        MainContract.View view = (MainContract.View) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{MainContract.View.class}, (p, m, a) -> {
                    answers.add(m.getName() + ":" + a[0]);
                    return null;
                });
        new MainPresenter(anchor, view).sendMsgPaymentCoin(
                SharePreferencesUtils.getString(MyApplication.myApplication, "token", "null"), "790");
        // Per the comment above, 800 minus 790 leaves 10 coins. The data tab showed a rate of 30
        // coins per minute.
        Backend.await(() -> answers.contains("setContent:10"));

        tap(page.findViewById(R.id.zhubodata_btn_avchat));
        Dialog prompt = dialog();
        assertEquals("通话失败", text(prompt.getWindow().getDecorView(), R.id.tv_message_title));
        assertEquals("余额不足,请前往充值", text(prompt.getWindow().getDecorView(), R.id.tv_message_message));
        tap(prompt.findViewById(R.id.tv_message_confirm));
        assertStarts(anchor, AccountActivity.class);
        assertFalse(logged("AVChatKit", "outgoingCall"));
    }

    private Dialog otherDialog() {
        // Clears the dialog record so dialog() cannot return the previous, already dismissed
        // dialog. The toolbar's third child opens the other-actions dialog.
        ShadowDialog.reset();
        ((ViewGroup) page.findViewById(R.id.tb_anchor_bar)).getChildAt(2).performClick();
        return dialog();
    }

    @Test
    public void blacklistAddAndRemove() {
        open("13800000001", 0);
        Dialog add = otherDialog();
        assertEquals("加入黑名单", text(add.getWindow().getDecorView(), R.id.tv_other_blacklist));
        tap(add.findViewById(R.id.ll_other_blacklist));
        Backend.await(() -> "加入成功".equals(ShadowToast.getTextOfLatestToast()));
        // The first dialog must close before otherDialog opens the next one, whose label has
        // flipped to remove.
        Backend.await(() -> !add.isShowing());

        Dialog remove = otherDialog();
        assertEquals("移除黑名单", text(remove.getWindow().getDecorView(), R.id.tv_other_blacklist));
        tap(remove.findViewById(R.id.ll_other_blacklist));
        Backend.await(() -> "移除成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void reportWithTextAndImage() throws IOException {
        open("13800000001", 0);
        tap(otherDialog().findViewById(R.id.ll_other_report));
        Intent intent = started(anchor);
        ReportActivity titles = Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
        AdapterView<?> list = titles.findViewById(R.id.report_listview);
        // The list of report titles loads asynchronously, and five titles are expected.
        Backend.await(() -> count(list) == 5);
        list.performItemClick(row(list, 0), 0, 0);
        ReportContentActivity report = Robolectric.buildActivity(ReportContentActivity.class, started(titles)).setup().get();
        ((EditText) report.findViewById(R.id.reportcontent_et_content)).setText("发布不良内容");
        tap(report.findViewById(R.id.reportcontent_btn_submit));
        // Text alone is rejected, because an image is still required.
        assertEquals("信息未填写完整", ShadowToast.getTextOfLatestToast());

        // the image: PhotoActivity's camera, which saves a PNG where it was told to
        tap(report.findViewById(R.id.reportcontent_iv_content));
        // Backend.takePhoto completes the camera step started by tapping the image view.
        Backend.takePhoto(report);
        tap(report.findViewById(R.id.reportcontent_btn_submit));
        // A successful submit both shows the toast and finishes the screen.
        Backend.await(() -> "举报成功".equals(ShadowToast.getTextOfLatestToast()) && report.isFinishing());

        // the server kept the report with the image itself
        Object store = field(server, "store");
        List<?> reports = (List<?>) field(store, "reports");
        assertEquals(1, reports.size());
        // The first title of the list is the one stored with the report.
        assertEquals("色情低俗", field(reports.get(0), "title"));
        assertEquals("发布不良内容", field(reports.get(0), "text"));
        Object img = field(reports.get(0), "img");
        // The report's img value is the key of the stored media entry.
        Object image = ((Map<?, ?>) field(store, "media")).get(img);
        assertNotNull("stored as " + img, image);
        // The stored bytes equal Backend.PNG, so the image arrived unchanged.
        assertArrayEquals(Backend.PNG, (byte[]) field(image, "data"));
    }
}
