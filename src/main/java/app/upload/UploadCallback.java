/*
 * Handles the already-uploaded check for the single-app dialog flow of
 * ApkUploader.startUploadWithDialog, closing its checking dialog in each branch. A known upload or
 * an offline service is reported to the listener and shown as a link dialog or a network error. A
 * list of files leads to a confirmation dialog whose ChoiceCallback starts performUpload.
 */
package app.upload;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fenronix.apkmirror.objects.App;
import com.fenronix.apkmirror.objects.Uploadable;

import java.util.List;

import callback.UploadCheckCallback;
import callback.UploadResultListener;

import model.UploadStatus;

class UploadCallback extends UploadCheckCallback {
    /**
     * These package-private fields are read by ChoiceCallback to start the upload.
     */
    final ApkUploader uploader;
    final MaterialDialog dialog;
    final App app;
    final UploadResultListener listener;

    UploadCallback(ApkUploader uploader, MaterialDialog dialog, App app, UploadResultListener listener) {
        this.uploader = uploader;
        this.dialog = dialog;
        this.app = app;
        this.listener = listener;
    }

    @Override
    public void onUploaded(Uploadable uploadable) {
        listener.onFailure(UploadStatus.UPLOAD_ALREADY_UPLOADED);
        uploader.dismissDialog(dialog);

        UploadUtils.showLinkDialog(uploader.context, app.getName(), uploadable.getLink());
    }

    @Override
    public void onOffline() {
        listener.onFailure(UploadStatus.APKMIRROR_OFFLINE);
        uploader.dismissDialog(dialog);

        UploadUtils.showNetworkError(uploader.context);
    }

    @Override
    public void onChoices(List files) {
        uploader.dismissDialog(dialog);
        DialogHelper.companion.showChoiceDialog(uploader.context,
                String.format(uploader.context.getString(StringIds.versionConflictMessage), app.getName(), app.getVersion()),
                true, new ChoiceCallback(this, files));
    }
}
