package app.callbacks;

import android.view.View;

import com.fenronix.mlmanager.activities.AppActivity;

public final class AppTClickListener implements View.OnClickListener {
    public final AppActivity activity;

    public AppTClickListener(AppActivity value) {
        this.activity = value;
    }

    @Override
    public final void onClick(View value) {
        AppActivity.T(this.activity, value);
    }
}
