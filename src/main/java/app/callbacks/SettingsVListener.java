package app.callbacks;

import com.fenronix.mlmanager.activities.SettingsActivity;

import dialogs.ConfirmDialog;
import dialogs.DialogResult;

public final class SettingsVListener implements ConfirmDialog.ConfirmListener {
    public final SettingsActivity.SettingsFragment fragment;

    public SettingsVListener(SettingsActivity.SettingsFragment value) {
        this.fragment = value;
    }

    @Override
    public final void onConfirm(ConfirmDialog dialog, DialogResult result) {
        SettingsActivity.SettingsFragment.V(this.fragment, dialog, result);
    }
}
