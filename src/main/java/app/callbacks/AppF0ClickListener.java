package app.callbacks;

import android.view.View;

import com.fenronix.mlmanager.activities.AppActivity;

public final class AppF0ClickListener implements View.OnClickListener {
    public final AppActivity activity;

    public AppF0ClickListener(AppActivity value) {
        this.activity = value;
    }

    @Override
    public final void onClick(View value) {
        AppActivity.f0(this.activity, value);
    }
}
