package app.ui.dialog;

/**
 * The button that closed a {@link ConfirmDialog}.
 */
public enum DialogResult {
    POSITIVE, NEUTRAL
}
