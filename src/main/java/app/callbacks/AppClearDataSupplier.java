/*
 * Supplier that calls the static AppActivity.deleteData with the stored activity each time get is
 * called and returns its result.
 */
package app.callbacks;

import com.fenronix.mlmanager.activities.AppActivity;

import functions.ValueSupplier;

public final class AppClearDataSupplier implements ValueSupplier {
    public final AppActivity activity;

    public AppClearDataSupplier(AppActivity value) {
        this.activity = value;
    }

    @Override
    public final Object get() {
        return AppActivity.deleteData(this.activity);
    }
}
