/*
 * Shows the upload dialog and keeps its form: showChoiceDialog fills the e-mail, name and notes
 * fields from UploadPreferences, hides the form unless showForm is set, and on OK hands the three
 * typed texts to a ChoiceListener. confirmForm writes the same three texts back to
 * UploadPreferences, so they prefill the next dialog.
 */
package app.upload;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fenronix.mlmanagerpro.R;
import com.google.android.material.textfield.TextInputEditText;

import callback.ChoiceListener;

/**
 * The form that asks the uploader's name, e-mail and notes, filled from and saved to the
 * preferences.
 */
public final class DialogHelper {
    /**
     * The only Companion instance, since its constructor is private; callers reach
     * showChoiceDialog through this field.
     */
    public static final Companion companion = new Companion();

    /**
     * Keeps what the user typed for the next upload.
     */
    public static void confirmForm(TextInputEditText emailField, TextInputEditText fullnameField, TextInputEditText notesField,
                                   UploadPreferences preferences, MaterialDialog dialog, DialogAction which) {
        // Each field's Editable is turned into a plain String before it is stored.
        preferences.setEmail(String.valueOf(emailField.getText()));
        preferences.setFullname(String.valueOf(fullnameField.getText()));
        preferences.setNotes(String.valueOf(notesField.getText()));
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Shows message, with the form when showForm is set; OK saves the form and tells the
         * listener.
         */
        public void showChoiceDialog(Context context, String message, boolean showForm, final ChoiceListener listener) {
            UploadPreferences preferences = new UploadPreferences(context);
            // Inflated without a parent; customView below attaches it, and its second argument
            // wraps it in a scroll view so a long message and the form still fit.
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_upload_form, null);
            ((TextView) view.findViewById(R.id.upload_message)).setText(message);
            final TextInputEditText email = view.findViewById(R.id.upload_email);
            final TextInputEditText fullname = view.findViewById(R.id.upload_fullname);
            final TextInputEditText notes = view.findViewById(R.id.upload_notes);
            // Fields are prefilled from what the last confirmed form stored, so a returning user
            // need not type again.
            email.setText(preferences.getEmail());
            fullname.setText(preferences.getFullname());
            notes.setText(preferences.getNotes());
            // With the form hidden the fields keep their prefilled texts, and those texts still
            // reach the listener on OK.
            view.findViewById(R.id.upload_form).setVisibility(showForm ? View.VISIBLE : View.GONE);
            new MaterialDialog.Builder(context)
                    .customView(view, true)
                    .positiveText(android.R.string.ok)
                    .negativeText(android.R.string.cancel)
                    .onPositive(new FormConfirmListener(email, fullname, notes, preferences))
                    .onAny((dialog, which) -> {
                        // onAny fires for every button, so this check keeps cancel from reaching
                        // the listener; note the listener receives name first, then e-mail, then
                        // notes, unlike the field order.
                        if (which == DialogAction.POSITIVE) {
                            listener.onChoice(String.valueOf(fullname.getText()), String.valueOf(email.getText()), String.valueOf(notes.getText()));
                        }
                    })
                    .show();
        }
    }
}
