/*
 * Click listener that keeps an AppActivity and, on any click, calls its toStart method; the
 * clicked view is unused.
 */
package app.callbacks;

import android.view.View;

import com.fenronix.mlmanager.activities.AppActivity;

public final class AppOpenClickListener implements View.OnClickListener {
    public final AppActivity activity;

    public AppOpenClickListener(AppActivity value) {
        this.activity = value;
    }

    @Override
    public final void onClick(View value) {
        this.activity.toStart();
    }
}
