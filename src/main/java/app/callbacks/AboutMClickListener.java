package app.callbacks;

import android.view.View;

import com.fenronix.mlmanager.activities.AboutActivity;

public final class AboutMClickListener implements View.OnClickListener {
    public final AboutActivity activity;

    public AboutMClickListener(AboutActivity value) {
        this.activity = value;
    }

    @Override
    public final void onClick(View value) {
        AboutActivity.M(this.activity, value);
    }
}
