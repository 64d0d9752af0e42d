/*
 * Confirm-dialog listener that forwards the dialog and the pressed button, with its stored
 * SettingsFragment, to the static SettingsFragment.reset.
 */
package app.callbacks;

import com.fenronix.mlmanager.activities.SettingsActivity;

import app.ui.dialog.ConfirmDialog;
import app.ui.dialog.DialogResult;

public final class SettingsResetConfirmListener implements ConfirmDialog.ConfirmListener {
    public final SettingsActivity.SettingsFragment fragment;

    public SettingsResetConfirmListener(SettingsActivity.SettingsFragment value) {
        this.fragment = value;
    }

    @Override
    public final void onConfirm(ConfirmDialog dialog, DialogResult result) {
        // Every button wired to this listener reaches reset, and only the DialogResult tells them
        // apart.
        SettingsActivity.SettingsFragment.reset(this.fragment, dialog, result);
    }
}
