/*
 * Long-click listener that calls copyPackageNameToClipboard on its AppActivity and returns that
 * boolean, which Android reads as whether the long click was consumed.
 */
package app.callbacks;

import android.view.View;

import com.fenronix.mlmanager.activities.AppActivity;

public final class AppPackageLongClickListener implements View.OnLongClickListener {
    public final AppActivity activity;

    public AppPackageLongClickListener(AppActivity value) {
        this.activity = value;
    }

    @Override
    public final boolean onLongClick(View value) {
        return this.activity.copyPackageNameToClipboard();
    }
}
