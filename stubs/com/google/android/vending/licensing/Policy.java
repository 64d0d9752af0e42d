// Stand-in for the store's licensing client, which is not served here: only what the app calls.
package com.google.android.vending.licensing;

/**
 * Decides from the licence server's answers whether the app may run.
 */
public interface Policy {
    int NOT_LICENSED = 0x0231;
}
