/*
 * Exercises the settings screen, the FAQ list and the token handling through the real activities,
 * against the StubServer from Backend.start() and with LoginActivityTest's static helpers. Most
 * tests log in with Backend.login, then open Settings from the Mine tab through settings(), which
 * waits until the profile has filled the name row, and act through clicks, dialogs and typed text
 * before waiting for a toast or a row's text. Some results are checked by asking the server
 * directly through post(), a client of the test's own, and token lifetimes are shaped with
 * setTokenTtl.
 */
package com.galroza.fensepaopao.ui.activity;

import static com.galroza.fensepaopao.ui.activity.LoginActivityTest.awaitToast;
import static com.galroza.fensepaopao.ui.activity.LoginActivityTest.click;
import static com.galroza.fensepaopao.ui.activity.LoginActivityTest.launch;
import static com.galroza.fensepaopao.ui.activity.LoginActivityTest.launchAndAgree;
import static com.galroza.fensepaopao.ui.activity.LoginActivityTest.next;
import static com.galroza.fensepaopao.ui.activity.LoginActivityTest.nextScreen;
import static com.galroza.fensepaopao.ui.activity.LoginActivityTest.open;
import static com.galroza.fensepaopao.ui.activity.LoginActivityTest.requestCode;
import static com.galroza.fensepaopao.ui.activity.LoginActivityTest.texts;
import static com.galroza.fensepaopao.ui.activity.LoginActivityTest.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.graphics.drawable.Drawable;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.NumberPicker;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galroza.fensepaopao.Backend;
import com.galroza.fensepaopao.R;
import com.galroza.fensepaopao.common.MyApplication;
import com.galroza.fensepaopao.net.utils.SharePreferencesUtils;
import com.galroza.widget.layout.SettingBar;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stubserver.StubServer;

