/*
 * Dialog button callback that keeps the email, full name and notes text fields plus an
 * UploadPreferences, and hands them and the clicked dialog to DialogHelper.confirmForm. It passes
 * the field objects, not their text, so confirmForm sees whatever is typed at click time.
 */
package app.upload;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.textfield.TextInputEditText;

public final class FormConfirmListener implements MaterialDialog.SingleButtonCallback {
    public final TextInputEditText emailField;
    public final TextInputEditText fullnameField;
    public final TextInputEditText notesField;
    public final UploadPreferences preferences;

    public FormConfirmListener(TextInputEditText emailField, TextInputEditText fullnameField, TextInputEditText notesField, UploadPreferences preferences) {
        this.emailField = emailField;
        this.fullnameField = fullnameField;
        this.notesField = notesField;
        this.preferences = preferences;
    }

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        DialogHelper.confirmForm(this.emailField, this.fullnameField, this.notesField, this.preferences, dialog, which);
    }
}
