package callbacks;

public interface ApkListCallback {
    /**
     * The last APK of the list was deleted.
     */
    void onListEmpty();
}
