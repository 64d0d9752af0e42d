/*
 * Tests the app details screen with Robolectric. setUp installs a test package and starts
 * AppActivity with the same extras the list passes. The tests then check the shown fields,
 * clipboard copies, the favourite and hide lists in AppPreferences, and the intents for uninstall
 * and the store page. They also check the files that extract, clear cache and clear data produce
 * or remove. Background work is awaited with waitFor, and clicks go through AppListTest.click so
 * the main looper runs.
 */
package com.fenronix.mlmanager;

import static com.fenronix.mlmanager.AppListTest.click;
import static com.fenronix.mlmanager.TestApps.install;
import static com.fenronix.mlmanager.TestApps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fenronix.mlmanager.activities.AppActivity;
import com.fenronix.mlmanagerpro.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    private PackageInfo info;
    private AppActivity activity;

    @Before
    public void setUp() throws Exception {
        // Installed as a non-system app with no installer and no launcher activity; the visibility
        // checks in showsTheAppsFields rely on this.
        info = install("org.example.notes", "Notes", false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppActivity.class)
                .putExtra("app_name", "Notes").putExtra("app_apk", info.packageName)
                .putExtra("app_version", "1.0").putExtra("app_version_code", 3)
                .putExtra("app_source", info.applicationInfo.sourceDir)
                .putExtra("app_data", info.applicationInfo.dataDir).putExtra("app_isSystem", false);
        // setup() takes the activity through create, start and resume, so its views are filled in
        // before any test runs.
        activity = Robolectric.buildActivity(AppActivity.class, intent).setup().get();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private String clipboard() {
        // Reads the first item of the primary clip. This throws if nothing was copied, so a long
        // press that copies nothing fails the test.
        return ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void showsTheAppsFields() {
        assertEquals("Notes", text(R.id.app_name));
        assertEquals("org.example.notes", text(R.id.app_apk));
        assertEquals("1.0", text(R.id.app_version));
        assertEquals("3", text(R.id.app_version_code));
        assertTrue(text(R.id.app_size).startsWith("APK size: "));
        // Not installed by the store, no launcher entry, and no pro: these are hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.app_store_ll).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.app_open).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.app_hide_ll).getVisibility());
    }

    @Test
    public void longPressCopiesVersionOrPackage() {
        activity.findViewById(R.id.app_version).performLongClick();
        // A long press on the version copies the version name followed by the version code in
        // parentheses.
        assertEquals("1.0 (3)", clipboard());
        activity.findViewById(R.id.app_apk).performLongClick();
        assertEquals("org.example.notes", clipboard());
    }

    @Test
    public void favouriteAndWithProHideTogglesAreSavedEachInItsList() {
        click(activity.findViewById(R.id.app_favorite));
        assertTrue(MLManagerApplication.getAppPreferences().getFavoriteApps().contains("org.example.notes"));
        click(activity.findViewById(R.id.app_favorite));
        assertFalse(MLManagerApplication.getAppPreferences().getFavoriteApps().contains("org.example.notes"));
        // With the pro package marked as installed from the store, the hide row becomes visible. A
        // second activity is built because the first one set the row's visibility when it was
        // created.
        activity.getPackageManager().setInstallerPackageName("com.fenronix.mlmanagerpro", "com.android.vending");
        AppActivity withPro = Robolectric.buildActivity(AppActivity.class, activity.getIntent()).setup().get();
        assertEquals(View.VISIBLE, withPro.findViewById(R.id.app_hide_ll).getVisibility());
        click(withPro.findViewById(R.id.app_hide));
        assertTrue(MLManagerApplication.getAppPreferences().getHiddenApps().contains("org.example.notes"));
        // The favourite was already removed above, so this shows that hiding writes only to the
        // hidden list.
        assertFalse(MLManagerApplication.getAppPreferences().getFavoriteApps().contains("org.example.notes"));
        // After hiding, the button's label switches to the unhide action.
        assertEquals(withPro.getString(R.string.action_unhide), ((TextView) withPro.findViewById(R.id.app_hide_text)).getText().toString());
    }

    @Test
    public void upArrowClosesTheScreen() {
        // clickMenuItem returns true only if the activity handled the up item.
        assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void uninstallAsksForResultAndStoreOpensThePage() {
        click(activity.findViewById(R.id.app_uninstall));
        ShadowActivity.IntentForResult uninstall = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_DELETE, uninstall.intent.getAction());
        // Uninstall is started for a result, so the screen can react when the package is gone.
        assertEquals(Config.UNINSTALL_REQUEST_CODE, uninstall.requestCode);
        click(activity.findViewById(R.id.app_store));
        assertEquals("https://play.google.com/store/apps/details?id=org.example.notes", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void extractCopiesTheApk() {
        // Extracted files are named <package>_<version name>.apk inside the custom folder.
        File apk = new File(MLManagerApplication.getAppPreferences().getCustomPath(), "org.example.notes_1.0.apk");
        click(activity.findViewById(R.id.app_extract));
        // Extraction runs off the main thread, so the test polls until the file appears.
        waitFor(apk::isFile);
    }

    @Test
    public void clearCacheAfterConfirmEmptiesTheCacheFolder() throws Exception {
        File cached = new File(info.applicationInfo.dataDir, "cache/file");
        cached.getParentFile().mkdirs();
        // A file inside the app's cache folder, plus one at the top of its data folder that
        // clearing the cache must leave alone.
        Files.write(cached.toPath(), new byte[]{1});
        File kept = new File(info.applicationInfo.dataDir, "kept");
        Files.write(kept.toPath(), new byte[]{1});
        click(activity.findViewById(R.id.app_clear_cache));
        // Clearing asks for confirmation first; only the dialog's positive button starts the
        // deletion.
        click(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
        waitFor(() -> !cached.exists());
        // Clearing the cache removed only the cache folder's contents; clearing data removes the
        // rest of the data folder too.
        assertTrue(kept.exists());
        click(activity.findViewById(R.id.app_clear_data));
        click(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
        waitFor(() -> !kept.exists());
    }
}
