package com.fenronix.apkmirror.objects;

/**
 * The body of a refused request.
 */
public class ErrorResponse {
    private String result;

    public String getResult() {
        return result;
    }
}
