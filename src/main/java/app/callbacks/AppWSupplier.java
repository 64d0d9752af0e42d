package app.callbacks;

import com.fenronix.mlmanager.activities.AppActivity;

import functions.ValueSupplier;

public final class AppWSupplier implements ValueSupplier {
    public final AppActivity activity;

    public AppWSupplier(AppActivity value) {
        this.activity = value;
    }

    @Override
    public final Object get() {
        return AppActivity.W(this.activity);
    }
}
