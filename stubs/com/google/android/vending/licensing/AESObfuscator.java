// Stand-in for the store's licensing client, which is not served here: only what the app calls.
package com.google.android.vending.licensing;

/**
 * Would obfuscate the stored licence answers; the stand-in stores none.
 */
public class AESObfuscator {

    public AESObfuscator(byte[] salt, String applicationId, String deviceId) {
    }
}
