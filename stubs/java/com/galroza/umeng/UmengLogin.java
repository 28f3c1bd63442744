package com.galroza.umeng;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;

/**
 * Stand-in for the UMeng sign-in service: there is no sign-in service here, so it answers with
 * this device's identity on the platform (id from ANDROID_ID), on the main thread.
 */
public final class UmengLogin {

    public static final class LoginData {

        private final String id;
        private final String name;
        private final String avatar;
        private final String sex;

        private LoginData(String id, String name, String avatar, String sex) {
            this.id = id;
            this.name = name;
            this.avatar = avatar;
            this.sex = sex;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getSex() {
            return sex;
        }
    }

    public interface OnLoginListener {

        void onSucceed(Platform platform, LoginData data);

        void onError(Platform platform, Throwable t);

        void onCancel(Platform platform);
    }

    public static void login(Activity activity, final Platform platform, final OnLoginListener listener) {
        String androidId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId == null) {
            androidId = "device";
        }
        boolean qq = platform == Platform.QQ || platform == Platform.QZONE;
        final LoginData data = new LoginData((qq ? "qq_" : "wechat_") + androidId,
                qq ? "QQ用户" : "微信用户", null, "男");
        Log.i("UmengLogin", "login platform=" + platform + " id=" + data.getId());
        // The stub always posts success when a listener is given and never calls onError or
        // onCancel, whereas a sign-in through the real service can fail or be cancelled by the
        // user.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onSucceed(platform, data);
                }
            }
        });
    }
}
