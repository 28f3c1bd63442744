package com.galroza.fensepaopao.common;

import android.app.Application;

/**
 * The app's Application: keeps itself where the presenters and screens reach it as a Context.
 */
public final class MyApplication extends Application {

    public static MyApplication myApplication;

    @Override
    public void onCreate() {
        super.onCreate();
        myApplication = this;
        registerActivityLifecycleCallbacks(com.galroza.fensepaopao.helper.ActivityStackManager.getInstance());
    }
}
