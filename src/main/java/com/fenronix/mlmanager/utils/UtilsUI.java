package com.fenronix.mlmanager.utils;

import android.graphics.Color;

public class UtilsUI {

    /**
     * The colour with its red, green and blue scaled by factor.
     */
    public static int darker(int color, double factor) {
        return Color.argb(Color.alpha(color), (int) (Color.red(color) * factor),
                (int) (Color.green(color) * factor), (int) (Color.blue(color) * factor));
    }
}
