// Stand-in for the store's licensing client and its licence server, which can't be had here.
// Its check always refuses: there is no server to grant a licence.
package com.google.android.vending.licensing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Asks for the app's licence and answers, on the main thread, as the licence server would for an
 * unlicensed install.
 */
public class LicenseChecker {

    public LicenseChecker(Context context, Policy policy, String encodedPublicKey) {
    }

    public void checkAccess(final LicenseCheckerCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.dontAllow(Policy.NOT_LICENSED));
    }
}
