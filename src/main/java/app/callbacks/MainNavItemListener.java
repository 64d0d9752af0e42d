/*
 * Forwards navigation-bar selections to MainActivity.showList for the stored activity. Its boolean
 * becomes the listener's answer, where true shows the item as selected.
 */
package app.callbacks;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;
import com.fenronix.mlmanager.activities.MainActivity;

public final class MainNavItemListener implements NavigationBarView.OnItemSelectedListener {
    public final MainActivity activity;

    public MainNavItemListener(MainActivity value) {
        this.activity = value;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem value) {
        return MainActivity.showList(this.activity, value);
    }
}
