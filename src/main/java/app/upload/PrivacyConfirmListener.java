/*
 * Positive-button callback of the privacy confirmation in ApkUploader.upload. A click calls
 * handleConfirmPrivacy, which dismisses the dialog, starts the first upload and records
 * acceptance.
 */
package app.upload;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class PrivacyConfirmListener implements MaterialDialog.SingleButtonCallback {
    public final ApkUploader uploader;

    public PrivacyConfirmListener(ApkUploader uploader) {
        this.uploader = uploader;
    }

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        ApkUploader.handleConfirmPrivacy(this.uploader, dialog, which);
    }
}
