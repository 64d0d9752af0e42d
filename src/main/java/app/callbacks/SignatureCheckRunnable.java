/*
 * Carries a Context and a callback to a worker thread and runs the signature check there, so the
 * callback is invoked on that thread.
 */
package app.callbacks;

import android.content.Context;

import validation.ValidationCallback;

public final class SignatureCheckRunnable implements Runnable {
    public final Context context;
    public final ValidationCallback callback;

    public SignatureCheckRunnable(Context context, ValidationCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void run() {
        IntegrityChecks.runSignatureCheck(this.context, this.callback);
    }
}
