/*
 * Stateless activity-result callback that casts the result to Boolean and passes it to the static
 * MainActivity.onStoragePermissionResult.
 */
package app.callbacks;

import androidx.activity.result.ActivityResultCallback;

import com.fenronix.mlmanager.activities.MainActivity;

public final class MainStoragePermissionCallback implements ActivityResultCallback {
    @Override
    public final void onActivityResult(Object approved) {
        MainActivity.onStoragePermissionResult((Boolean) approved);
    }
}
