/*
 * Click listener that keeps an AboutActivity and, on any click, calls its toWebsite method; the
 * clicked view is not used.
 */
package app.callbacks;

import android.view.View;

import com.fenronix.mlmanager.activities.AboutActivity;

public final class AboutWebsiteClickListener implements View.OnClickListener {
    public final AboutActivity activity;

    public AboutWebsiteClickListener(AboutActivity value) {
        this.activity = value;
    }

    @Override
    public final void onClick(View value) {
        this.activity.toWebsite();
    }
}
