/*
 * Opens the user's mail app addressed to the given address through a mailto ACTION_SENDTO intent.
 */
package utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class EmailUtils {

    public static void sendEmail(Context context, String email) {
        context.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email)));
    }
}
