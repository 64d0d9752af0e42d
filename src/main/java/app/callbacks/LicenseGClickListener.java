package app.callbacks;

import android.view.View;

import com.fenronix.mlmanager.activities.LicenseActivity;

public final class LicenseGClickListener implements View.OnClickListener {
    public final LicenseActivity activity;

    public LicenseGClickListener(LicenseActivity value) {
        this.activity = value;
    }

    @Override
    public final void onClick(View value) {
        LicenseActivity.onCloseClick(this.activity, value);
    }
}
