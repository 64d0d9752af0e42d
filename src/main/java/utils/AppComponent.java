package utils;

/**
 * The app-wide objects that activities share.
 */
public class AppComponent {
    private final AppPreferences appPreferences;

    public AppComponent(AppPreferences appPreferences) {
        this.appPreferences = appPreferences;
    }

    public AppPreferences getAppPreferences() {
        return appPreferences;
    }
}
