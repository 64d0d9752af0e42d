package app.callbacks;

import android.view.View;

import com.fenronix.mlmanager.activities.AppActivity;

public final class AppVLongClickListener implements View.OnLongClickListener {
    public final AppActivity activity;

    public AppVLongClickListener(AppActivity value) {
        this.activity = value;
    }

    @Override
    public final boolean onLongClick(View value) {
        return AppActivity.V(this.activity, value);
    }
}
