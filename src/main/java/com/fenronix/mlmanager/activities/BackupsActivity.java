/*
 * Screen that lists the backup files found in the default backup folder and lets the user pick
 * installed apps and back them up. onCreate binds the views, reads the preferences and makes sure
 * the folder exists. onResume then rescans the folder to fill the list and the count label, so
 * each return to the screen shows the current files. selectApps loads the installed apps in the
 * background and fills the shared selectedApps list from a multi-choice dialog, and createBackup
 * later hands that list to the background backup task. After a successful backup the screen calls
 * onResume again to rescan.
 */
package com.fenronix.mlmanager.activities;

import android.os.Build;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fenronix.mlmanager.MLManagerApplication;
import com.fenronix.mlmanager.R;
import com.fenronix.mlmanager.adapters.BackupAdapter;
import com.fenronix.mlmanager.async.BackupAppInBackground;
import com.fenronix.mlmanager.async.RetrieveInstalledApps;
import com.fenronix.mlmanager.callbacks.LoadAppsCallback;
import com.fenronix.mlmanager.callbacks.MLManagerCallback;
import com.fenronix.mlmanager.enums.AppType;
import com.fenronix.mlmanager.objects.AppInfo;
import com.fenronix.mlmanager.objects.BackupFile;
import utils.AppPreferences;
import com.fenronix.mlmanager.utils.UtilsApp;
import com.fenronix.mlmanager.utils.UtilsDisplay;
import com.fenronix.mlmanager.utils.UtilsUI;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FilenameUtils;

