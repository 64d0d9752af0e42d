package app.callbacks;

import android.view.View;

import com.fenronix.mlmanager.activities.AppActivity;

public final class AppBClickListener implements View.OnClickListener {
    public final AppActivity activity;

    public AppBClickListener(AppActivity value) {
        this.activity = value;
    }

    @Override
    public final void onClick(View value) {
        AppActivity.b0(this.activity, value);
    }
}