/**
 * Settings (from the Mine tab's settings icon): profile edits, password, phone binding, cache,
 * agreements, logout and the token paths; and the FAQ (from the Mine tab), against the backend
 * replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = Backend.start();
    }

    /** The Mine tab of the home screen, tapped and loaded. */
    private static HomeActivity mine(HomeActivity home) {
        // The click goes through the idle-wrapped helper, and the wait ends once the profile name
        // is on screen.
        click(home.findViewById(R.id.tv_home_tab3));
        Backend.await(() -> LoginActivityTest.text(home, R.id.mine_tv_name).length() > 0);
        return home;
    }

    private static SettingActivity settings(HomeActivity home) {
        SettingActivity settings = open(mine(home), R.id.mine_iv_set, SettingActivity.class);
        // The name row being filled is the sign that the profile answer has reached the screen.
        Backend.await(() -> right(settings, R.id.sb_person_data_name).length() > 0);
        return settings;
    }

    private static String right(Activity activity, int id) {
        // String.valueOf turns the row's CharSequence into a String for comparison.
        return String.valueOf(((SettingBar) activity.findViewById(id)).getRightText());
    }

    private static String token() {
        return SharePreferencesUtils.getString(MyApplication.myApplication, "token", null);
    }

    /** Asks the server directly, as the test's own client: the data of its answer. */
    private JsonObject post(String path, String token, String json) throws IOException {
        // The URL is the server's base plus the path, e.g. url() + "getUserMsg", and the token
        // goes in the Authorization header.
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("Authorization", token);
        c.setDoOutput(true);
        c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        // getInputStream throws IOException on an HTTP error status, so a refused request fails
        // the test instead of yielding a value.
        try (InputStream in = c.getInputStream()) {
            String answer = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // Only the "data" member of the JSON envelope is returned.
            return new JsonParser().parse(answer).getAsJsonObject().getAsJsonObject("data");
        }
    }

    /** Takes a photo in the app's picker, opened from the avatar row. */
    private static File takePhoto(SettingActivity settings) throws IOException {
        click(settings.findViewById(R.id.fl_person_data_head));
        return Backend.takePhoto(settings);
    }

    @Test
    public void avatarIsTakenUploadedAndShown() throws IOException {
        SettingActivity settings = settings(Backend.login("13800000001"));
        ImageView shown = settings.findViewById(R.id.iv_person_data_avatar);
        Backend.await(() -> shown.getDrawable() != null);
        // The drawable from the first load is kept so the wait below needs a different one, the
        // uploaded photo.
        Drawable seed = shown.getDrawable();
        File photo = takePhoto(settings);
        awaitToast("修改成功");
        Backend.await(() -> shown.getDrawable() != null && shown.getDrawable() != seed);

        // The server's profile now names the avatar URL, and the bytes served there must equal the
        // photo file byte for byte.
        String avatar = post("getUserMsg", token(), "{}").get("avatar").getAsString();
        try (InputStream in = new URL(avatar).openStream()) {
            assertArrayEquals(Files.readAllBytes(photo.toPath()), in.readAllBytes());
        }
    }

    @Test
    public void avatarIsShownLargeAfterItWasPicked() throws IOException {
        SettingActivity settings = settings(Backend.login("13800000001"));
        click(settings.findViewById(R.id.iv_person_data_avatar));
        // Before a photo is picked, tapping the avatar opens the picker rather than the large
        // view.
        assertEquals(PhotoActivity.class.getName(), nextScreen(settings));

        File photo = takePhoto(settings);
        awaitToast("修改成功");
        ImageActivity image = open(settings, R.id.iv_person_data_avatar, ImageActivity.class);
        // After the pick, the same tap opens ImageActivity with the local photo path as the first
        // "picture" entry.
        assertEquals(photo.getPath(), image.getIntent().getStringArrayListExtra("picture").get(0));
        ViewPager pager = image.findViewById(R.id.vp_image_pager);
        assertEquals(1, pager.getAdapter().getCount());
        // A tap on the single page closes the viewer.
        click(pager.getChildAt(0));
        assertTrue(image.isFinishing());
    }

    @Test
    public void profileFieldsAreEditedAndKept() {
        HomeActivity home = Backend.login("13800000001");
        SettingActivity settings = settings(home);

        click(settings.findViewById(R.id.sb_person_data_name));
        // Each field is edited through the dialog its row opens and checked on the row once the
        // server has accepted it.
        Dialog name = ShadowDialog.getLatestDialog();
        ((EditText) name.findViewById(R.id.et_name_input)).setText("杰哥");
        click(name.findViewById(R.id.tv_name_confirm));
        Backend.await(() -> right(settings, R.id.sb_person_data_name).equals("杰哥"));

        click(settings.findViewById(R.id.sb_person_data_sign));
        Dialog sign = ShadowDialog.getLatestDialog();
        ((EditText) sign.findViewById(R.id.et_input_message)).setText("周末去爬山");
        click(sign.findViewById(R.id.tv_input_confirm));
        Backend.await(() -> right(settings, R.id.sb_person_data_sign).equals("周末去爬山"));

        click(settings.findViewById(R.id.sb_person_data_address));
        ListView places = ShadowDialog.getLatestDialog().findViewById(R.id.lv_address_list);
        // The first pick changes what the list holds; populateItems lays out its new rows so the
        // second pick at position 0 lands, and that entry is read as the city the row must then
        // show.
        shadowOf(places).performItemClick(0);
        shadowOf(places).populateItems();
        String city = (String) places.getItemAtPosition(0);
        shadowOf(places).performItemClick(0);
        Backend.await(() -> right(settings, R.id.sb_person_data_address).equals(city));

        click(settings.findViewById(R.id.sb_person_data_sex));
        // Position 1 of the sex menu is expected to show as "女".
        shadowOf((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_menu_list)).performItemClick(1);
        Backend.await(() -> right(settings, R.id.sb_person_data_sex).equals("女"));

        click(settings.findViewById(R.id.sb_person_data_birth));
        Dialog date = ShadowDialog.getLatestDialog();
        ((NumberPicker) date.findViewById(R.id.np_date_year)).setValue(1995);
        click(date.findViewById(R.id.tv_date_confirm));
        Backend.await(() -> right(settings, R.id.sb_person_data_birth).equals("1995"));

        // A fresh settings screen from the same home reloads the profile, so all five edits must
        // come back from the server.
        SettingActivity again = settings(home);
        assertEquals("杰哥 周末去爬山 " + city + " 女 1995", right(again, R.id.sb_person_data_name) + " "
                + right(again, R.id.sb_person_data_sign) + " " + right(again, R.id.sb_person_data_address) + " "
                + right(again, R.id.sb_person_data_sex) + " " + right(again, R.id.sb_person_data_birth));
    }

    @Test
    public void passwordIsChangedFromSettings() {
        SettingActivity settings = settings(Backend.login("13800000001"));
        String before = token();
        PasswordResetActivity reset = open(settings, R.id.sb_setting_changepass, PasswordResetActivity.class);
        type(reset, R.id.et_password_reset_oldpassword, "123456");
        type(reset, R.id.et_password_reset_password1, "654321");
        type(reset, R.id.et_password_reset_password2, "654321");
        click(reset.findViewById(R.id.btn_password_reset_commit));
        awaitToast("修改成功");
        Backend.await(reset::isFinishing);
        // A changed password comes with a newly stored token.
        assertNotEquals(before, token());
    }

    @Test
    public void passwordChangeErrorsAreShownAndKeepTheLogin() {
        SettingActivity settings = settings(Backend.login("13800000001"));
        PasswordResetActivity reset = open(settings, R.id.sb_setting_changepass, PasswordResetActivity.class);
        type(reset, R.id.et_password_reset_oldpassword, "111111");
        type(reset, R.id.et_password_reset_password1, "654321");
        type(reset, R.id.et_password_reset_password2, "654321");
        click(reset.findViewById(R.id.btn_password_reset_commit));
        awaitToast("原密码错误");
        // The dialog count before the offline attempt lets the test check that this failure raises
        // no new dialog.
        int dialogs = ShadowDialog.getShownDialogs().size();
        // Pointing the api base at port 1 on loopback makes the next request fail to connect; its
        // error text, naming the address, must appear as a toast.
        System.setProperty("api", "http://127.0.0.1:1/api/");
        click(reset.findViewById(R.id.btn_password_reset_commit));
        Backend.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("127.0.0.1"));
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        // Neither failure logs the user out.
        assertTrue(token().startsWith("Bearer "));
    }

    @Test
    public void qqUserBindsAPhone() {
        LoginActivity login = launchAndAgree();
        // The QQ button opens Home straight from the login screen, and that account shows the
        // binding row.
        HomeActivity home = open(login, R.id.iv_login_qq, HomeActivity.class);
        SettingActivity settings = settings(home);
        assertEquals(View.VISIBLE, settings.findViewById(R.id.sb_setting_binding).getVisibility());

        PhoneResetActivity bind = open(settings, R.id.sb_setting_binding, PhoneResetActivity.class);
        type(bind, R.id.et_phone_reset_phone, "13700000002");
        requestCode(bind, R.id.cv_phone_reset_countdown);
        String code = server.smsCode("13700000002");
        // A code sure to differ from the sent one is tried first, to see the refusal before the
        // real code.
        type(bind, R.id.et_phone_reset_code, code.equals("0000") ? "1111" : "0000");
        click(bind.findViewById(R.id.btn_phone_reset_commit));
        awaitToast("验证码错误");
        type(bind, R.id.et_phone_reset_code, code);
        click(bind.findViewById(R.id.btn_phone_reset_commit));
        awaitToast("绑定成功");
        assertTrue(bind.isFinishing());

        // A reopened settings screen hides the binding row once a phone is bound.
        assertEquals(View.GONE, settings(home).findViewById(R.id.sb_setting_binding).getVisibility());
    }

    @Test
    public void cacheIsCleared() throws IOException {
        HomeActivity home = Backend.login("13800000001");
        // A 3 MiB file (3 * 1024 * 1024 = 3145728 zero bytes) makes the cache row show its size in
        // MB.
        Files.write(new File(home.getCacheDir(), "big").toPath(), new byte[3 * 1024 * 1024]);
        SettingActivity settings = settings(home);
        assertTrue(right(settings, R.id.sb_setting_cache), right(settings, R.id.sb_setting_cache).endsWith("MB"));
        // No await follows: clearing must be done by the time the click helper has idled the
        // looper.
        click(settings.findViewById(R.id.sb_setting_cache));
        assertFalse(right(settings, R.id.sb_setting_cache).endsWith("MB"));
        assertFalse(new File(home.getCacheDir(), "big").exists());
    }

    @Test
    public void agreementsOpenAsWebPages() {
        SettingActivity settings = settings(Backend.login("13800000001"));
        WebActivity account = open(settings, R.id.sb_setting_account, WebActivity.class);
        // Each agreement row opens WebActivity, which loads its page into the WebView; the shadow
        // reports the last URL loaded.
        assertEquals("http://protocol.example/api/memberProtocol",
                shadowOf((WebView) account.findViewById(R.id.wv_web_view)).getLastLoadedUrl());
        WebActivity privacy = open(settings, R.id.sb_setting_privacy, WebActivity.class);
        assertEquals("http://protocol.example/api/privacyProtocol",
                shadowOf((WebView) privacy.findViewById(R.id.wv_web_view)).getLastLoadedUrl());
    }

    @Test
    public void logoutReturnsToLoginWithoutTheToken() {
        SettingActivity settings = settings(Backend.login("13800000001"));
        click(settings.findViewById(R.id.btn_setting_exit));
        // Confirming the logout dialog removes the token and starts the login screen.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_message_confirm));
        assertNull(token());
        assertEquals(LoginActivity.class.getName(), nextScreen(settings));
        assertTrue(settings.isFinishing());

        // A later launch must neither finish, as a stored token would make it, nor raise a dialog.
        int dialogs = ShadowDialog.getShownDialogs().size();
        assertFalse(launch().isFinishing());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void expiredTokenIsRenewedAndTheCallRetried() throws IOException {
        // The Mine tab is loaded with a valid token before the swap, so only the settings screen
        // meets the expired one.
        HomeActivity home = mine(Backend.login("13800000001"));
        server.setTokenTtl(0);
        // A direct login under lifetime 0 yields a token already expired; restoring 7200 lets the
        // renewed one last.
        JsonObject issued = post("login", null, "{\"phone\":\"13800000001\",\"password\":\"123456\"}");
        server.setTokenTtl(7200);
        // The stored form is "<token_type> <access_token>", e.g. "Bearer " followed by the access
        // token.
        String expired = issued.get("token_type").getAsString() + " " + issued.get("access_token").getAsString();
        SharePreferencesUtils.setString(home, "token", expired);
        SettingActivity settings = settings(home);
        // The name loads only if the app renewed the token and retried the call, and the new token
        // replaces the expired one.
        assertEquals("阿杰", right(settings, R.id.sb_person_data_name));
        assertNotEquals(expired, token());
        assertTrue(token().startsWith("Bearer "));
    }

    @Test
    public void refusedTokenAsksToLogInAgain() {
        HomeActivity home = mine(Backend.login("13800000001"));
        SharePreferencesUtils.setString(home, "token", "Bearer bogus");
        // Opened directly instead of through settings(), since the name row never fills with a
        // refused token.
        SettingActivity settings = open(home, R.id.mine_iv_set, SettingActivity.class);
        // Waits until the latest dialog carries the re-login message in any of its texts.
        Backend.await(() -> ShadowDialog.getLatestDialog() != null && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("登录失效,请重新登录"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_message_confirm));
        assertNull(token());
        assertEquals(LoginActivity.class.getName(), nextScreen(settings));
    }

    @Test
    public void rowsFollowTheProfile() {
        SettingActivity user = settings(Backend.login("13800000001"));
        // The plain user account hides both the pay-data and the binding rows.
        assertEquals(View.GONE, user.findViewById(R.id.sb_setting_paydata).getVisibility());
        assertEquals(View.GONE, user.findViewById(R.id.sb_setting_binding).getVisibility());
        // Without a stored token the next login goes through the login screen instead of straight
        // home with the first account, as storedTokenGoesStraightHome shows.
        SharePreferencesUtils.deleteKeyData(user, "token");
        SettingActivity anchor = settings(Backend.login("13900000001"));
        assertEquals(View.VISIBLE, anchor.findViewById(R.id.sb_setting_paydata).getVisibility());
    }

    @Test
    public void faqAnswersOpenAndCloseUnderTheirQuestions() {
        QuestionActivity faq = open(mine(Backend.login("13800000001")), R.id.mine_ll_question, QuestionActivity.class);
        RecyclerView list = faq.findViewById(R.id.question_recycleview);
        // getChildCount counts the rows laid out; four questions show at first.
        Backend.await(() -> list.getAdapter() != null && list.getChildCount() == 4);
        assertTrue(texts(list.getChildAt(0)).contains("如何充值金币？"));
        click(list.getChildAt(0));
        // Tapping a question inserts its answer as the row right below it; a second tap removes
        // it, and the next question moves back to position 1.
        Backend.await(() -> list.getChildCount() == 5);
        assertTrue(texts(list.getChildAt(1)).contains("使用支付宝或微信支付即可"));
        click(list.getChildAt(0));
        Backend.await(() -> list.getChildCount() == 4);
        assertTrue(texts(list.getChildAt(1)).contains("视频通话如何收费？"));
    }
}
