/*
 * Reports a list load: started, finished with the apps, or failed.
 */
package com.fenronix.mlmanager.callbacks;

import com.fenronix.mlmanager.objects.AppInfo;

import java.util.List;

public interface LoadAppsCallback {
    void onLoading();

    void onFinished(List<AppInfo> appList);

    void onFailed();
}
