package app.apkicon;

/**
 * An APK file whose icon is to be loaded.
 */
public class ApkModel {
    private final String path;

    private ApkModel(String path) {
        this.path = path;
    }

    public static ApkModel fromPath(String path) {
        return new ApkModel(path);
    }

    public String getPath() {
        return path;
    }
}
