/*
 * Callback interface receiving the selected apps list together with an allSelected flag.
 */
package app.listeners;

import com.fenronix.mlmanager.objects.AppInfo;

import java.util.List;

public interface SelectionListener {
    void onSelectionChanged(List<AppInfo> selectedApps, boolean allSelected);
}
