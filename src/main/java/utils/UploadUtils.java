/*
 * Starts an upload of one or more apps. It ensures the upload notification channel exists, wraps
 * each AppInfo as an uploader App in list order, and passes the list to one ApkUploader.
 */
package utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import com.fenronix.apkmirror.objects.App;
import com.fenronix.mlmanager.objects.AppInfo;
import com.fenronix.mlmanagerpro.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.upload.ApkUploader;

/**
 * Hands apps of the lists to the uploader.
 */
public class UploadUtils {

    public static void uploadApk(Context context, AppInfo appInfo) {
        // A one-app list, so a single upload takes the same path as a batch.
        uploadApks(context, Collections.singletonList(appInfo));
    }

    public static void uploadApks(Context context, List<AppInfo> appInfos) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Creating a channel with an id that already exists does not create a second one, so
        // calling this before each upload is harmless. Low importance makes its notifications make
        // no sound.
        manager.createNotificationChannel(new NotificationChannel("channel_upload",
                context.getString(R.string.action_upload), NotificationManager.IMPORTANCE_LOW));
        List<App> apps = new ArrayList<>();
        for (AppInfo appInfo : appInfos) apps.add(new App(appInfo));
        new ApkUploader(context).setApps(apps).upload();
    }
}
