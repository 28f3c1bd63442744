package com.galroza.fensepaopao;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.galroza.fensepaopao.ui.activity.HomeActivity;
import com.galroza.fensepaopao.ui.activity.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import stubserver.StubServer;

/**
 * Test support: the backend replacement, started once in-process and reset for each test, with
 * the app pointed at it; and a wait that runs the main looper until the server's answer arrived.
 */
public final class Backend {

    private static StubServer server;

    private Backend() {
    }

    public static StubServer start() {
        enableClicks();
        if (server == null) {
            server = StubServer.start("127.0.0.1", 0);
        }
        server.reset();
        System.setProperty("api", server.url());
        return server;
    }

    /**
     * ButterKnife takes no click until the main looper ran after the last one; a test that ended
     * right after a click would leave clicks off for the next tests.
     */
    private static void enableClicks() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Starts the launcher as Android does, agrees to the terms, logs in with the seed password and
     * opens the home screen that the login hands on to.
     */
    public static HomeActivity login(String phone) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agreement_confirm).performClick();
        ((EditText) login.findViewById(R.id.et_login_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_login_password)).setText("123456");
        login.findViewById(R.id.btn_login_commit).performClick();
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent home = shadowOf(login).getNextStartedActivity();
        return Robolectric.buildActivity(HomeActivity.class, home).setup().get();
    }

    public static void await(BooleanSupplier done) {
        long end = System.nanoTime() + 20_000_000_000L;
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for the app");
    }
}
