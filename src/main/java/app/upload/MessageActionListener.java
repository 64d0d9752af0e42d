/*
 * Dialog button callback that carries a Context and a message string. It forwards each click, with
 * the dialog and the pressed action, to UploadUtils.handleMessageAction and does nothing itself.
 */
package app.upload;

import android.content.Context;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class MessageActionListener implements MaterialDialog.SingleButtonCallback {
    public final Context context;
    public final String message;

    public MessageActionListener(Context context, String message) {
        this.context = context;
        this.message = message;
    }

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        UploadUtils.handleMessageAction(this.context, this.message, dialog, which);
    }
}
