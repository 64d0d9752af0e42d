package utils;

import android.app.Activity;

import com.fenronix.mlmanager.MLManagerApplication;
import com.fenronix.mlmanagerpro.R;

/**
 * Applies the theme and colours chosen in the settings to a screen, before its views are made.
 */
public class ThemeHelper {

    public static void applyTheme(Activity activity) {
        AppPreferences preferences = MLManagerApplication.getAppPreferences();
        activity.setTheme("2".equals(preferences.getTheme()) ? R.style.AppTheme_Dark : R.style.AppTheme);
        activity.getWindow().setStatusBarColor(preferences.getPrimaryColorPref());
        // With the black navigation bar preference on, the navigation bar keeps its default colour.
        if (!preferences.getNavigationBlackPref()) {
            activity.getWindow().setNavigationBarColor(preferences.getPrimaryColorPref());
        }
    }
}
