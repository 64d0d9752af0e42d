/*
 * A settings screen: the activity puts one SettingsFragment into content_wrapper. The fragment
 * inflates R.xml.settings and attaches a listener to each clickable preference. Those listeners
 * are built on the fragment, which is why the static actions take the fragment as their first
 * argument. Colour, theme and reset write to the default SharedPreferences and then recreate the
 * activity so the new values take effect. The custom path is saved and shown as its own summary.
 * Turning on background extraction asks for the notification permission on Android 13 and later.
 */
package com.fenronix.mlmanager.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.preference.SwitchPreferenceCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fenronix.mlmanager.MLManagerApplication;
import com.fenronix.mlmanager.dialogs.AppLayoutDialog;
import com.fenronix.mlmanagerpro.R;

import android.content.pm.PackageManager;

import app.callbacks.SettingsAboutPreferenceListener;
import app.callbacks.SettingsAppsLayoutPreferenceListener;
import app.callbacks.SettingsCustomPathPreferenceListener;
import app.callbacks.SettingsExtractedApksPreferenceListener;
import app.callbacks.SettingsNotificationPermissionCallback;
import app.callbacks.SettingsPrimaryColorPreferenceListener;
import app.callbacks.SettingsResetConfirmListener;
import app.callbacks.SettingsResetPreferenceListener;
import app.callbacks.SettingsThemePreferenceListener;
import app.ui.dialog.ConfirmDialog;
import app.ui.dialog.DialogResult;
import utils.AppPreferences;

import java.util.function.BiFunction;

/**
 * The settings screen: one preference list in the content frame.
 */
