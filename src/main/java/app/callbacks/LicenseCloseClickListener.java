/*
 * Click listener that passes its stored LicenseActivity and the clicked view to the static
 * LicenseActivity.onCloseClick, which then acts on that activity.
 */
package app.callbacks;

import android.view.View;

import com.fenronix.mlmanager.activities.LicenseActivity;

public final class LicenseCloseClickListener implements View.OnClickListener {
    public final LicenseActivity activity;

    public LicenseCloseClickListener(LicenseActivity value) {
        this.activity = value;
    }

    @Override
    public final void onClick(View value) {
        LicenseActivity.onCloseClick(this.activity, value);
    }
}