public class BackupsActivity extends AppCompatActivity {
    @BindView(R.id.restoreList) RecyclerView restoreList;
    @BindView(R.id.backup_selected_apps) TextView backup_selected_apps;
    @BindView(R.id.backups_not_available) TextView backups_not_available;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.backups_device_nme) TextView device_name;
    @BindView(R.id.backups_created) TextView available_backups;
    /**
     * Preferences object taken from the application and read for the bar colors; it is set in
     * onCreate before setupToolbarAndStatusBar uses it.
     */
    private AppPreferences appPreferences;
    /**
     * Apps chosen in the selection dialog. The list is created empty in onCreate, cleared at the
     * start of each selectApps call and passed as it stands to the backup task by createBackup, so
     * a backup started before any selection gets an empty list.
     */
    private List<AppInfo> selectedApps;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_backups);

        // Binding must come before setupToolbarAndStatusBar, which uses the bound toolbar field;
        // without it the view fields stay null.
        ButterKnife.bind(this);
        appPreferences = MLManagerApplication.getAppPreferences();
        selectedApps = new ArrayList<>();

        setupToolbarAndStatusBar();
        // Creating the folder here gives the later scans in onResume a directory to list.
        ensureBackupFolder();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, and also after a finished backup, so files added or
        // deleted meanwhile show up.
        refreshBackupList();
        updateBackupInfo();
    }

    private void setupToolbarAndStatusBar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Status and navigation bar colors can only be set on Lollipop and later, so older
        // versions keep their default bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // The status bar gets a color derived from the primary color through UtilsUI.darker
            // with factor 0.8.
            getWindow().setStatusBarColor(UtilsUI.darker(appPreferences.getPrimaryColorPref(), 0.8));
            // When the black navigation bar preference is on, the navigation bar color is left
            // unchanged.
            if (!appPreferences.getNavigationBlackPref()) {
                getWindow().setNavigationBarColor(appPreferences.getPrimaryColorPref());
            }
        }
    }

    private void updateBackupInfo() {
        device_name.setText(Build.MODEL);
        // The count comes from a fresh folder scan, separate from the one in refreshBackupList, so
        // it reflects the folder at this moment.
        available_backups.setText(String.format(getString(R.string.backups_available), loadBackupFiles().size()));
    }

    private void ensureBackupFolder() {
        File backupsFolder = UtilsApp.getDefaultBackupFolder();
        if (!backupsFolder.exists()) {
            // mkdir creates only the last directory level of the path.
            backupsFolder.mkdir();
        }
    }

    private void refreshBackupList() {
        List<BackupFile> backupList = loadBackupFiles();
        // With no backups only the placeholder label is shown; the RecyclerView keeps whatever
        // adapter it had before.
        if (backupList.isEmpty()) {
            backups_not_available.setVisibility(View.VISIBLE);
        } else {
            backups_not_available.setVisibility(View.GONE);

            // A new layout manager and adapter are set on each refresh, so the list always shows
            // the latest scan.
            restoreList.setHasFixedSize(true);
            restoreList.setLayoutManager(new LinearLayoutManager(this));
            restoreList.setAdapter(new BackupAdapter(backupList, this));
        }
    }

    /**
     * Builds a new list from the folder's direct entries on every call, and returns an empty list
     * if the folder is missing or not a directory.
     */
    private List<BackupFile> loadBackupFiles() {
        List<BackupFile> backupFiles = new ArrayList<>();
        File backupsFolder = UtilsApp.getDefaultBackupFolder();
        if (backupsFolder.exists() && backupsFolder.isDirectory()) {
            File[] fileArray = backupsFolder.listFiles();
            // listFiles() returns null when the folder cannot be read
            if (fileArray != null) {
                for (File file : fileArray) {
                    // Only files that are both readable and writable and whose extension is "ml"
                    // count as backups.
                    if (file.canRead() && file.canWrite() && FilenameUtils.getExtension(file.getPath()).equals("ml")) {
                        backupFiles.add(new BackupFile(file));
                    }
                }
            }
        }
        return backupFiles;
    }

    /**
     * Button handler: it clears the previous choice, loads the installed apps in the background
     * and then shows them in a multi-choice dialog.
     */
    public void selectApps(View view) {
        selectedApps.clear();
        new RetrieveInstalledApps(this, AppType.INSTALLED, new LoadAppsCallback() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onFinished(final List<AppInfo> appList) {

               // The dialog items are built from appList by UtilsDisplay.listAppInfoForDialog, and
               // the selected indexes are used directly on appList, so both must keep the same
               // order.
               new MaterialDialog.Builder(BackupsActivity.this)
                        .title(R.string.button_select_apps)
                        .items(UtilsDisplay.listAppInfoForDialog(appList))
                        .itemsCallbackMultiChoice(null, new MaterialDialog.ListCallbackMultiChoice()  {
                            @Override
                            public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                                if (which.length != 0) {
                                    String selected = "";
                                    // which[i] indexes appList while text[i] is the i-th selected
                                    // label. One bullet is added per chosen app, with a newline
                                    // between entries but none after the last; for choices A and B
                                    // the text becomes "• A\n• B".
                                    for (int i = 0; i < which.length; i++) {
                                        selectedApps.add(appList.get(which[i]));
                                        if (i == (which.length - 1)) {
                                            selected = selected + "\u2022 " + text[i].toString();
                                        } else {
                                            selected = selected + "\u2022 " + text[i].toString() + "\n";
                                        }
                                    }
                                    backup_selected_apps.setText(selected);
                                } else {
                                    // An empty selection shows the no-apps text instead of a list.
                                    backup_selected_apps.setText(getString(R.string.backups_no_apps));
                                }
                                // Returning true lets the dialog accept the current selection.
                                return true;
                            }
                        })
                        .positiveText(android.R.string.ok)
                        .negativeText(android.R.string.cancel)
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // Cancel resets only the label text; selectedApps itself is not
                                // cleared here.
                                backup_selected_apps.setText(getString(R.string.backups_no_apps));
                            }
                        })
                        .show();
            }

            @Override
            public void onFailed() {

            }
        }).execute();
    }

    /**
     * Button handler that backs up selectedApps in the background; the progress dialog is built
     * first so that the callbacks can show and dismiss it.
     */
    public void createBackup(View view) {
        final MaterialDialog dialog = UtilsDisplay.showTitleContentWithProgress(this, getString(R.string.backups_create_progress), getString(R.string.backups_create_progress_description));
        new BackupAppInBackground(this, selectedApps, new MLManagerCallback() {
            @Override
            public void onLoading() {
                dialog.show();
            }

            @Override
            public void onFinished() {
                dialog.dismiss();
                UtilsDisplay.showSnackbar(BackupsActivity.this, getString(R.string.backups_create_done), null, null, null, 2);
                // Calling onResume directly rescans the folder so that the new backup and the
                // updated count appear.
                onResume();
            }

            @Override
            public void onFailed() {
                dialog.dismiss();
                UtilsDisplay.showSnackbar(BackupsActivity.this, getString(R.string.backups_create_error), null, null, null, 2);
            }
        }).execute();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's home button acts as back.
            case android.R.id.home: onBackPressed(); return true;
            default: return super.onOptionsItemSelected(item);
        }
    }
}
