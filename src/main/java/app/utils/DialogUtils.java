package app.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;

import androidx.core.app.NotificationCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fenronix.mlmanager.objects.AppInfo;
import com.fenronix.mlmanagerpro.R;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;

import app.ui.dialog.ConfirmDialog;
import utils.UploadUtils;

public class DialogUtils {
    public static final String CHANNEL_ID = "background";
    /**
     * Snackbar styles: 1 offers undo, which deletes the given file; 2 only tells.
     */
    public static final int SNACKBAR_UNDO = 1;

    public static ConfirmDialog.Builder showTitleContentWithProgress(Context context, String title, String content) {
        return new ConfirmDialog.Builder(context).setTitle(title).setContent(content).setProgress();
    }

    public static void showErrorDialog(Context context, String title, String content) {
        new MaterialDialog.Builder(context).title(title).content(content).positiveText(R.string.ok).show();
    }

    public static void showUndoSnackbar(Context context, String text, View view, String actionText, final File file, int style) {
        Snackbar snackbar = Snackbar.make(view, text, Snackbar.LENGTH_LONG);
        if (style == SNACKBAR_UNDO) {
            snackbar.setAction(actionText, v -> file.delete());
        }
        snackbar.show();
    }

    public static void showBackgroundProgress(Context context, int id, String title, String content) {
        notify(context, id, builder(context, title, content, R.drawable.ic_archive).setProgress(0, 0, true).setOngoing(true));
    }

    public static void showBackgroundResult(Context context, int id, String title, String content, int icon) {
        notify(context, id, builder(context, title, content, icon));
    }

    public static void showUploadDialog(Context context, AppInfo appInfo) {
        UploadUtils.uploadApk(context, appInfo);
    }

    private static NotificationCompat.Builder builder(Context context, String title, String content, int icon) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        return new NotificationCompat.Builder(context, CHANNEL_ID).setContentTitle(title).setContentText(content).setSmallIcon(icon);
    }

    private static void notify(Context context, int id, NotificationCompat.Builder builder) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(id, builder.build());
    }
}
