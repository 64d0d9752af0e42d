/*
 * Receives the name, email and notes from the choice dialog shown by UploadCallback.onChoices. It
 * then starts performUpload for that callback's app and listener with the file list the check
 * returned.
 */
package app.upload;

import java.io.File;
import java.util.List;

import callback.ChoiceListener;

class ChoiceCallback extends ChoiceListener {
    final UploadCallback uploadCallback;
    final List<File> choices;

    ChoiceCallback(UploadCallback uploadCallback, List<File> choices) {
        this.uploadCallback = uploadCallback;
        this.choices = choices;
    }

    @Override
    public void onChoice(String name, String email, String notes) {
        uploadCallback.uploader.performUpload(uploadCallback.app, choices, name, email, notes, uploadCallback.listener);
    }
}
