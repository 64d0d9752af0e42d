/*
 * Wraps a MaterialDialog behind its own builder: Builder forwards each setting to a
 * MaterialDialog.Builder, and build creates the ConfirmDialog and shows it at once. Positive and
 * neutral clicks become ConfirmListener calls that carry this ConfirmDialog and a DialogResult, so
 * a listener can dismiss the dialog it came from.
 */
package app.ui.dialog;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * A shown dialog with a title, a text, an optional indeterminate progress bar and buttons whose
 * clicks reach a {@link ConfirmListener}.
 */
public class ConfirmDialog {

    public interface ConfirmListener {
        void onConfirm(ConfirmDialog dialog, DialogResult result);
    }

    private final MaterialDialog dialog;

    private ConfirmDialog(MaterialDialog.Builder builder) {
        this.dialog = builder.build();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public static class Builder {
        private final MaterialDialog.Builder builder;
        /**
         * Set only by build; the click lambdas read this field when a button is pressed, not when
         * registered, so setPositiveClick can come before build and still pass the built dialog.
         */
        private ConfirmDialog confirmDialog;

        public Builder(Context context) {
            builder = new MaterialDialog.Builder(context);
        }

        public Builder setTitle(String title) {
            builder.title(title);
            return this;
        }

        public Builder setContent(String content) {
            builder.content(content);
            return this;
        }

        public Builder setProgress() {
            // The bar is indeterminate, and cancelable(false) stops back presses and outside taps
            // from closing the dialog, leaving its buttons or dismiss.
            builder.progress(true, 0).cancelable(false);
            return this;
        }

        public Builder setPositiveText(int text) {
            builder.positiveText(text);
            return this;
        }

        public Builder setNegativeText(int text) {
            builder.negativeText(text);
            return this;
        }

        public Builder setNeutralText(int text) {
            builder.neutralText(text);
            return this;
        }

        public Builder setPositiveClick(ConfirmListener listener) {
            // If build is never called the dialog is never shown, so this lambda can't run with
            // confirmDialog still null.
            builder.onPositive((dialog, which) -> listener.onConfirm(confirmDialog, DialogResult.POSITIVE));
            return this;
        }

        public Builder setNeutralClick(ConfirmListener listener) {
            builder.onNeutral((dialog, which) -> listener.onConfirm(confirmDialog, DialogResult.NEUTRAL));
            return this;
        }

        /**
         * Builds and shows the dialog.
         */
        public ConfirmDialog build() {
            // The field is assigned before show, so any click after showing sees the finished
            // ConfirmDialog.
            confirmDialog = new ConfirmDialog(builder);
            confirmDialog.dialog.show();
            return confirmDialog;
        }
    }
}
