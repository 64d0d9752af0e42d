/*
 * Preference click listener that hands its stored SettingsFragment and the clicked preference to
 * the static SettingsFragment.confirmReset.
 */
package app.callbacks;

import androidx.preference.Preference;

import com.fenronix.mlmanager.activities.SettingsActivity;

public final class SettingsResetPreferenceListener implements Preference.OnPreferenceClickListener {
    public final SettingsActivity.SettingsFragment fragment;

    public SettingsResetPreferenceListener(SettingsActivity.SettingsFragment value) {
        this.fragment = value;
    }

    @Override
    public final boolean onPreferenceClick(Preference value) {
        // The returned boolean tells the preference framework whether the click was handled.
        return SettingsActivity.SettingsFragment.confirmReset(this.fragment, value);
    }
}
