package app.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.fenronix.mlmanager.objects.AppInfo;

import java.io.File;

public class IntentUtils {
    private static final String APK_TYPE = "application/vnd.android.package-archive";

    public static boolean isAppOpenable(Context context, AppInfo appInfo) {
        return context.getPackageManager().getLaunchIntentForPackage(appInfo.getAPK()) != null;
    }

    public static void openApp(Context context, AppInfo appInfo) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(appInfo.getAPK());
        if (intent != null) {
            context.startActivity(intent);
        }
    }

    public static Intent getUninstallIntent(AppInfo appInfo) {
        Intent intent = new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + appInfo.getAPK()));
        intent.putExtra(Intent.EXTRA_RETURN_RESULT, true);
        return intent;
    }

    public static void uninstallApp(Context context, AppInfo appInfo) {
        context.startActivity(getUninstallIntent(appInfo));
    }

    public static Intent createShareIntent(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(APK_TYPE);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    public static Intent createTextIntent(String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        return intent;
    }

    public static Intent getShareIntent(Context context, File file) {
        return createShareIntent(context, AppUtils.getFileUri(context, file));
    }

    /**
     * Installs the APK file of an app read from disk.
     */
    public static Intent getInstallIntent(Context context, AppInfo appInfo) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(AppUtils.getFileUri(context, new File(appInfo.getSource())), APK_TYPE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static void openGooglePlay(Context context, String packageName) {
        openUrl(context, "https://play.google.com/store/apps/details?id=" + packageName);
    }

    public static void openUrl(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
