package com.fenronix.mlmanager.activities;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.fenronix.mlmanager.Config;
import com.fenronix.mlmanager.MLManagerApplication;
import com.fenronix.mlmanager.objects.AppInfo;
import com.fenronix.mlmanager.objects.Result;
import com.fenronix.mlmanagerpro.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;
import com.like.LikeButton;
import com.like.OnLikeListener;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.Set;

import app.callbacks.AppClearCacheConfirmListener;
import app.callbacks.AppClearCacheDoneFunction;
import app.callbacks.AppClearCacheFailedSupplier;
import app.callbacks.AppClearCacheSupplier;
import app.callbacks.AppClearDataFailedSupplier;
import app.callbacks.AppClearDataSupplier;
import app.callbacks.AppExtractFailedSupplier;
import app.callbacks.AppShowResultFunction;
import app.callbacks.AppStoragePermissionCallback;
import app.check.AppChecker;
import app.ui.dialog.ConfirmDialog;
import app.ui.dialog.DialogResult;
import app.utils.AppUtils;
import app.utils.DialogUtils;
import app.utils.IntentUtils;
import functions.ValueFunction;
import functions.ValueSupplier;
import utils.AppPreferences;
import values.ResultValue;

/**
 * Details of one app, started from the list with the app's fields as extras, and its actions.
 */
public class AppActivity extends BaseActivity {
    CollapsingToolbarLayout toolbar_layout;
    AppBarLayout toolbar_bar;
    ImageView icon;
    TextView name;
    TextView versionName;
    TextView versionCode;
    LinearLayout open;
    LinearLayout uninstall;
    LikeButton favorite;
    LikeButton hide;
    LinearLayout hide_ll;
    TextView hide_text;
    TextView apk;
    TextView size;
    LinearLayout storeLinearLayout;
    MaterialButton store;
    LinearLayout clearCacheLinearLayout;

