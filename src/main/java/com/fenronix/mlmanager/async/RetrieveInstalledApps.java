/*
 * Runs as an AsyncTask that reports to a LoadAppsCallback: onLoading before the work, then
 * onFinished with the list, which may be empty. In the background it reads every installed package
 * once, together with the favourite and hidden sets. For each package it decides whether the
 * package belongs to the requested AppType and, if so, builds an AppInfo. The result is sorted by
 * label.
 */
package com.fenronix.mlmanager.async;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;

import com.fenronix.mlmanager.MLManagerApplication;
import com.fenronix.mlmanager.callbacks.LoadAppsCallback;
import com.fenronix.mlmanager.enums.AppType;
import com.fenronix.mlmanager.objects.AppInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Reads the apps of one list from the PackageManager in the background, sorted by name. Hidden
 * apps show only in the hidden list, favourites in the favourite list too.
 */
public class RetrieveInstalledApps extends AsyncTask<Void, Void, List<AppInfo>> {
    private final Context context;
    private final AppType appType;
    private final LoadAppsCallback callback;

    public RetrieveInstalledApps(Context context, AppType appType, LoadAppsCallback callback) {
        // Keeps the application context, so the task holds no reference to the calling activity or
        // fragment.
        this.context = context.getApplicationContext();
        this.appType = appType;
        this.callback = callback;
    }

    @Override
    protected void onPreExecute() {
        callback.onLoading();
    }

    @Override
    protected List<AppInfo> doInBackground(Void... voids) {
        PackageManager packageManager = context.getPackageManager();
        // Both sets are read once per run. Changes made during the load show only on the next
        // load.
        Set<String> favorites = MLManagerApplication.getAppPreferences().getFavoriteApps();
        Set<String> hidden = MLManagerApplication.getAppPreferences().getHiddenApps();
        List<AppInfo> apps = new ArrayList<>();
        for (PackageInfo packageInfo : packageManager.getInstalledPackages(PackageManager.GET_META_DATA)) {
            ApplicationInfo info = packageInfo.applicationInfo;
            // Packages without application info are skipped.
            if (info == null) continue;
            boolean system = (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            boolean isHidden = hidden.contains(packageInfo.packageName);
            boolean include;
            // Example: a user app that is a favourite and not hidden appears in INSTALLED and
            // FAVORITE, but not in SYSTEM. A hidden system app appears only in HIDDEN.
            switch (appType) {
                case SYSTEM:
                    include = system && !isHidden;
                    break;
                case FAVORITE:
                    include = favorites.contains(packageInfo.packageName) && !isHidden;
                    break;
                case HIDDEN:
                    include = isHidden;
                    break;
                // INSTALLED and any other value: apps that are not system apps and not hidden.
                default:
                    include = !system && !isHidden;
            }
            if (include) {
                // The label is resolved for each app. The icon is left null here.
                apps.add(new AppInfo(packageManager.getApplicationLabel(info).toString(), packageInfo.packageName,
                        packageInfo.versionName, packageInfo.getLongVersionCode(), info.sourceDir, info.splitSourceDirs,
                        info.nativeLibraryDir, info.dataDir, system, null));
            }
        }
        // Case is ignored, so "alpha" sorts before "Beta".
        Collections.sort(apps, (a, b) -> a.getName().compareToIgnoreCase(b.getName()));
        return apps;
    }

    @Override
    protected void onPostExecute(List<AppInfo> apps) {
        callback.onFinished(apps);
    }
}
