/*
 * Runnable that, each time it runs, calls the static MainActivity.requestStoragePermission with
 * the activity given at construction.
 */
package app.callbacks;

import com.fenronix.mlmanager.activities.MainActivity;

public final class MainStoragePermissionRunnable implements Runnable {
    public final MainActivity activity;

    public MainStoragePermissionRunnable(MainActivity value) {
        this.activity = value;
    }

    @Override
    public final void run() {
        MainActivity.requestStoragePermission(this.activity);
    }
}
