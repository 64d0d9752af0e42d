package app.callbacks;

import android.view.View;

import com.fenronix.mlmanager.activities.AppActivity;

public final class AppMClickListener implements View.OnClickListener {
    public final AppActivity activity;

    public AppMClickListener(AppActivity value) {
        this.activity = value;
    }

    @Override
    public final void onClick(View value) {
        AppActivity.M(this.activity, value);
    }
}
