/*
 * Activity-result callback that casts the result to Boolean and reports it, with the stored
 * AppActivity, to AppActivity.onStoragePermissionResult; a non-Boolean result throws
 * ClassCastException.
 */
package app.callbacks;

import androidx.activity.result.ActivityResultCallback;

import com.fenronix.mlmanager.activities.AppActivity;

public final class AppStoragePermissionCallback implements ActivityResultCallback {
    public final AppActivity activity;

    public AppStoragePermissionCallback(AppActivity value) {
        this.activity = value;
    }

    @Override
    public final void onActivityResult(Object result) {
        AppActivity.onStoragePermissionResult(this.activity, (Boolean) result);
    }
}
