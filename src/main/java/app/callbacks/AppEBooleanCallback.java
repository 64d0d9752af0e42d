package app.callbacks;

import androidx.activity.result.ActivityResultCallback;

import com.fenronix.mlmanager.activities.AppActivity;

public final class AppEBooleanCallback implements ActivityResultCallback {
    public final AppActivity activity;

    public AppEBooleanCallback(AppActivity value) {
        this.activity = value;
    }

    @Override
    public final void onActivityResult(Object result) {
        AppActivity.e0(this.activity, (Boolean) result);
    }
}
