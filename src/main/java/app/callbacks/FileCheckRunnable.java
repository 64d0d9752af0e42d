/*
 * Wraps the class-presence check in a Runnable so it can run on its own thread, handing the stored
 * callback to IntegrityChecks.runFileCheck.
 */
package app.callbacks;

import validation.ValidationCallback;

public final class FileCheckRunnable implements Runnable {
    public final ValidationCallback callback;

    public FileCheckRunnable(ValidationCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        IntegrityChecks.runFileCheck(this.callback);
    }
}
