/*
 * Single-method callback interface that passes a hasResults flag to its implementer.
 */
package app.listeners;

import com.fenronix.mlmanager.objects.AppInfo;

public interface SearchListener {
    void onSearchResultsChanged(boolean hasResults);
}
