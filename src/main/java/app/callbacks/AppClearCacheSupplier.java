/*
 * Supplier that calls the static AppActivity.deleteCache with the activity and dialog fixed at
 * construction each time get is called, and returns that method's result unchanged.
 */
package app.callbacks;

import com.fenronix.mlmanager.activities.AppActivity;

import app.ui.dialog.ConfirmDialog;
import functions.ValueSupplier;

public final class AppClearCacheSupplier implements ValueSupplier {
    public final AppActivity activity;
    public final ConfirmDialog dialog;

    public AppClearCacheSupplier(AppActivity value, ConfirmDialog confirmDialog) {
        this.activity = value;
        this.dialog = confirmDialog;
    }

    @Override
    public final Object get() {
        return AppActivity.deleteCache(this.activity, this.dialog);
    }
}
