package com.fenronix.apkmirror.objects;

/**
 * The mirror's answer to an upload; on failure data holds its message.
 */
public class UploadResponse {
    private boolean success;
    private String data;

    public boolean getSuccess() {
        return success;
    }

    public String getData() {
        return data;
    }
}
