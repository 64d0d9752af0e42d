/*
 * Dialog button callback that holds an ApkUploader and forwards each click to
 * ApkUploader.handleBatchEnable, which switches that uploader into notification-based batch mode.
 */
package app.upload;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class BatchEnableListener implements MaterialDialog.SingleButtonCallback {
    public final ApkUploader uploader;

    public BatchEnableListener(ApkUploader uploader) {
        this.uploader = uploader;
    }

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        ApkUploader.handleBatchEnable(this.uploader, dialog, which);
    }
}
