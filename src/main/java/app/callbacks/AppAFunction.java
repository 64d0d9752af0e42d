package app.callbacks;

import com.fenronix.mlmanager.activities.AppActivity;

import functions.ValueFunction;
import values.ResultValue;

public final class AppAFunction implements ValueFunction {
    public final AppActivity activity;

    public AppAFunction(AppActivity value) {
        this.activity = value;
    }

    @Override
    public final Object apply(Object value) {
        return AppActivity.a0(this.activity, (ResultValue) value);
    }
}
