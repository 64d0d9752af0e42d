/*
 * Reports a background task that starts, then finishes or fails.
 */
package com.fenronix.mlmanager.callbacks;

public interface MLManagerCallback {
    void onLoading();

    void onFinished();

    void onFailed();
}
