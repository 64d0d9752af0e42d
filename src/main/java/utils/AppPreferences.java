/*
 * Reads and writes the user's settings in one shared preference store. The layout, theme, colour,
 * extraction mode and output folder settings are each read with a fixed default when they are
 * unset. The favourite and hidden apps are kept as two separate string sets. Setters write with
 * apply, so the value is visible to later reads at once and reaches disk in the background.
 */
package utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Environment;

import androidx.preference.PreferenceManager;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/**
 * The app's settings, kept in the default SharedPreferences under the keys of the settings screen.
 */
public class AppPreferences {
    public static final String KeyAppsLayout = "prefAppsLayout";
    public static final String KeyExtractBackground = "prefExtractBackground";
    public static final String KeyPrimaryColor = "prefPrimaryColor";
    public static final String KeyNavigationBlack = "prefNavigationBlack";
    public static final String KeyTheme = "prefTheme";
    public static final String KeyCustomPath = "prefCustomPath";
    private static final String KeyFavoriteApps = "prefFavoriteApps";
    private static final String KeyHiddenApps = "prefHiddenApps";

    /**
     * Taken once in the constructor; each getter reads it afresh, so changes made elsewhere in the
     * store are seen on the next call.
     */
    private final SharedPreferences sharedPreferences;

    public AppPreferences(Context context) {
        this.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * "1" for the default row layout, "2" for the compact one.
     */
    public String getAppsLayout() {
        // An unset layout reads as "1", so isCompactLayoutEnabled is false until "2" is stored.
        return sharedPreferences.getString(KeyAppsLayout, "1");
    }

    public void setAppsLayout(String layout) {
        sharedPreferences.edit().putString(KeyAppsLayout, layout).apply();
    }

    public boolean isCompactLayoutEnabled() {
        return "2".equals(getAppsLayout());
    }

    public boolean isExtractBackground() {
        return sharedPreferences.getBoolean(KeyExtractBackground, false);
    }

    public int getPrimaryColorPref() {
        // When no colour is stored, a fixed colour parsed from the hex string is returned;
        // ThemeHelper uses this value for the status bar.
        return sharedPreferences.getInt(KeyPrimaryColor, Color.parseColor("#4CAF50"));
    }

    public boolean getNavigationBlackPref() {
        return sharedPreferences.getBoolean(KeyNavigationBlack, false);
    }

    /**
     * "1" for the light theme, "2" for the dark one.
     */
    public String getTheme() {
        return sharedPreferences.getString(KeyTheme, "1");
    }

    /**
     * The folder that extracted APKs and backups are written to.
     */
    public String getCustomPath() {
        // Unset, this is a MLManager folder in the root of external storage, e.g. <external
        // storage>/MLManager.
        return sharedPreferences.getString(KeyCustomPath,
                new File(Environment.getExternalStorageDirectory(), "MLManager").getPath());
    }

    public Set<String> getFavoriteApps() {
        // Wrapped in a new HashSet because a set returned by getStringSet must not be modified.
        // Callers can add to or remove from the copy and then pass it to setFavoriteApps.
        return new HashSet<>(sharedPreferences.getStringSet(KeyFavoriteApps, new HashSet<>()));
    }

    public void setFavoriteApps(Set<String> favoriteApps) {
        // The set passed in is stored as the new whole list, so callers pass the full set, not
        // just the change.
        sharedPreferences.edit().putStringSet(KeyFavoriteApps, favoriteApps).apply();
    }

    public Set<String> getHiddenApps() {
        return new HashSet<>(sharedPreferences.getStringSet(KeyHiddenApps, new HashSet<>()));
    }

    public void setHiddenApps(Set<String> hiddenApps) {
        sharedPreferences.edit().putStringSet(KeyHiddenApps, hiddenApps).apply();
    }
}
