/*
 * Lazily created single instance holding the token set by ApkUploader.setSessionToken; the token
 * stays null until that is called.
 */
package app.upload;

public class UploadSession {
    private static UploadSession instance;
    private String token;

    private UploadSession() {}

    public static UploadSession getInstance() {
        if (instance == null) {
            instance = new UploadSession();
        }
        return instance;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
