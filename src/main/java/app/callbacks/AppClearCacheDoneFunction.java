/*
 * Function that hands its argument, together with the AppActivity and ConfirmDialog fixed at
 * construction, to the static AppActivity.clearCacheDone and returns that method's result.
 */
package app.callbacks;

import com.fenronix.mlmanager.activities.AppActivity;

import app.ui.dialog.ConfirmDialog;
import functions.ValueFunction;
import values.ResultValue;

public final class AppClearCacheDoneFunction implements ValueFunction {
    public final AppActivity activity;
    public final ConfirmDialog dialog;

    public AppClearCacheDoneFunction(AppActivity value, ConfirmDialog confirmDialog) {
        this.activity = value;
        this.dialog = confirmDialog;
    }

    @Override
    public final Object apply(Object value) {
        // apply takes any Object, so an argument that is not a ResultValue fails here with a
        // ClassCastException.
        return AppActivity.clearCacheDone(this.activity, this.dialog, (ResultValue) value);
    }
}
