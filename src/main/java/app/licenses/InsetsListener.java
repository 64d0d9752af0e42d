/*
 * Adapts the View window-insets callback to InsetsHelper.applyWindowInsets, passing the stored
 * padding array and handler along and returning whatever insets that helper gives back.
 */
package app.licenses;

import android.view.View;
import android.view.WindowInsets;

public final class InsetsListener implements View.OnApplyWindowInsetsListener {
    public final int[] paddings;

    public final InsetsHandler listener;

    public InsetsListener(int[] paddings, InsetsHandler listener) {
        this.paddings = paddings;
        this.listener = listener;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        return InsetsHelper.applyWindowInsets(paddings, listener, view, windowInsets);
    }

}
