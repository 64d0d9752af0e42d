/*
 * Hosts one app list in fragment_container_view and swaps it when a bottom-navigation item is
 * picked, by way of showList. The toolbar search sends each change of its text to whatever
 * AppsFragment is in the container at that moment. The settings and about menu items open their
 * screens. Storage permission is requested only on Android versions below 10. A denial is logged
 * and nothing more.
 */
package com.fenronix.mlmanager.activities;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

import com.fenronix.mlmanager.fragments.AppsFavoriteFragment;
import com.fenronix.mlmanager.fragments.AppsFragment;
import com.fenronix.mlmanager.fragments.AppsHiddenFragment;
import com.fenronix.mlmanager.fragments.AppsInstalledFragment;
import com.fenronix.mlmanager.fragments.AppsSystemFragment;
import com.fenronix.mlmanagerpro.R;

import app.callbacks.MainNavItemListener;
import app.callbacks.MainStoragePermissionCallback;
import app.callbacks.MainStoragePermissionRunnable;
import app.ui.binding.MainBinding;

/**
 * The launcher screen: the app lists under the bottom navigation, with search in the toolbar.
 */
public class MainActivity extends BaseActivity implements SearchView.OnQueryTextListener {
    /**
     * Registered while the activity is being constructed, because registerForActivityResult must
     * be called before the activity is started. Launching it later, from requestStoragePermission,
     * then works.
     */
    private final ActivityResultLauncher<String> storagePermission =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), new MainStoragePermissionCallback());
    private MainBinding binding;

    /**
     * Asks for storage access where the extraction folder needs it.
     */
    public static void requestStoragePermission(MainActivity activity) {
        // From Android 10 (Q) on, no request is made at all.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            activity.storagePermission.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * Only a denial has an effect, a warning in the log. The request is not retried.
     */
    public static void onStoragePermissionResult(Boolean approved) {
        if (!approved) {
            Log.w("MainActivity", "Storage access denied: APKs can't be extracted");
        }
    }

    /**
     * Maps the navigation item's id to a new list fragment. Any id not matched, the installed item
     * included, falls through to the installed list. Each tap builds a new fragment, so the list
     * is loaded again. Returning true marks the tapped item as selected.
     */
    public static boolean showList(MainActivity activity, MenuItem item) {
        Fragment fragment;
        int id = item.getItemId();
        if (id == R.id.nav_system) {
            fragment = new AppsSystemFragment();
        } else if (id == R.id.nav_favorite) {
            fragment = new AppsFavoriteFragment();
        } else if (id == R.id.nav_hidden) {
            fragment = new AppsHiddenFragment();
        } else {
            fragment = new AppsInstalledFragment();
        }
        // replace drops the previous list with its adapter. A query already typed is not applied
        // to the new list until the search text changes again.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container_view, fragment).commit();
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initActivity(savedInstanceState, R.layout.activity_main);
        // The binding is built on the first child of the content frame, which is the root of the
        // layout set just above. It therefore has to come after initActivity.
        binding = MainBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.bottomNavigation.setOnItemSelectedListener(new MainNavItemListener(this));
        // Only on a fresh start. After a recreation the fragment manager restores the list that
        // was showing, and replacing it here would always reset it to the installed list.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container_view, new AppsInstalledFragment()).commit();
        }
        // Posting defers the runnable until the root view has been attached, past the end of
        // onCreate.
        binding.getRoot().post(new MainStoragePermissionRunnable(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The search item's action view is cast to SearchView, and this activity receives its text
        // events.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        ((SearchView) menu.findItem(R.id.action_search).getActionView()).setOnQueryTextListener(this);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_settings) {
            startActivity(new Intent(this, SettingsActivity.class));
            return true;
        } else if (item.getItemId() == R.id.action_about) {
            startActivity(new Intent(this, AboutActivity.class));
            return true;
        }
        // Any other item, the home button for example, goes to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves the submit to the SearchView's default behaviour. Filtering
        // already happens on every text change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // Whatever fragment currently fills the container. A fragment that is not an AppsFragment
        // ignores the query.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container_view);
        if (fragment instanceof AppsFragment) {
            ((AppsFragment) fragment).search(query);
        }
        return true;
    }
}
