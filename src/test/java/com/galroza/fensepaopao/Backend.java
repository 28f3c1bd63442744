package com.galroza.fensepaopao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;

import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galroza.fensepaopao.common.MyApplication;
import com.galroza.fensepaopao.net.module.MainContract;
import com.galroza.fensepaopao.net.presenter.MainPresenter;
import com.galroza.fensepaopao.net.utils.SharePreferencesUtils;
import com.galroza.fensepaopao.ui.activity.PhotoActivity;

import com.galroza.fensepaopao.ui.activity.HomeActivity;
import com.galroza.fensepaopao.ui.activity.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Base64;
import java.util.Map;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import stubserver.StubServer;

/**
 * Test support: the backend replacement, started once in-process and reset for each test, with
 * the app pointed at it; and a wait that runs the main looper until the server's answer arrived.
 */
public final class Backend {

    /** A 1x1 PNG, the picture the camera hands back. */
    public static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    private static StubServer server;

    private Backend() {
    }

    public static StubServer start() {
        freshProcess();
        if (server == null) {
            server = StubServer.start("127.0.0.1", 0);
        }
        server.reset();
        System.setProperty("api", server.url());
        return server;
    }

    /**
     * What a new process starts without: ButterKnife takes no click until the main looper ran
     * after the last one, LocalBroadcastManager keeps its receivers and FileProvider the folders of
     * the first test, each test having its own.
     */
    private static void freshProcess() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            Field broadcasts = LocalBroadcastManager.class.getDeclaredField("mInstance");
            broadcasts.setAccessible(true);
            broadcasts.set(null, null);
            Field folders = FileProvider.class.getDeclaredField("sCache");
            folders.setAccessible(true);
            ((Map<?, ?>) folders.get(null)).clear();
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

    /**
     * Logs in through the app's presenter, as the login screen does, and gives the token it stored.
     */
    public static String token(String phone) {
        ViewRecorder view = new ViewRecorder();
        new MainPresenter(MyApplication.myApplication, view.of(MainContract.View.class)).userLogin(phone, "123456");
        assertEquals("setMessage:登录成功", view.next());
        return SharePreferencesUtils.getString(MyApplication.myApplication, "token", "null");
    }

    /**
     * As {@link #token}, while the server gives tokens that expire at once: the stored token has
     * expired, and the app's next request meets "Token has expired".
     */
    public static String expiredToken(String phone) {
        server.setTokenTtl(0);
        String token = token(phone);
        server.setTokenTtl(7200);
        return token;
    }

    /**
     * In the PhotoActivity that {@code from} started: the camera button, and the camera's picture
     * saved where the picker asked for it. Returns the picture's file.
     */
    public static File takePhoto(Activity from) throws IOException {
        PhotoActivity photo = Robolectric.buildActivity(PhotoActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        photo.findViewById(R.id.fab_photo_floating).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent camera = shadowOf(photo).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File file = new File(new File(photo.getCacheDir(), "photo"), output.getLastPathSegment());
        Files.write(file.toPath(), PNG);
        shadowOf(photo).receiveResult(camera, Activity.RESULT_OK, null);
        return file;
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
