// Stand-in for the install-validation client and its server, which can't be had here. The server
// always refuses the install: it answers, on the main thread, that the install is not valid.
package com.fenronix.mlmanager.activities;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.fenronix.servervalidation.objects.ServerValidationsResponse;

import interfaces.ServerValidationListener;
import status.ValidationResult;

public class ActivityHelper {

    public static void initValidation(Context context) {
    }

    public static void validate(Context context, final ServerValidationListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onValidationResponse(
                new ServerValidationsResponse(ValidationResult.INSTALL_VALIDATION_NOT_VALID)));
    }
}
