package app.callbacks;

import android.view.View;

import com.fenronix.mlmanager.activities.AppActivity;

public final class AppLClickListener implements View.OnClickListener {
    public final AppActivity activity;

    public AppLClickListener(AppActivity value) {
        this.activity = value;
    }

    @Override
    public final void onClick(View value) {
        AppActivity.L(this.activity, value);
    }
}