    private final ActivityResultLauncher<String> storagePermission =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), new AppStoragePermissionCallback(this));
    private AppInfo appInfo;
    private AppPreferences appPreferences;

    /**
     * Storage permission answered: extraction goes on only when it was granted.
     */
    public static void onStoragePermissionResult(AppActivity activity, Boolean granted) {
        if (granted) activity.extract();
    }

    // Results told when a task fails before it could answer.
    public static Object clearCacheFailed() { return new ResultValue(false, R.string.dialog_clear_cache_fail); }
    public static Object clearDataFailed() { return new ResultValue(false, R.string.dialog_clear_data_fail); }
    public static Object extractFailed() { return new ResultValue(false, R.string.dialog_extract_fail); }

    /**
     * Clear cache confirmed: the cache folder is emptied while the dialog shows progress.
     */
    public static void clearCache(AppActivity activity, ConfirmDialog dialog, DialogResult result) {
        ConfirmDialog progress = DialogUtils.showTitleContentWithProgress(activity,
                activity.getString(R.string.action_clear_cache), activity.getString(R.string.dialog_clear_progress)).build();
        activity.runTask(new AppClearCacheSupplier(activity, progress), new AppClearCacheFailedSupplier(), new AppClearCacheDoneFunction(activity, progress));
    }

    public static Object deleteCache(AppActivity activity, ConfirmDialog dialog) {
        return activity.deleteContents(new File(activity.appInfo.getData(), "cache"), R.string.dialog_clear_cache_done, R.string.dialog_clear_cache_fail);
    }

    public static Object clearCacheDone(AppActivity activity, ConfirmDialog dialog, ResultValue value) {
        dialog.dismiss();
        return showResult(activity, value);
    }

    public static Object deleteData(AppActivity activity) {
        return activity.deleteContents(new File(activity.appInfo.getData()), R.string.dialog_clear_data_done, R.string.dialog_clear_data_fail);
    }

    public static Object showResult(AppActivity activity, ResultValue value) {
        Snackbar.make(activity.apk, value.getMessage(), Snackbar.LENGTH_LONG).show();
        return value;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initActivity(savedInstanceState, R.layout.activity_app);
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        appPreferences = MLManagerApplication.getAppPreferences();
        Intent intent = getIntent();
        appInfo = new AppInfo(intent.getStringExtra("app_name"), intent.getStringExtra("app_apk"),
                intent.getStringExtra("app_version"), intent.getIntExtra("app_version_code", 0),
                intent.getStringExtra("app_source"), intent.getStringArrayExtra("app_split_source"),
                intent.getStringExtra("app_library_source"), intent.getStringExtra("app_data"),
                intent.getBooleanExtra("app_isSystem", false), null);
        setInitialConfiguration();
        setScreenElements();
    }

    private void setInitialConfiguration() {
        toolbar_layout.setTitle(appInfo.getName());
    }

    private void setScreenElements() {
        try {
            icon.setImageDrawable(getPackageManager().getApplicationIcon(appInfo.getAPK()));
        } catch (Exception e) {
            icon.setImageResource(R.drawable.ic_launcher);
        }
        name.setText(appInfo.getName());
        versionName.setText(appInfo.getVersion());
        versionCode.setText(String.valueOf(appInfo.getVersionCode()));
        apk.setText(appInfo.getAPK());
        size.setText(String.format(getString(R.string.apk_size),
                Formatter.formatFileSize(this, new File(appInfo.getSource()).length())));

        if (!IntentUtils.isAppOpenable(this, appInfo)) open.setVisibility(View.GONE);
        if (appInfo.isSystem()) uninstall.setVisibility(View.GONE);
        // The store page is offered for apps that the store installed.
        storeLinearLayout.setVisibility(AppUtils.isFromStore(this, appInfo.getAPK()) ? View.VISIBLE : View.GONE);
        clearCacheLinearLayout.setVisibility(appInfo.getData() != null ? View.VISIBLE : View.GONE);
        // Hiding apps is a pro feature.
        hide_ll.setVisibility(AppUtils.isPro(this) ? View.VISIBLE : View.GONE);

        favorite.setLiked(appPreferences.getFavoriteApps().contains(appInfo.getAPK()));
        // One listener serves both toggles; the button tells which list it saves.
        OnLikeListener toggle = new OnLikeListener() {
            @Override
            public void liked(LikeButton likeButton) {
                saveToggle(likeButton == hide, true);
            }

            @Override
            public void unLiked(LikeButton likeButton) {
                saveToggle(likeButton == hide, false);
            }
        };
        favorite.setOnLikeListener(toggle);
        boolean hidden = appPreferences.getHiddenApps().contains(appInfo.getAPK());
        hide.setLiked(hidden);
        hide_text.setText(hidden ? R.string.action_unhide : R.string.action_hide);
        hide.setOnLikeListener(toggle);
    }

    private void saveToggle(boolean hiddenList, boolean add) {
        Set<String> packages = hiddenList ? appPreferences.getHiddenApps() : appPreferences.getFavoriteApps();
        if (add) packages.add(appInfo.getAPK());
        else packages.remove(appInfo.getAPK());
        if (hiddenList) {
            appPreferences.setHiddenApps(packages);
            hide_text.setText(add ? R.string.action_unhide : R.string.action_hide);
        } else {
            appPreferences.setFavoriteApps(packages);
        }
    }

    /**
     * Runs task off the main thread and hands its result to done on it; onError answers instead
     * when the task throws.
     */
    private void runTask(ValueSupplier task, ValueSupplier onError, ValueFunction done) {
        Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Object result;
            try {
                result = task.get();
            } catch (RuntimeException e) {
                result = onError.get();
            }
            final Object value = result;
            handler.post(() -> done.apply(value));
        }).start();
    }

    private ResultValue deleteContents(File folder, int done, int failed) {
        try {
            if (folder.isDirectory()) FileUtils.cleanDirectory(folder);
            return new ResultValue(true, done);
        } catch (IOException | IllegalArgumentException e) {
            return new ResultValue(false, failed);
        }
    }

    public void toStart() {
        IntentUtils.openApp(this, appInfo);
    }

    public void toUninstall() {
        startActivityForResult(IntentUtils.getUninstallIntent(appInfo), Config.UNINSTALL_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Config.UNINSTALL_REQUEST_CODE && resultCode == RESULT_OK) {
            finish();
        }
    }

    public void toStore() {
        IntentUtils.openGooglePlay(this, appInfo.getAPK());
    }

    public void toExtract() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            storagePermission.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            extract();
        }
    }

    private void extract() {
        ConfirmDialog progress = DialogUtils.showTitleContentWithProgress(this,
                String.format(getString(R.string.dialog_saving), appInfo.getName()), getString(R.string.dialog_saving_description)).build();
        runTask(() -> new AppChecker().check(this, appInfo, false) instanceof Result.Success
                        ? new ResultValue(true, R.string.dialog_saved_description) : extractFailed(),
                new AppExtractFailedSupplier(), value -> {
                    progress.dismiss();
                    if (((ResultValue) value).isSuccess()) {
                        DialogUtils.showUndoSnackbar(this, String.format(getString(R.string.dialog_saved_description), appInfo.getName()),
                                apk, getString(R.string.button_undo), AppUtils.getApkFile(appInfo), DialogUtils.SNACKBAR_UNDO);
                    } else {
                        DialogUtils.showErrorDialog(this, getString(R.string.dialog_extract_fail), getString(R.string.dialog_extract_fail_description));
                    }
                    return value;
                });
    }

    public void toClearCache() {
        new ConfirmDialog.Builder(this).setTitle(getString(R.string.action_clear_cache))
                .setContent(getString(R.string.dialog_clear_cache_description))
                .setPositiveText(R.string.ok).setNegativeText(R.string.cancel)
                .setPositiveClick(new AppClearCacheConfirmListener(this)).build();
    }

    public void toClearData() {
        new ConfirmDialog.Builder(this).setTitle(getString(R.string.action_clear_data))
                .setContent(getString(R.string.dialog_clear_data_description))
                .setPositiveText(R.string.ok).setNegativeText(R.string.cancel)
                .setPositiveClick((dialog, result) -> runTask(new AppClearDataSupplier(this), new AppClearDataFailedSupplier(), new AppShowResultFunction(this))).build();
    }

    public void toUpload() {
        DialogUtils.showUploadDialog(this, appInfo);
    }

    private void copyToClipboard(String text) {
        ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(appInfo.getName(), text));
        Snackbar.make(apk, String.format(getString(R.string.copied_clipboard), text), Snackbar.LENGTH_SHORT).show();
    }

    public boolean copyVersionNameCodeToClipboard() {
        copyToClipboard(appInfo.getVersion() + " (" + appInfo.getVersionCode() + ")");
        return true;
    }

    public boolean copyPackageNameToClipboard() {
        copyToClipboard(appInfo.getAPK());
        return true;
    }
}
