/*
 * Single-method callback interface that receives an AppInfo through onExtracted.
 */
package app.listeners;

import com.fenronix.mlmanager.objects.AppInfo;

public interface ExtractListener {
    void onExtracted(AppInfo appInfo);
}
