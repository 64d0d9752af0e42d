package app.utils;

import android.widget.ImageView;

public class ViewUtils {

    /**
     * Clears the image and any load still pending for the view.
     */
    public static void resetImage(ImageView view) {
        view.setTag(null);
        view.setImageDrawable(null);
    }
}
