package com.galroza.umeng;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for the UMeng share service: nothing is sent anywhere; it logs what it was asked to
 * share and reports success on the main thread.
 */
public final class UmengShare {

    public static final class ShareData {

        private final String title;
        private final String description;
        private final String url;
        private final String logo;

        public ShareData(String title, String description, String url, String logo) {
            this.title = title;
            this.description = description;
            this.url = url;
            this.logo = logo;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getUrl() {
            return url;
        }

        public String getLogo() {
            return logo;
        }
    }

    public interface OnShareListener {

        void onSucceed(Platform platform);

        void onError(Platform platform, Throwable t);

        void onCancel(Platform platform);
    }

    public static void share(Activity activity, final Platform platform, ShareData data,
                             final OnShareListener listener) {
        Log.i("UmengShare", "share platform=" + platform + " url=" + data.getUrl()
                + " title=" + data.getTitle() + " logo=" + data.getLogo());
        // The stub always posts success when a listener is given and never calls onError or
        // onCancel, whereas a real share can fail or be cancelled by the user.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onSucceed(platform);
                }
            }
        });
    }
}
