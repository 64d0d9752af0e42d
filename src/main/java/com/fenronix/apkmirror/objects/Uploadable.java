package com.fenronix.apkmirror.objects;

/**
 * The mirror's answer to a check: whether the APK is still to be uploaded, and its page if not.
 */
public class Uploadable {
    private boolean uploadable;
    private String link;

    public boolean isUploadable() {
        return uploadable;
    }

    public String getLink() {
        return link;
    }
}