public class SettingsActivity extends BaseActivity {
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initActivity(savedInstanceState, R.layout.activity_settings);
        // The up arrow is enabled only when the layout provides an action bar.
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Only on a fresh start. After a recreation, which the colour, theme and reset actions
        // cause, the restored fragment is kept.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.content_wrapper, new SettingsFragment()).commit();
        }
    }

    public static class SettingsFragment extends PreferenceFragmentCompat {
        /**
         * Registered as a field, while the fragment is being constructed, so that it comes before
         * the fragment is created, as the result API requires. Its callback receives this
         * fragment.
         */
        private final ActivityResultLauncher<String> notificationPermission =
                registerForActivityResult(new ActivityResultContracts.RequestPermission(), new SettingsNotificationPermissionCallback(this));

        /**
         * Returning true tells the preference that the click was handled.
         */
        public static boolean showAppsLayout(SettingsFragment fragment, Preference preference) {
            AppLayoutDialog.showDialog(fragment.requireActivity());
            return true;
        }

        /**
         * colors is indexed by the position of the chosen entry, so primaryColorValues must list
         * its colours in the same order as primaryColorEntries. Picking the third entry stores
         * Color.parseColor(colors[2]) as an int. A value parseColor can't read throws
         * IllegalArgumentException.
         */
        public static boolean choosePrimaryColor(SettingsFragment fragment, Preference preference) {
            final String[] colors = fragment.getResources().getStringArray(R.array.primaryColorValues);
            return showChoice(fragment, R.string.settings_primary_color, R.array.primaryColorEntries,
                    (editor, which) -> editor.putInt(AppPreferences.KeyPrimaryColor, Color.parseColor(colors[which])));
        }

        public static boolean chooseTheme(SettingsFragment fragment, Preference preference) {
            // The theme is saved as a string one above the chosen position: the first entry (which
            // 0) saves "1" and the third saves "3".
            return showChoice(fragment, R.string.settings_theme, R.array.themeEntries,
                    (editor, which) -> editor.putString(AppPreferences.KeyTheme, String.valueOf(which + 1)));
        }

        /**
         * A list dialog whose choice save writes; the screen is recreated to show it.
         */
        private static boolean showChoice(SettingsFragment fragment, int title, int items, BiFunction<SharedPreferences.Editor, Integer, SharedPreferences.Editor> save) {
            // save receives a fresh editor and must return the editor to be applied. apply updates
            // the in-memory preferences at once, so the recreated activity already reads the new
            // value.
            new MaterialDialog.Builder(fragment.requireContext())
                    .title(title)
                    .items(items)
                    .itemsCallback((dialog, view, which, text) -> {
                        save.apply(PreferenceManager.getDefaultSharedPreferences(fragment.requireContext()).edit(), which).apply();
                        fragment.requireActivity().recreate();
                    })
                    .show();
            return true;
        }

        public static boolean editCustomPath(SettingsFragment fragment, Preference preference) {
            // The input is prefilled with the current path and has no hint.
            new MaterialDialog.Builder(fragment.requireContext())
                    .title(R.string.settings_custom_path)
                    .inputType(InputType.TYPE_CLASS_TEXT)
                    .input(null, MLManagerApplication.getAppPreferences().getCustomPath(), (dialog, input) -> {
                        // Any text, the empty string included, is stored as typed.
                        PreferenceManager.getDefaultSharedPreferences(fragment.requireContext()).edit()
                                .putString(AppPreferences.KeyCustomPath, input.toString()).apply();
                        // The summary is set by hand because this dialog does not recreate the
                        // screen.
                        preference.setSummary(input);
                    })
                    .show();
            return true;
        }

        public static boolean openAbout(SettingsFragment fragment, Preference preference) {
            fragment.startActivity(new Intent(fragment.requireContext(), AboutActivity.class));
            return true;
        }

        public static boolean openExtractedApks(SettingsFragment fragment, Preference preference) {
            fragment.startActivity(new Intent(fragment.requireContext(), ListApksActivity.class));
            return true;
        }

        public static boolean confirmReset(SettingsFragment fragment, Preference preference) {
            // A positive click goes to SettingsResetConfirmListener, built on this fragment. No
            // action is attached to the negative button here.
            new ConfirmDialog.Builder(fragment.requireContext())
                    .setTitle(fragment.getString(R.string.settings_reset))
                    .setContent(fragment.getString(R.string.settings_reset_description))
                    .setPositiveText(R.string.ok).setNegativeText(R.string.cancel)
                    .setPositiveClick(new SettingsResetConfirmListener(fragment)).build();
            return true;
        }

        /**
         * Background extraction stays on only with the permission to notify.
         */
        public static void onNotificationPermissionResult(SettingsFragment fragment, Boolean approved) {
            // Only a denial acts: the switch is set off. setChecked saves that value and does not
            // call the change listener again.
            if (!approved) {
                ((SwitchPreferenceCompat) fragment.findPreference(AppPreferences.KeyExtractBackground)).setChecked(false);
            }
        }

        public static void reset(SettingsFragment fragment, ConfirmDialog dialog, DialogResult result) {
            // Every key in the default preferences file is removed. The recreation then lets the
            // screen and theme fall back to their defaults.
            PreferenceManager.getDefaultSharedPreferences(fragment.requireContext()).edit().clear().apply();
            fragment.requireActivity().recreate();
        }

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            // Must come first: each findPreference below relies on its key existing in
            // R.xml.settings. Otherwise it returns null and the call on it throws.
            setPreferencesFromResource(R.xml.settings, rootKey);
            findPreference(AppPreferences.KeyAppsLayout).setOnPreferenceClickListener(new SettingsAppsLayoutPreferenceListener(this));
            findPreference(AppPreferences.KeyPrimaryColor).setOnPreferenceClickListener(new SettingsPrimaryColorPreferenceListener(this));
            findPreference(AppPreferences.KeyTheme).setOnPreferenceClickListener(new SettingsThemePreferenceListener(this));
            findPreference(AppPreferences.KeyCustomPath).setOnPreferenceClickListener(new SettingsCustomPathPreferenceListener(this));
            // The summary shows the path saved when the screen opens.
            findPreference(AppPreferences.KeyCustomPath).setSummary(MLManagerApplication.getAppPreferences().getCustomPath());
            findPreference("prefAbout").setOnPreferenceClickListener(new SettingsAboutPreferenceListener(this));
            findPreference("prefExtractedApks").setOnPreferenceClickListener(new SettingsExtractedApksPreferenceListener(this));
            findPreference("prefReset").setOnPreferenceClickListener(new SettingsResetPreferenceListener(this));
            // Returning true saves the switch's new value at once, even while the permission
            // dialog is open. A denial is handled afterwards by the result callback.
            findPreference(AppPreferences.KeyExtractBackground).setOnPreferenceChangeListener((preference, enabled) -> {
                Context context = requireContext();
                // The request is made only when turning the switch on, on Android 13 (TIRAMISU) or
                // later, and only if the permission isn't granted yet.
                if ((Boolean) enabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                        && ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                    notificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS);
                }
                return true;
            });
            // Any change to this preference recreates the activity so the new value takes effect.
            // Returning true lets the value be saved.
            findPreference(AppPreferences.KeyNavigationBlack).setOnPreferenceChangeListener((preference, value) -> {
                requireActivity().recreate();
                return true;
            });
        }
    }
}
