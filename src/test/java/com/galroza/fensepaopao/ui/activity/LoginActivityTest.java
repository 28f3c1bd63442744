/*
 * Runs the login flows in Robolectric against the StubServer from Backend.start(): first-start
 * consent, password login, registration with an SMS code, password reset and the stored-token
 * shortcut. The static helpers here (launch, type, click, next, open, requestCode, texts,
 * awaitToast) are also reused by SettingActivityTest. Server answers arrive asynchronously, so
 * each step after a click waits through Backend.await for a toast, a started activity or a
 * finishing screen before asserting, and SMS codes are read back from the server with smsCode.
 */
package com.galroza.fensepaopao.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.galroza.fensepaopao.Backend;
import com.galroza.fensepaopao.R;
import com.galroza.fensepaopao.common.MyApplication;
import com.galroza.fensepaopao.net.utils.SharePreferencesUtils;
import com.galroza.fensepaopao.ui.childactivity.TextWebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * The start, registration, login and forgotten password, from the launcher against the backend
 * replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = Backend.start();
    }

    /**
     * setup() takes the activity through create, start and resume, so a consent dialog raised at
     * start is already up when this returns.
     */
    static LoginActivity launch() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * Takes the latest dialog to be the consent one that launch() raised; clicking its confirm
     * leaves the screen open for input.
     */
    static LoginActivity launchAndAgree() {
        LoginActivity login = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agreement_confirm).performClick();
        return login;
    }

    /**
     * setText notifies the field's listeners, which is how the commit button's enabled state
     * follows the input in inputRulesAndRefusalsBeforeTheServer.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Waits for the next screen the activity starts: its intent. */
    static Intent next(Activity from) {
        // Peeking waits without consuming; getNextStartedActivity then removes the intent, so a
        // following call sees the screen started after this one.
        Backend.await(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    static String nextScreen(Activity from) {
        return next(from).getComponent().getClassName();
    }

    /** Clicks the view and builds the screen it starts, as Android would. */
    static <T extends Activity> T open(Activity from, int id, Class<T> screen) {
        // Building with the very intent that was started passes its extras to the new screen,
        // which the agreement test relies on.
        click(from.findViewById(id));
        Intent intent = next(from);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The texts the view shows, one per line. */
    static String texts(View view) {
        // EditText and Button are TextViews too, so their text is included; a view that is neither
        // a TextView nor a ViewGroup adds nothing. For a bar holding a title "A" and a text "B",
        // the result is "A\nB\n".
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder all = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    static void awaitToast(String text) {
        Backend.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Clicks as a user does: ButterKnife takes one click per main looper turn, so let it turn. */
    static void click(View view) {
        // Idling first runs the work queued by the previous click; idling after runs what this
        // click posted, so an assertion that follows sees its effect.
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Asks for an SMS code and waits until the screen holds the key the server answered with. */
    static void requestCode(Activity activity, int button) {
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(button).performClick();
        // The count is read after the click, so only a toast that arrives later, with the server's
        // answer, ends the wait; the latest one must then be the sent-code hint.
        int toasts = ShadowToast.shownToastCount();
        Backend.await(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals(activity.getString(R.string.common_code_send_hint), ShadowToast.getTextOfLatestToast());
    }

    /**
     * A null result means no token is stored.
     */
    private static String token() {
        return SharePreferencesUtils.getString(MyApplication.myApplication, "token", null);
    }

    @Test
    public void startAsksForConsentOnceAndClosesWhenRefused() {
        // Resolves the launcher intent through the package manager to prove LoginActivity is the
        // app's entry screen.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.galroza.fensepaopao");
        assertEquals(LoginActivity.class.getName(),
                MyApplication.myApplication.getPackageManager().resolveActivity(main, 0).activityInfo.name);
        LoginActivity refused = launch();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        click(consent.findViewById(R.id.tv_agreement_cancel));
        assertTrue(refused.isFinishing());

        LoginActivity login = launchAndAgree();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(login.isFinishing());
        assertFalse(login.findViewById(R.id.btn_login_commit).isEnabled());

        launch();
        // The third launch adds no dialog: the two shown are the refused and the agreed consent,
        // so agreeing is remembered.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void loginRefusesAWrongPasswordAndOpensHomeWithTheRightOne() {
        LoginActivity login = launchAndAgree();
        type(login, R.id.et_login_phone, "13900000001");
        type(login, R.id.et_login_password, "654321");
        click(login.findViewById(R.id.btn_login_commit));
        awaitToast("账号或密码错误");
        assertNull(token());

        type(login, R.id.et_login_password, "123456");
        click(login.findViewById(R.id.btn_login_commit));
        assertEquals(HomeActivity.class.getName(), nextScreen(login));
        assertTrue(login.isFinishing());
        assertTrue(token().startsWith("Bearer "));
        // The account 13900000001 is stored with is_zhubo "1", the account SettingActivityTest
        // uses for the rows only it shows.
        assertEquals("1", SharePreferencesUtils.getString(login, "is_zhubo", null));
    }

    @Test
    public void registerRefusesAWrongCodeAndHandsTheAccountToLogin() {
        LoginActivity login = launchAndAgree();
        RegisterActivity register = open(login, R.id.tv_login_register, RegisterActivity.class);
        type(register, R.id.et_register_phone, "13700000001");
        requestCode(register, R.id.cv_register_countdown);
        String code = server.smsCode("13700000001");
        // Picks a code that surely differs from the one sent: "1111" when the server sent "0000",
        // else "0000".
        type(register, R.id.et_register_code, code.equals("0000") ? "1111" : "0000");
        type(register, R.id.et_register_password1, "abcdef");
        type(register, R.id.et_register_password2, "abcdef");
        click(register.findViewById(R.id.btn_register_commit));
        awaitToast("验证码错误");

        type(register, R.id.et_register_code, code);
        click(register.findViewById(R.id.btn_register_commit));
        Backend.await(register::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());
        // Hands the register result back to the login screen as Android would deliver it, with the
        // register intent as the request.
        shadowOf(login).receiveResult(register.getIntent(), Activity.RESULT_OK, shadowOf(register).getResultIntent());
        assertEquals("13700000001", text(login, R.id.et_login_phone));

        // No password is typed before this commit, yet Home must still open.
        click(login.findViewById(R.id.btn_login_commit));
        assertEquals(HomeActivity.class.getName(), nextScreen(login));
    }

    @Test
    public void registerShowsTheUserAgreement() {
        RegisterActivity register = open(launchAndAgree(), R.id.tv_login_register, RegisterActivity.class);
        TextWebActivity agreement = open(register, R.id.register_tv_account, TextWebActivity.class);
        assertTrue(texts(agreement.findViewById(R.id.tb_test_a_bar)).contains("用户协议"));
        // The agreement text travels as the "body" extra of the intent that started the screen.
        assertTrue(agreement.getIntent().getStringExtra("body").contains("用户注册协议"));
    }

    @Test
    public void forgottenPasswordIsReplacedWithAnSmsCode() {
        LoginActivity login = launchAndAgree();
        PasswordForgetActivity forget = open(login, R.id.tv_login_forget, PasswordForgetActivity.class);
        type(forget, R.id.et_password_forget_phone, "13800000002");
        requestCode(forget, R.id.cv_password_forget_countdown);
        type(forget, R.id.et_password_forget_code, server.smsCode("13800000002"));
        type(forget, R.id.et_password_forget_password1, "654321");
        type(forget, R.id.et_password_forget_password2, "654321");
        click(forget.findViewById(R.id.btn_password_forget_commit));
        awaitToast("修改成功");
        assertTrue(forget.isFinishing());

        // The login screen is still alive below the finished reset screen, so the new password is
        // tried on it.
        type(login, R.id.et_login_phone, "13800000002");
        type(login, R.id.et_login_password, "654321");
        click(login.findViewById(R.id.btn_login_commit));
        assertEquals(HomeActivity.class.getName(), nextScreen(login));
    }

    @Test
    public void inputRulesAndRefusalsBeforeTheServer() {
        LoginActivity login = launchAndAgree();
        // Ten digits keep the commit disabled, and so does a five-character password with a full
        // phone number.
        type(login, R.id.et_login_phone, "1380000000");
        type(login, R.id.et_login_password, "123456");
        assertFalse(login.findViewById(R.id.btn_login_commit).isEnabled());
        type(login, R.id.et_login_phone, "13800000001");
        type(login, R.id.et_login_password, "12345");
        assertFalse(login.findViewById(R.id.btn_login_commit).isEnabled());
        type(login, R.id.et_login_password, "123456");
        assertTrue(login.findViewById(R.id.btn_login_commit).isEnabled());

        RegisterActivity register = open(login, R.id.tv_login_register, RegisterActivity.class);
        type(register, R.id.et_register_phone, "1370000");
        click(register.findViewById(R.id.cv_register_countdown));
        // No await here: a short number is refused by the screen itself before any request is
        // made.
        assertEquals("手机号输入不正确", ShadowToast.getTextOfLatestToast());

        PasswordForgetActivity forget = open(login, R.id.tv_login_forget, PasswordForgetActivity.class);
        type(forget, R.id.et_password_forget_phone, "13700000009");
        click(forget.findViewById(R.id.cv_password_forget_countdown));
        // The unregistered-number refusal comes from the server, so this one has to wait.
        awaitToast("该手机号未注册");
    }

    @Test
    public void storedTokenGoesStraightHome() {
        // Backend.login leaves a stored token behind, so a fresh launch goes straight to Home and
        // finishes.
        Backend.login("13800000001");
        LoginActivity again = launch();
        assertEquals(HomeActivity.class.getName(), nextScreen(again));
        assertTrue(again.isFinishing());
    }
}
