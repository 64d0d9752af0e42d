package app.callbacks;

import androidx.activity.result.ActivityResultCallback;

import com.fenronix.mlmanager.activities.SettingsActivity;

public final class SettingsOResultCallback implements ActivityResultCallback {
    public final SettingsActivity.SettingsFragment fragment;

    public SettingsOResultCallback(SettingsActivity.SettingsFragment value) {
        this.fragment = value;
    }

    @Override
    public final void onActivityResult(Object approved) {
        SettingsActivity.SettingsFragment.O(this.fragment, (Boolean) approved);
    }
}
