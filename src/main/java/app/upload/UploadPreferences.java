/*
 * Persists the privacy-policy acceptance and the default name, email and notes in the app's
 * default SharedPreferences under fixed keys. Getters fall back to false or an empty string when a
 * key is missing, and also map a stored null to an empty string, so these getters never return
 * null. Setters use apply(), so the in-memory value changes at once while the disk write happens
 * in the background.
 */
package app.upload;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UploadPreferences {
    public static final PreferencesCompanion companion = new PreferencesCompanion(null);
    private final SharedPreferences prefs;

    public UploadPreferences(Context context) {
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public final boolean isPrivacyPolicyAccepted() {
        return prefs.getBoolean("prefPrivacyPolicy", false);
    }

    public final String getEmail() {
        String value = prefs.getString("prefUploadEmail", "");
        return value != null ? value : "";
    }

    public final String getFullname() {
        String value = prefs.getString("prefUploadFullname", "");
        return value != null ? value : "";
    }

    public final String getNotes() {
        String value = prefs.getString("prefUploadNotes", "");
        return value != null ? value : "";
    }

    public final void setPrivacyPolicy(boolean value) {
        prefs.edit().putBoolean("prefPrivacyPolicy", value).apply();
    }

    public final void setEmail(String value) {
        prefs.edit().putString("prefUploadEmail", value).apply();
    }

    public final void setFullname(String value) {
        prefs.edit().putString("prefUploadFullname", value).apply();
    }

    public final void setNotes(String value) {
        prefs.edit().putString("prefUploadNotes", value).apply();
    }

    /**
     * Has no members. The public constructor ignores its marker argument and only delegates to the
     * private one, which is how companion is created with null.
     */
    public static final class PreferencesCompanion {
        private PreferencesCompanion() {
        }

        public PreferencesCompanion(DefaultConstructorMarker defaultMarker) {
            this();
        }
    }
}
