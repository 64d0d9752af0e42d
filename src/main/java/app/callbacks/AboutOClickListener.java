package app.callbacks;

import android.view.View;

import com.fenronix.mlmanager.activities.AboutActivity;

public final class AboutOClickListener implements View.OnClickListener {
    public final AboutActivity activity;

    public AboutOClickListener(AboutActivity value) {
        this.activity = value;
    }

    @Override
    public final void onClick(View value) {
        AboutActivity.O(this.activity, value);
    }
}
