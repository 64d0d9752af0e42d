package app.callbacks;

import android.view.View;

import com.fenronix.mlmanager.activities.AppActivity;

public final class AppDLongClickListener implements View.OnLongClickListener {
    public final AppActivity activity;

    public AppDLongClickListener(AppActivity value) {
        this.activity = value;
    }

    @Override
    public final boolean onLongClick(View value) {
        return AppActivity.d0(this.activity, value);
    }
}
