package app.callbacks;

import android.view.View;

import com.fenronix.mlmanager.activities.AppActivity;

public final class AppRClickListener implements View.OnClickListener {
    public final AppActivity activity;

    public AppRClickListener(AppActivity value) {
        this.activity = value;
    }

    @Override
    public final void onClick(View value) {
        AppActivity.R(this.activity, value);
    }
}
