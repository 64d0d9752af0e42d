package com.fenronix.mlmanager;

import android.app.Application;

import utils.AppComponent;
import utils.AppPreferences;

public class MLManagerApplication extends Application {
    private static AppPreferences appPreferences;
    private static AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        appPreferences = new AppPreferences(this);
        appComponent = new AppComponent();
    }

    public static AppPreferences getAppPreferences() {
        return appPreferences;
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    /**
     * This app's own package.
     */
    public static String getAppPackage() {
        return BuildConfig.APPLICATION_ID;
    }

    public static String getProPackage() {
        return "com.fenronix.mlmanagerpro";
    }

    public static String getContactEmail() {
        return "support@example.com";
    }
}
