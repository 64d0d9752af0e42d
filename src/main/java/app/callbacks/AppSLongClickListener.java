package app.callbacks;

import android.view.View;

import com.fenronix.mlmanager.activities.AppActivity;

public final class AppSLongClickListener implements View.OnLongClickListener {
    public final AppActivity activity;

    public AppSLongClickListener(AppActivity value) {
        this.activity = value;
    }

    @Override
    public final boolean onLongClick(View value) {
        return AppActivity.S(this.activity, value);
    }
}
