/*
 * Confirm-dialog listener that forwards the dialog and the pressed button, with its stored
 * activity, to the static AppActivity.clearCache.
 */
package app.callbacks;

import com.fenronix.mlmanager.activities.AppActivity;

import app.ui.dialog.ConfirmDialog;
import app.ui.dialog.DialogResult;

public final class AppClearCacheConfirmListener implements ConfirmDialog.ConfirmListener {
    public final AppActivity activity;

    public AppClearCacheConfirmListener(AppActivity value) {
        this.activity = value;
    }

    @Override
    public final void onConfirm(ConfirmDialog dialog, DialogResult result) {
        // The DialogResult is passed on as it is, so clearCache is where each button's meaning is
        // decided.
        AppActivity.clearCache(this.activity, dialog, result);
    }
}
