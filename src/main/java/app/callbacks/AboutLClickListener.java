package app.callbacks;

import android.view.View;

import com.fenronix.mlmanager.activities.AboutActivity;

public final class AboutLClickListener implements View.OnClickListener {
    public final AboutActivity activity;

    public AboutLClickListener(AboutActivity value) {
        this.activity = value;
    }

    @Override
    public final void onClick(View value) {
        AboutActivity.L(this.activity, value);
    }
}
