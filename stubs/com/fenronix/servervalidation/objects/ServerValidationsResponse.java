// Stand-in for the install-validation library, which is not served here: only what the app calls.
package com.fenronix.servervalidation.objects;

import status.ValidationResult;

/**
 * The install-validation server's answer.
 */
public class ServerValidationsResponse {
    private final ValidationResult result;

    public ServerValidationsResponse(ValidationResult result) {
        this.result = result;
    }

    public ValidationResult getResult() {
        return result;
    }
}
