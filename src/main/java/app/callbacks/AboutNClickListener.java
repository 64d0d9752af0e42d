package app.callbacks;

import android.view.View;

import com.fenronix.mlmanager.activities.AboutActivity;

public final class AboutNClickListener implements View.OnClickListener {
    public final AboutActivity activity;

    public AboutNClickListener(AboutActivity value) {
        this.activity = value;
    }

    @Override
    public final void onClick(View value) {
        AboutActivity.N(this.activity, value);
    }
}
