package app.callbacks;

import com.fenronix.mlmanager.activities.AppActivity;

import app.ui.dialog.ConfirmDialog;
import app.ui.dialog.DialogResult;

public final class AppPConfirmListener implements ConfirmDialog.ConfirmListener {
    public final AppActivity activity;

    public AppPConfirmListener(AppActivity value) {
        this.activity = value;
    }

    @Override
    public final void onConfirm(ConfirmDialog dialog, DialogResult result) {
        AppActivity.P(this.activity, dialog, result);
    }
}
