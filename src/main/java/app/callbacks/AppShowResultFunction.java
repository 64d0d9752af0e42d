/*
 * Function that casts its argument to ResultValue and passes it, with the stored AppActivity, to
 * the static AppActivity.showResult, returning whatever that returns.
 */
package app.callbacks;

import com.fenronix.mlmanager.activities.AppActivity;

import functions.ValueFunction;
import values.ResultValue;

public final class AppShowResultFunction implements ValueFunction {
    public final AppActivity activity;

    public AppShowResultFunction(AppActivity value) {
        this.activity = value;
    }

    @Override
    public final Object apply(Object value) {
        return AppActivity.showResult(this.activity, (ResultValue) value);
    }
}
