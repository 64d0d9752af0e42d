package app.callbacks;

import android.view.View;

import com.fenronix.mlmanager.activities.AppActivity;

public final class AppCClickListener implements View.OnClickListener {
    public final AppActivity activity;

    public AppCClickListener(AppActivity value) {
        this.activity = value;
    }

    @Override
    public final void onClick(View value) {
        AppActivity.c0(this.activity, value);
    }
}
