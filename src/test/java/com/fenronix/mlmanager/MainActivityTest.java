/*
 * Launches the main screen through the app's own launcher intent and checks its views, the two
 * licence refusals it starts, and the contents of the installed, system, favourite and hidden
 * lists. start, rows and waitForRows are package-level helpers that other tests in this package
 * also call. rows turns each laid-out row into "label|package", so whole lists compare as lists of
 * strings.
 */
package com.fenronix.mlmanager;

import static com.fenronix.mlmanager.TestApps.install;
import static com.fenronix.mlmanager.TestApps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenronix.mlmanager.activities.LicenseActivity;
import com.fenronix.mlmanager.activities.MainActivity;
import com.fenronix.mlmanagerpro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static MainActivity start() {
        // The launch intent comes from the package manager for the app's own package, as a
        // launcher would ask for it.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
    }

    static List<String> rows(MainActivity activity) {
        RecyclerView list = activity.findViewById(R.id.appList);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Only laid-out children are read, so callers use waitForRows first.
            rows.add(((TextView) row.findViewById(R.id.txtName)).getText() + "|" + ((TextView) row.findViewById(R.id.txtApk)).getText());
        }
        return rows;
    }

    static void waitForRows(MainActivity activity, int count) {
        waitFor(() -> {
            RecyclerView list = activity.findViewById(R.id.appList);
            // Layout is redone on each poll because rows added by background loading only become
            // child views after a layout pass.
            list.measure(1080, 1920);
            list.layout(0, 0, 1080, 1920);
            return list.getChildCount() == count;
        });
    }

    @Test
    public void launcherOpensMainScreenAndLicenceCheckIsRefused() {
        MainActivity activity = start();
        assertNotNull(activity.findViewById(R.id.toolbar));
        assertNotNull(activity.findViewById(R.id.bottom_navigation));
        assertNotNull(activity.findViewById(R.id.appList));
        List<String> refusals = new ArrayList<>();
        // Started intents are drained one by one; those for other activities are dropped, and each
        // LicenseActivity start records its licenseError until two have been seen.
        waitFor(() -> {
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started != null && started.getComponent().getClassName().equals(LicenseActivity.class.getName())) {
                refusals.add(started.getStringExtra("licenseError"));
            }
            return refusals.size() == 2;
        });
        // containsAll accepts the two errors in either order.
        assertTrue(refusals.containsAll(List.of("NOT_LICENSED", "INSTALL_VALIDATION_NOT_VALID")));
    }

    @Test
    public void installedListShowsUserAppsSorted() throws Exception {
        install("org.example.zebra", "Zebra", false);
        install("org.example.alpha", "Alpha", false);
        install("org.example.core", "Core", true);
        MainActivity activity = start();
        // The app itself is installed in the host too.
        waitForRows(activity, 3);
        // Core is a system app and is left out; the three user apps are sorted by label, with the
        // app's own row between Alpha and Zebra.
        assertEquals(List.of("Alpha|org.example.alpha", "ML Manager Pro|com.fenronix.mlmanagerpro", "Zebra|org.example.zebra"), rows(activity));
    }

    @Test
    public void bottomNavigationSwitchesToSystemFavouriteAndProOnlyHiddenLists() throws Exception {
        install("org.example.alpha", "Alpha", false);
        install("org.example.core", "Core", true);
        // Favourites are stored before start, so the favourite list is built from this set.
        MLManagerApplication.getAppPreferences().setFavoriteApps(java.util.Set.of("org.example.alpha"));
        MainActivity activity = start();
        com.google.android.material.bottomnavigation.BottomNavigationView navigation = activity.findViewById(R.id.bottom_navigation);
        navigation.setSelectedItemId(R.id.nav_system);
        // Only Core has the system flag, so one row is expected.
        waitForRows(activity, 1);
        assertEquals(List.of("Core|org.example.core"), rows(activity));
        navigation.setSelectedItemId(R.id.nav_favorite);
        // The system list also has one row, so a row count alone cannot tell that the favourite
        // list has replaced it; the poll waits for the row content too.
        waitFor(() -> {
            waitForRows(activity, 1);
            return rows(activity).equals(List.of("Alpha|org.example.alpha"));
        });
        navigation.setSelectedItemId(R.id.nav_hidden);
        // Idling the main looper lets the navigation change take effect before the pro-required
        // view is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.pro_required).getVisibility());
        AppListTest.click(activity.findViewById(R.id.app_googleplay));
        Intent store = shadowOf(activity).getNextStartedActivity();
        while (store.getComponent() != null) store = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=com.fenronix.mlmanagerpro", store.getDataString());
    }
}
