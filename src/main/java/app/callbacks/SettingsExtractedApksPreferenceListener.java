/*
 * Preference click listener that hands its stored SettingsFragment and the clicked preference to
 * the static SettingsFragment.openExtractedApks.
 */
package app.callbacks;

import androidx.preference.Preference;

import com.fenronix.mlmanager.activities.SettingsActivity;

public final class SettingsExtractedApksPreferenceListener implements Preference.OnPreferenceClickListener {
    public final SettingsActivity.SettingsFragment fragment;

    public SettingsExtractedApksPreferenceListener(SettingsActivity.SettingsFragment value) {
        this.fragment = value;
    }

    @Override
    public final boolean onPreferenceClick(Preference value) {
        // The returned boolean tells the preference framework whether the click was handled, so it
        // is passed through unchanged.
        return SettingsActivity.SettingsFragment.openExtractedApks(this.fragment, value);
    }
}
