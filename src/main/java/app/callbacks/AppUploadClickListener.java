/*
 * Click listener that keeps an AppActivity and, on any click, calls its toUpload method; the
 * clicked view is not used.
 */
package app.callbacks;

import android.view.View;

import com.fenronix.mlmanager.activities.AppActivity;

public final class AppUploadClickListener implements View.OnClickListener {
    public final AppActivity activity;

    public AppUploadClickListener(AppActivity value) {
        this.activity = value;
    }

    @Override
    public final void onClick(View value) {
        this.activity.toUpload();
    }
}
