/*
 * Holds one fixed integer constant, layoutDialog, for other classes.
 */
package app.upload;

public abstract class LayoutIds {
    public static final int layoutDialog = 2131492927;
}
