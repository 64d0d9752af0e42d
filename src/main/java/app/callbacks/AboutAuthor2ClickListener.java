/*
 * Click listener that keeps an AboutActivity and, on any click, calls its toAuthor2_Dribbble
 * method; the clicked view itself is not used.
 */
package app.callbacks;

import android.view.View;

import com.fenronix.mlmanager.activities.AboutActivity;

public final class AboutAuthor2ClickListener implements View.OnClickListener {
    public final AboutActivity activity;

    public AboutAuthor2ClickListener(AboutActivity value) {
        this.activity = value;
    }

    @Override
    public final void onClick(View value) {
        this.activity.toAuthor2_Dribbble();
    }
}
