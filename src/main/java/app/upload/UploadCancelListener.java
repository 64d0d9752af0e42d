/*
 * Negative-button callback of the upload progress dialog. A click goes through
 * ApkUploader.handleCancelRequest, which reports USER_CANCELLED to the stored listener and then
 * cancels the in-flight network call.
 */
package app.upload;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import callback.UploadResultListener;

public final class UploadCancelListener implements MaterialDialog.SingleButtonCallback {
    public final ApkUploader uploader;
    public final UploadResultListener callback;

    public UploadCancelListener(ApkUploader uploader, UploadResultListener callback) {
        this.uploader = uploader;
        this.callback = callback;
    }

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        ApkUploader.handleCancelRequest(this.uploader, this.callback, dialog, which);
    }
}
