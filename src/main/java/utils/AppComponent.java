package utils;

/**
 * The app-wide objects that activities share.
 */
public class AppComponent {
}
