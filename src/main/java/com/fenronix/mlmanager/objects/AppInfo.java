/*
 * Holds one app's details. Every field is set once in the constructor and read only through
 * getters.
 */
package com.fenronix.mlmanager.objects;

import android.graphics.drawable.Drawable;

/**
 * One app, installed or read from an APK file. getAPK is its package name, getSource the APK file.
 */
public class AppInfo {
    private final String name;
    private final String apk;
    private final String version;
    private final long versionCode;
    private final String source;
    private final String[] splitSource;
    private final String librarySource;
    private final String data;
    private final boolean system;
    private final Drawable icon;

    /**
     * Order: label, package, version name, version code, APK path, split APK paths (which may be
     * null), native library folder and data folder. RetrieveInstalledApps passes null for icon.
     */
    public AppInfo(String name, String apk, String version, long versionCode, String source, String[] splitSource,
                   String librarySource, String data, boolean system, Drawable icon) {
        this.name = name;
        this.apk = apk;
        this.version = version;
        this.versionCode = versionCode;
        this.source = source;
        this.splitSource = splitSource;
        this.librarySource = librarySource;
        this.data = data;
        this.system = system;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public String getAPK() {
        return apk;
    }

    public String getVersion() {
        return version;
    }

    public long getVersionCode() {
        return versionCode;
    }

    public String getSource() {
        return source;
    }

    /**
     * Returns the stored array itself, so changes made by a caller show here too.
     */
    public String[] getSplitSource() {
        return splitSource;
    }

    public String getLibrarySource() {
        return librarySource;
    }

    public String getData() {
        return data;
    }

    public boolean isSystem() {
        return system;
    }

    public Drawable getIcon() {
        return icon;
    }

    /**
     * Id of this app's background notification, one per package.
     */
    public long getBackgroundId() {
        // The package name's String.hashCode, widened to long, so the id stays the same across
        // runs. Two packages whose hashes are equal share one id.
        return apk.hashCode();
    }

}
