package app.callbacks;

import androidx.preference.Preference;

import com.fenronix.mlmanager.activities.SettingsActivity;

public final class SettingsUPreferenceListener implements Preference.OnPreferenceClickListener {
    public final SettingsActivity.SettingsFragment fragment;

    public SettingsUPreferenceListener(SettingsActivity.SettingsFragment value) {
        this.fragment = value;
    }

    @Override
    public final boolean onPreferenceClick(Preference value) {
        return SettingsActivity.SettingsFragment.U(this.fragment, value);
    }
}
