/*
 * Dialog button callback that forwards clicks to ApkUploader.handleUserCancel, which only reports
 * USER_CANCELLED to the stored listener. startUploadWithDialog attaches it to its checking dialog.
 */
package app.upload;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import callback.UploadResultListener;

public final class CancelListener implements MaterialDialog.SingleButtonCallback {
    public final UploadResultListener callback;

    public CancelListener(UploadResultListener callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        ApkUploader.handleUserCancel(this.callback, dialog, which);
    }
}
