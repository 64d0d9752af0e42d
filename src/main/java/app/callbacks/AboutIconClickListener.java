/*
 * Click listener that passes the clicked view, cast to ImageView, to the stored AboutActivity's
 * toAppIcon; set on any other view type, the cast throws ClassCastException.
 */
package app.callbacks;

import android.view.View;
import android.widget.ImageView;

import com.fenronix.mlmanager.activities.AboutActivity;

public final class AboutIconClickListener implements View.OnClickListener {
    public final AboutActivity activity;

    public AboutIconClickListener(AboutActivity value) {
        this.activity = value;
    }

    @Override
    public final void onClick(View value) {
        this.activity.toAppIcon((ImageView) value);
    }
}
