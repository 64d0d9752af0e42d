/*
 * Sets the window's navigation bar divider color; the platform method needs API level 28.
 */
package app.licenses;

import android.view.Window;

public abstract class WindowUtils {

    public static void applyNavigationBarDivider(Window window, int navigationBarDividerColor) {
        window.setNavigationBarDividerColor(navigationBarDividerColor);
    }
}
