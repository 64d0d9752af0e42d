package app.callbacks;

import android.view.View;

import com.fenronix.mlmanager.activities.AboutActivity;

public final class AboutPClickListener implements View.OnClickListener {
    public final AboutActivity activity;

    public AboutPClickListener(AboutActivity value) {
        this.activity = value;
    }

    @Override
    public final void onClick(View value) {
        AboutActivity.P(this.activity, value);
    }
}
