package com.fenronix.mlmanager.activities;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenronix.mlmanager.MLManagerApplication;
import com.fenronix.mlmanager.adapters.ApkAdapter;
import com.fenronix.mlmanager.objects.AppInfo;
import com.fenronix.mlmanagerpro.R;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import app.callbacks.ListApksUriCallback;
import app.utils.DialogUtils;
import callbacks.ApkListCallback;

/**
 * The APK files in the extraction folder, each read for its name, package, version and icon.
 */
public class ListApksActivity extends BaseActivity implements ApkListCallback {
    Toolbar toolbar;
    RecyclerView recyclerView;
    LinearLayout progress;
    LinearLayout noApps;

    private final ActivityResultLauncher<String> apkPicker =
            registerForActivityResult(new ActivityResultContracts.GetContent(), new ListApksUriCallback(this));

    /**
     * An APK picked by the user is copied into the extraction folder and listed.
     */
    public static void addPickedApk(ListApksActivity activity, Uri uri) {
        if (uri == null) return;
        try (Cursor cursor = activity.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
             InputStream input = activity.getContentResolver().openInputStream(uri)) {
            // A document is named by its display name; its last path segment is an id such as "msf:33".
            String name = uri.getLastPathSegment().replaceAll(".*/", "");
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) name = cursor.getString(0);
            FileUtils.copyInputStreamToFile(input, new File(MLManagerApplication.getAppPreferences().getCustomPath(), name));
            activity.loadApks();
        } catch (IOException | RuntimeException e) {
            DialogUtils.showErrorDialog(activity, activity.getString(R.string.dialog_extract_fail), activity.getString(R.string.dialog_extract_fail_description));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initActivity(savedInstanceState, R.layout.activity_list_apks);
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        loadApks();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_list_apks, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_add_apk) {
            apkPicker.launch("application/vnd.android.package-archive");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    void loadApks() {
        progress.setVisibility(View.VISIBLE);
        noApps.setVisibility(View.GONE);
        Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            List<AppInfo> apps = readApks();
            handler.post(() -> {
                progress.setVisibility(View.GONE);
                noApps.setVisibility(apps.isEmpty() ? View.VISIBLE : View.GONE);
                recyclerView.setAdapter(new ApkAdapter(this, apps, this));
            });
        }).start();
    }

    private List<AppInfo> readApks() {
        List<AppInfo> apps = new ArrayList<>();
        File[] files = new File(MLManagerApplication.getAppPreferences().getCustomPath()).listFiles((dir, name) -> name.endsWith(".apk"));
        if (files == null) return apps;
        PackageManager packageManager = getPackageManager();
        for (File file : files) {
            PackageInfo info = packageManager.getPackageArchiveInfo(file.getPath(), 0);
            if (info == null || info.applicationInfo == null) continue;
            info.applicationInfo.sourceDir = file.getPath();
            info.applicationInfo.publicSourceDir = file.getPath();
            apps.add(new AppInfo(String.valueOf(info.applicationInfo.loadLabel(packageManager)), info.packageName,
                    info.versionName, info.getLongVersionCode(), file.getPath(), null, null, null, false,
                    info.applicationInfo.loadIcon(packageManager)));
        }
        return apps;
    }

    @Override
    public void onListEmpty() {
        noApps.setVisibility(View.VISIBLE);
    }
}
