package app.utils;

import android.content.Context;
import android.net.Uri;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.FileProvider;

import com.fenronix.mlmanager.MLManagerApplication;
import com.fenronix.mlmanager.objects.AppInfo;

import java.io.File;

public class AppUtils {

    /**
     * Where an app's APK is extracted: the extraction folder, named after package and version.
     */
    public static File getApkFile(AppInfo appInfo) {
        return new File(MLManagerApplication.getAppPreferences().getCustomPath(),
                appInfo.getAPK() + "_" + appInfo.getVersion() + ".apk");
    }

    public static boolean isAPKExtracted(AppInfo appInfo) {
        return getApkFile(appInfo).exists();
    }

    public static Uri getShareUri(Context context, AppInfo appInfo) {
        return getFileUri(context, getApkFile(appInfo));
    }

    public static Uri getFileUri(Context context, File file) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
    }

    /**
     * An extraction dialog can be hidden only while its result can go to a notification, that is
     * while notifications are allowed.
     */
    public static boolean canHideDialog(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Pro features are unlocked while the pro package is installed from the store.
     */
    public static boolean isPro(Context context) {
        return isFromStore(context, MLManagerApplication.getProPackage());
    }

    /**
     * Whether the store installed the package; false for a package that is not installed.
     */
    public static boolean isFromStore(Context context, String packageName) {
        try {
            return "com.android.vending".equals(context.getPackageManager().getInstallerPackageName(packageName));
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
