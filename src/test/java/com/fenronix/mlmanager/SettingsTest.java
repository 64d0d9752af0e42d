/*
 * Exercises the settings screen through its preference fragment. It covers the apps-layout dialog
 * with and without Pro, theme choice and reset, the extraction folder, the primary colour and the
 * black navigation bar, plus the fragment shown for a Pro feature. Stored values are read back
 * through the application's preferences, and colour effects are checked on a newly built settings
 * activity. Each settings() call builds a new activity, so every preference click starts from a
 * fresh screen.
 */
package com.fenronix.mlmanager;

import static com.fenronix.mlmanager.AppListTest.click;
import static com.fenronix.mlmanager.MainActivityTest.start;
import static com.fenronix.mlmanager.MainActivityTest.waitForRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fenronix.mlmanager.activities.MainActivity;
import com.fenronix.mlmanager.activities.SettingsActivity;
import com.fenronix.mlmanager.fragments.ProFeatureFragment;
import com.fenronix.mlmanagerpro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private SettingsActivity.SettingsFragment settings() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Idling the main looper lets pending fragment work finish so the fragment can be found in
        // content_wrapper.
        shadowOf(Looper.getMainLooper()).idle();
        return (SettingsActivity.SettingsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content_wrapper);
    }

    private MaterialDialog openLayoutDialog() {
        // Clicking the preference opens the layout dialog; the looper is idled so the dialog is
        // showing before it is fetched.
        settings().findPreference("prefAppsLayout").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void compactLayoutNeedsProWithoutItBuyShowsAndOkIsDisabled() {
        MaterialDialog dialog = openLayoutDialog();
        click(dialog.findViewById(R.id.ll_layout_compact));
        // Without Pro, choosing compact disables OK and shows the neutral buy button instead.
        assertFalse(dialog.getActionButton(DialogAction.POSITIVE).isEnabled());
        assertEquals(View.VISIBLE, dialog.getActionButton(DialogAction.NEUTRAL).getVisibility());
        click(dialog.findViewById(R.id.ll_layout_default));
        assertTrue(dialog.getActionButton(DialogAction.POSITIVE).isEnabled());
        click(dialog.getActionButton(DialogAction.POSITIVE));
        // The default layout, chosen last, is stored as "1".
        assertEquals("1", MLManagerApplication.getAppPreferences().getAppsLayout());
    }

    @Test
    public void withProCompactIsSavedAndTheListSwitchesLayout() {
        // Giving the app's package a store installer is what this test relies on for Pro being
        // present.
        RuntimeEnvironment.getApplication().getPackageManager()
                .setInstallerPackageName("com.fenronix.mlmanagerpro", "com.android.vending");
        MaterialDialog dialog = openLayoutDialog();
        click(dialog.findViewById(R.id.ll_layout_compact));
        assertTrue(dialog.getActionButton(DialogAction.POSITIVE).isEnabled());
        click(dialog.getActionButton(DialogAction.POSITIVE));
        // With Pro the compact layout is stored as "2".
        assertEquals("2", MLManagerApplication.getAppPreferences().getAppsLayout());
        MainActivity main = start();
        waitForRows(main, 1);
        // In the compact layout each row holds the app_buttons view.
        assertNotNull(((RecyclerView) main.findViewById(R.id.appList)).getChildAt(0).findViewById(R.id.app_buttons));
    }

    @Test
    public void themeAndResetPreferences() {
        settings().findPreference("prefTheme").performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The dialog's list must be measured and laid out before it has child rows to click.
        dialog.getRecyclerView().measure(500, 500);
        dialog.getRecyclerView().layout(0, 0, 500, 500);
        // The second entry stores theme "2".
        click(dialog.getRecyclerView().getChildAt(1));
        assertEquals("2", MLManagerApplication.getAppPreferences().getTheme());
        settings().findPreference("prefReset").performClick();
        click(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
        // Confirming the reset brings the theme back to "1".
        assertEquals("1", MLManagerApplication.getAppPreferences().getTheme());
    }

    @Test
    public void extractionFolderColourAndNavigationBarTakeEffect() {
        settings().findPreference("prefCustomPath").performClick();
        MaterialDialog path = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The typed path is saved when OK is pressed.
        path.getInputEditText().setText("/sdcard/Apks");
        click(path.getActionButton(DialogAction.POSITIVE));
        assertEquals("/sdcard/Apks", MLManagerApplication.getAppPreferences().getCustomPath());

        settings().findPreference("prefPrimaryColor").performClick();
        MaterialDialog colours = (MaterialDialog) ShadowDialog.getLatestDialog();
        colours.getRecyclerView().measure(500, 500);
        colours.getRecyclerView().layout(0, 0, 500, 500);
        // The second colour entry is expected to give #1E88E5, checked on a new activity for both
        // the status and navigation bars.
        click(colours.getRecyclerView().getChildAt(1));
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals(android.graphics.Color.parseColor("#1E88E5"), screen.getWindow().getStatusBarColor());
        assertEquals(android.graphics.Color.parseColor("#1E88E5"), screen.getWindow().getNavigationBarColor());
        ((androidx.preference.SwitchPreferenceCompat) settings().findPreference("prefNavigationBlack")).performClick();
        screen = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // With the switch on, the navigation bar is opaque black even though a primary colour is
        // set.
        assertEquals(0xFF000000, screen.getWindow().getNavigationBarColor());
    }

    @Test
    public void proFeatureShowsItsImageOnlyWhenGiven() {
        MainActivity main = start();
        // newInstance takes an optional drawable id and a description; commitNow attaches the view
        // at once so it can be read.
        ProFeatureFragment withImage = ProFeatureFragment.newInstance(R.drawable.pro_layout_compact, "Compact");
        main.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container_view, withImage).commitNow();
        assertEquals("Compact", ((android.widget.TextView) withImage.getView().findViewById(R.id.pro_feature__label__description)).getText().toString());
        assertEquals(View.VISIBLE, withImage.getView().findViewById(R.id.pro_feature__img__feature).getVisibility());
        // A null image hides the image view with GONE.
        ProFeatureFragment withoutImage = ProFeatureFragment.newInstance(null, "Hidden apps");
        main.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container_view, withoutImage).commitNow();
        assertEquals(View.GONE, withoutImage.getView().findViewById(R.id.pro_feature__img__feature).getVisibility());
    }
}
