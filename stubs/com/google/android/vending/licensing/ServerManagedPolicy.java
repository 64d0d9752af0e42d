// Stand-in for the store's licensing client, which is not served here: only what the app calls.
package com.google.android.vending.licensing;

import android.content.Context;

/**
 * A policy that has never had a licensed answer, so it allows nothing.
 */
public class ServerManagedPolicy implements Policy {

    public ServerManagedPolicy(Context context, AESObfuscator obfuscator) {
    }
}
