/*
 * Stateless supplier whose get returns whatever the static AppActivity.clearCacheFailed produces.
 */
package app.callbacks;

import com.fenronix.mlmanager.activities.AppActivity;

import functions.ValueSupplier;

public final class AppClearCacheFailedSupplier implements ValueSupplier {
    @Override
    public final Object get() {
        return AppActivity.clearCacheFailed();
    }
}
