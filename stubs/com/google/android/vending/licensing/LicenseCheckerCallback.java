// Stand-in for the store's licensing client, which is not served here: only what the app calls.
package com.google.android.vending.licensing;

/**
 * Receives the answer of a {@link LicenseChecker}.
 */
public interface LicenseCheckerCallback {
    void allow(int reason);

    void dontAllow(int reason);

    void applicationError(int errorCode);
}
