package com.fenronix.mlmanager.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fenronix.mlmanager.objects.AppInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.utils.DialogUtils;

public class UtilsDisplay {

    /**
     * The dialog's entries for the apps: name and package.
     */
    public static List<String> listAppInfoForDialog(List<AppInfo> apps) {
        List<String> entries = new ArrayList<>();
        for (AppInfo app : apps) entries.add(app.getName() + " (" + app.getAPK() + ")");
        return entries;
    }

    /**
     * Builds, without showing, a dialog with an indeterminate progress bar.
     */
    public static MaterialDialog showTitleContentWithProgress(Context context, String title, String content) {
        return new MaterialDialog.Builder(context).title(title).content(content).progress(true, 0).cancelable(false).build();
    }

    /**
     * DialogUtils' snackbar, over the activity when no view is given.
     */
    public static void showSnackbar(Activity activity, String text, String buttonText, File file, View view, int style) {
        DialogUtils.showUndoSnackbar(activity, text, view != null ? view : activity.findViewById(android.R.id.content), buttonText, file, style);
    }
}
