/*
 * Fixed icon resource ids passed to setSmallIcon for the upload notifications.
 */
package app.upload;

public abstract class DrawableIds {
    public static final int iconSuccess = 2131230901;
    public static final int iconError = 2131230902;
    public static final int iconUploading = 2131230903;
}
