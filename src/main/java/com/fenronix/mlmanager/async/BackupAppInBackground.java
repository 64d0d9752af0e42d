/*
 * Runs as an AsyncTask. onPreExecute calls callback.onLoading on the UI thread, doInBackground
 * writes the tar and then the list file, and onPostExecute reports onFinished or onFailed
 * depending on the result. An empty list, or any IOException or RuntimeException while writing,
 * counts as failure.
 */
package com.fenronix.mlmanager.async;

import android.content.Context;
import android.os.AsyncTask;

import com.fenronix.mlmanager.callbacks.MLManagerCallback;
import com.fenronix.mlmanager.objects.AppInfo;
import com.fenronix.mlmanager.utils.UtilsApp;

import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveOutputStream;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.util.List;

/**
 * Backs up apps into the default backup folder as two files of one name: NAME.tar holds each app's
 * APK as PACKAGE.apk, NAME.ml lists the apps, one "package, version, name" line each.
 */
public class BackupAppInBackground extends AsyncTask<Void, Void, Boolean> {
    private final List<AppInfo> apps;
    private final MLManagerCallback callback;

    public BackupAppInBackground(Context context, List<AppInfo> apps, MLManagerCallback callback) {
        this.apps = apps;
        this.callback = callback;
    }

    @Override
    protected void onPreExecute() {
        callback.onLoading();
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        // With no apps, nothing is written and the callback gets onFailed.
        if (apps.isEmpty()) return false;
        File folder = UtilsApp.getDefaultBackupFolder();
        // The name comes from the current time in milliseconds, which keeps separate backups
        // apart.
        String name = "backup_" + System.currentTimeMillis();
        File tar = new File(folder, name + ".tar");
        try {
            // The result of mkdirs is not checked. If the folder can't be made, opening the tar
            // stream throws an IOException, which the catch below handles.
            folder.mkdirs();
            try (TarArchiveOutputStream output = new TarArchiveOutputStream(new FileOutputStream(tar))) {
                for (AppInfo app : apps) {
                    // The entry takes its size from the APK file, and the bytes copied next must
                    // match it. It is named after the package, not after the file.
                    output.putArchiveEntry(new TarArchiveEntry(new File(app.getSource()), app.getAPK() + ".apk"));
                    // The file is copied straight into the open entry. closeArchiveEntry must
                    // follow before the next entry is put.
                    Files.copy(new File(app.getSource()).toPath(), output);
                    output.closeArchiveEntry();
                }
            }
            // The list is written only after the tar has closed without error.
            try (PrintWriter list = new PrintWriter(new File(folder, name + ".ml"), "UTF-8")) {
                for (AppInfo app : apps) list.println(app.getAPK() + ", " + app.getVersion() + ", " + app.getName());
            }
            return true;
        } catch (IOException | RuntimeException e) {
            // The partly written archive is removed and the task reports failure.
            tar.delete();
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean done) {
        if (done) callback.onFinished();
        else callback.onFailed();
    }
}
