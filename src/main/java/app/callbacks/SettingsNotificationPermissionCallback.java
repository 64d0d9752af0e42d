/*
 * Activity-result callback that casts the permission result to Boolean and passes it, with the
 * stored SettingsFragment, to the static SettingsFragment.onNotificationPermissionResult.
 */
package app.callbacks;

import androidx.activity.result.ActivityResultCallback;

import com.fenronix.mlmanager.activities.SettingsActivity;

public final class SettingsNotificationPermissionCallback implements ActivityResultCallback {
    public final SettingsActivity.SettingsFragment fragment;

    public SettingsNotificationPermissionCallback(SettingsActivity.SettingsFragment value) {
        this.fragment = value;
    }

    @Override
    public final void onActivityResult(Object approved) {
        // A result that is not a Boolean fails here with ClassCastException before the fragment is
        // reached.
        SettingsActivity.SettingsFragment.onNotificationPermissionResult(this.fragment, (Boolean) approved);
    }
}
