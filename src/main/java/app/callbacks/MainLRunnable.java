package app.callbacks;

import com.fenronix.mlmanager.activities.MainActivity;

public final class MainLRunnable implements Runnable {
    public final MainActivity activity;

    public MainLRunnable(MainActivity value) {
        this.activity = value;
    }

    @Override
    public final void run() {
        MainActivity.L(this.activity);
    }
}
