/*
 * Tests the main app list with Robolectric. setUp installs two test packages, starts the main
 * screen and waits for three rows: the two packages plus the app itself. Tests drive the list
 * through clicks, long presses, search queries, row popups and floating buttons. They then check
 * rows, dialogs, notifications, started intents and extracted files in the custom folder.
 * Background work is awaited by polling with waitFor, and click idles the main looper so posted
 * work runs between steps.
 */
package com.fenronix.mlmanager;

import static com.fenronix.mlmanager.MainActivityTest.rows;
import static com.fenronix.mlmanager.MainActivityTest.start;
import static com.fenronix.mlmanager.MainActivityTest.waitForRows;
import static com.fenronix.mlmanager.TestApps.install;
import static com.fenronix.mlmanager.TestApps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fenronix.mlmanager.activities.AppActivity;
import com.fenronix.mlmanager.activities.LicenseActivity;
import com.fenronix.mlmanager.activities.ListApksActivity;
import com.fenronix.mlmanager.activities.MainActivity;
import com.fenronix.mlmanagerpro.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;

import app.apkicon.ApkModel;
import app.imageloader.ImageLoader;
import utils.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class AppListTest {
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        install("org.example.zebra", "Zebra", false);
        install("org.example.alpha", "Alpha", false);
        activity = start();
        waitForRows(activity, 3);
    }

    /**
     * Only rows the RecyclerView has laid out are children, so this finds a row only while it is
     * on screen. The three test rows fit.
     */
    private View row(String name) {
        RecyclerView list = activity.findViewById(R.id.appList);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.txtName)).getText().toString().equals(name)) return row;
        }
        throw new AssertionError("no row " + name);
    }

    /**
     * The next started activity that is not the licence screen.
     */
    private Intent nextStarted() {
        // A one-element array lets the polling lambda hand back the intent it found.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            // getNextStartedActivity removes the intent from the queue. Licence screen starts are
            // dropped and polling goes on, while intents with no component, such as the share
            // chooser, are accepted.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null && (intent.getComponent() == null
                    || !intent.getComponent().getClassName().equals(LicenseActivity.class.getName()))) {
                found[0] = intent;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Clicks and lets the main looper run, as between two taps of a user.
     */
    static void click(View view) {
        view.performClick();
        // Without this, work the click posted to the main thread would not run before the next
        // assertion.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static File extracted(String packageName) {
        // The name is <package>_1.0.apk because the test packages are installed with version name
        // 1.0.
        return new File(MLManagerApplication.getAppPreferences().getCustomPath(), packageName + "_1.0.apk");
    }

    @Test
    public void searchByNameOrPackageShowsNoResultsAndCancels() {
        // Matching covers both names and package names: "Alp" finds Alpha by its name, and
        // "example.zeb" finds Zebra by its package.
        activity.onQueryTextChange("Alp");
        waitForRows(activity, 1);
        assertEquals(List.of("Alpha|org.example.alpha"), rows(activity));
        activity.onQueryTextChange("example.zeb");
        waitForRows(activity, 1);
        assertEquals(List.of("Zebra|org.example.zebra"), rows(activity));
        activity.onQueryTextChange("nothing");
        // A query that matches nothing leaves no rows and shows the noResults view.
        waitForRows(activity, 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.noResults).getVisibility());
        // Cancelling the search brings all three rows back and hides noResults again.
        click(activity.findViewById(R.id.search_cancel));
        waitForRows(activity, 3);
        assertEquals(View.GONE, activity.findViewById(R.id.noResults).getVisibility());
    }

    @Test
    public void longPressSelectsThenTapTogglesAndSelectAllAndClose() {
        // A long press starts selection, which shows the select-all and close buttons.
        row("Alpha").performLongClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fab_selectAll).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fab_close).getVisibility());
        // With something selected a tap selects instead of opening the details.
        row("Zebra").performClick();
        assertFalse(shadowOf(activity).getNextStartedActivity() != null
                && AppActivity.class.getName().equals(shadowOf(activity).getNextStartedActivity().getComponent().getClassName()));
        // Once everything is selected, the select-all button hides; closing ends the selection and
        // hides the close button.
        click(activity.findViewById(R.id.fab_selectAll));
        assertEquals(View.GONE, activity.findViewById(R.id.fab_selectAll).getVisibility());
        click(activity.findViewById(R.id.fab_close));
        assertEquals(View.GONE, activity.findViewById(R.id.fab_close).getVisibility());
    }

    @Test
    public void batchExtractCopiesEverySelectedApk() {
        row("Alpha").performLongClick();
        row("Zebra").performClick();
        // The test checks the files straight after the click with no polling, so batch extraction
        // is expected to be done by the time the main looper is idle. Afterwards the selection is
        // ended.
        click(activity.findViewById(R.id.fab_batch));
        assertTrue(extracted("org.example.alpha").isFile());
        assertTrue(extracted("org.example.zebra").isFile());
        assertEquals(View.GONE, activity.findViewById(R.id.fab_close).getVisibility());
    }

    /**
     * The first view under root that shows text, or null.
     */
    private static View withText(View root, String text) {
        // contentEquals compares the text as a CharSequence, so styled text still matches.
        // Children are searched depth-first, and the first match wins.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View found = withText(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void extractButtonCopiesTheApkAndUndoDeletesTheCopy() {
        // performClick without an idle; waitFor keeps polling until the copy exists.
        row("Alpha").findViewById(R.id.btnExtract).performClick();
        waitFor(() -> extracted("org.example.alpha").isFile());
        assertFalse(extracted("org.example.zebra").exists());
        // The undo action sits in a snackbar in the activity's window. Clicking it deletes the
        // copy that was just made.
        View undo = withText(activity.getWindow().getDecorView(), "Undo");
        click(undo);
        assertFalse(extracted("org.example.alpha").exists());
    }

    @Test
    public void extractInBackgroundReportsInANotification() {
        // commit writes at once, so the extraction started by the next click already sees the
        // background setting.
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putBoolean(utils.AppPreferences.KeyExtractBackground, true).commit();
        row("Zebra").findViewById(R.id.btnExtract).performClick();
        android.app.NotificationManager manager = (android.app.NotificationManager) activity.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        // In background mode the result is a notification titled with the app name and
        // "extracted", and no undo snackbar is shown.
        waitFor(() -> shadowOf(manager).getAllNotifications().stream()
                .anyMatch(n -> "Zebra extracted".equals(String.valueOf(n.extras.getCharSequence("android.title")))));
        assertTrue(extracted("org.example.zebra").isFile());
        assertTrue(withText(activity.getWindow().getDecorView(), "Undo") == null);
    }

    @Test
    public void failedExtractionWithNotificationsOffShowsTheErrorAndARetryExtracts() throws Exception {
        // blocker is a file, so the custom path blocker/apks can never be made a folder and
        // extraction must fail. Notifications are switched off first.
        shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        File blocker = new File(activity.getCacheDir(), "blocker");
        Files.write(blocker.toPath(), new byte[1]);
        String folder = MLManagerApplication.getAppPreferences().getCustomPath();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        preferences.edit().putBoolean(AppPreferences.KeyExtractBackground, true)
                .putString(AppPreferences.KeyCustomPath, new File(blocker, "apks").getPath()).commit();
        row("Alpha").findViewById(R.id.btnExtract).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Extraction failed") != null);
        // The progress dialog is gone, the error dialog alone is up.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).count());
        // Without notifications the progress dialog offers no hide button.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> withText(d.getWindow().getDecorView(), "Hide") != null));
        // Confirming the error dialog here closes it. The retry is done by the second click on the
        // extract button.
        click(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));

        // With the real folder restored, the same click succeeds. With notifications still off,
        // the result is an undo snackbar and no dialog is left showing.
        preferences.edit().putString(AppPreferences.KeyCustomPath, folder).commit();
        row("Alpha").findViewById(R.id.btnExtract).performClick();
        waitFor(() -> withText(activity.getWindow().getDecorView(), "Undo") != null);
        assertTrue(extracted("org.example.alpha").isFile());
        assertEquals(0, ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).count());
    }

    @Test
    public void selectionMarkStaysOverTheIconLoadOfARedraw() throws Exception {
        File apk = new File(activity.getCacheDir(), "org.example.alpha.apk");
        // A real APK file is copied next to the cache so the icon loader has something it can
        // actually decode.
        Files.copy(new File("target/resources.ap_").toPath(), apk.toPath(), StandardCopyOption.REPLACE_EXISTING);
        row("Alpha").performLongClick();
        click(activity.findViewById(R.id.fab_selectAll));
        // No looper turn between the redraw and the long press: the redraw's icon loads are pending.
        activity.findViewById(R.id.fab_close).performClick();
        waitForRows(activity, 3);
        row("Alpha").performLongClick();
        ImageView icon = row("Alpha").findViewById(R.id.imgIcon);
        Drawable mark = icon.getDrawable();
        assertNotNull(mark);
        // Loads run one after another: once a later one shows its icon, the redraw's load is done.
        ImageView probe = new ImageView(activity);
        // This probe load is queued after the redraw's loads, so once it shows a drawable those
        // earlier loads have finished.
        ImageLoader.with(activity).load(ApkModel.fromPath(apk.getPath())).into(probe);
        waitFor(() -> probe.getDrawable() != null);
        // The same drawable object is still there, so the late icon load did not overwrite the
        // selection mark.
        assertSame(mark, icon.getDrawable());
    }

    @Test
    public void pullToRefreshListsANewlyInstalledApp() throws Exception {
        install("org.example.beta", "Beta", false);
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh = activity.findViewById(R.id.pull_to_refresh);
        refresh.setRefreshing(true);
        // The refresh listener is read from SwipeRefreshLayout's private field by reflection and
        // called directly, which stands in for a swipe gesture.
        java.lang.reflect.Field listener = refresh.getClass().getDeclaredField("mListener");
        listener.setAccessible(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        // Beta was installed after the list was built, so a fourth row shows that refreshing
        // reloads the installed apps.
        waitForRows(activity, 4);
        assertTrue(rows(activity).contains("Beta|org.example.beta"));
    }

    @Test
    public void shareButtonOffersTheApkUri() {
        row("Zebra").findViewById(R.id.btnShare).performClick();
        // Sharing goes through a chooser that wraps a send intent. Its stream URI points at a copy
        // extracted first into the custom folder.
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(uri.toString().endsWith("org.example.zebra_1.0.apk"));
        assertTrue(extracted("org.example.zebra").isFile());
        // The app itself shares a text instead of its APK.
        row("ML Manager Pro").findViewById(R.id.btnShare).performClick();
        Intent own = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", own.getType());
        assertEquals("\u00af\\_(\u30c4)_/\u00af", own.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void tapOpensDetailsWithTheAppsExtras() {
        row("Alpha").performClick();
        Intent details = nextStarted();
        assertEquals(AppActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("org.example.alpha", details.getStringExtra("app_apk"));
        // The details screen gets the app's fields as extras; version code 3 is the value the test
        // install gives.
        assertEquals(3, details.getIntExtra("app_version_code", 0));
    }

    @Test
    public void rowPopupHidesOpenForUnlaunchableAndUninstalls() {
        row("Alpha").findViewById(R.id.app_menu).performClick();
        ShadowPopupMenu popup = shadowOf(ShadowPopupMenu.getLatestPopupMenu());
        // Alpha has no launcher activity, so Open is hidden while Uninstall stays visible.
        assertFalse(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.menu_open).isVisible());
        assertTrue(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.menu_uninstall).isVisible());
        popup.getOnMenuItemClickListener().onMenuItemClick(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.menu_uninstall));
        Intent uninstall = nextStarted();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        // Uninstall from the popup uses a delete intent with a package: URI for the row's app.
        assertEquals("package:org.example.alpha", uninstall.getDataString());
    }

    @Test
    public void rowPopupOpensALaunchableApp() {
        android.content.ComponentName launcher = new android.content.ComponentName("org.example.zebra", "org.example.zebra.Main");
        // This registers an activity with a MAIN/LAUNCHER filter for Zebra, so the package manager
        // reports it as launchable and the popup shows Open.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(launcher);
        android.content.IntentFilter filter = new android.content.IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(launcher, filter);
        row("Zebra").findViewById(R.id.app_menu).performClick();
        android.widget.PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertTrue(popup.getMenu().findItem(R.id.menu_open).isVisible());
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.menu_open));
        assertEquals(launcher, nextStarted().getComponent());
    }

    @Test
    public void fabListOpensExtractedApks() {
        click(activity.findViewById(R.id.fab_list));
        // The list button opens the screen of extracted APKs.
        assertEquals(ListApksActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
