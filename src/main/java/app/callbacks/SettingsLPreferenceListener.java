package app.callbacks;

import androidx.preference.Preference;

import com.fenronix.mlmanager.activities.SettingsActivity;

public final class SettingsLPreferenceListener implements Preference.OnPreferenceClickListener {
    public final SettingsActivity.SettingsFragment fragment;

    public SettingsLPreferenceListener(SettingsActivity.SettingsFragment value) {
        this.fragment = value;
    }

    @Override
    public final boolean onPreferenceClick(Preference value) {
        return SettingsActivity.SettingsFragment.L(this.fragment, value);
    }
}
