package utils;

import android.content.Context;

import com.fenronix.mlmanager.BuildConfig;

public class NetworkUtils {

    /**
     * The licence and install checks run in every release build.
     */
    public static boolean isValidationEnabled(Context context) {
        return !BuildConfig.DEBUG;
    }
}
