/*
 * Binds activity_main. Its RelativeLayout root holds a bottom navigation bar, a fragment container
 * and an included toolbar wrapped in ToolbarBinding. inflate creates the tree, optionally adds it
 * to a parent, and calls bind. bind resolves the three children and throws NullPointerException
 * with the resource name of the first missing id. The root is stored as both root and
 * contentLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.fenronix.mlmanagerpro.R;

import views.ViewLookup;

public final class MainBinding {

    public final BottomNavigationView bottomNavigation;

    public final RelativeLayout contentLayout;

    public final FragmentContainerView fragmentContainer;

    private final RelativeLayout root;

    public final ToolbarBinding toolbar;

    private MainBinding(RelativeLayout relativeLayout, BottomNavigationView bottomNavigationView, RelativeLayout relativeLayout2, FragmentContainerView fragmentContainerView, ToolbarBinding toolbarBinding) {
        this.root = relativeLayout;
        this.bottomNavigation = bottomNavigationView;
        this.contentLayout = relativeLayout2;
        this.fragmentContainer = fragmentContainerView;
        this.toolbar = toolbarBinding;
    }

    public static MainBinding bind(View view) {
        // i tracks the current lookup. If fragment_container_view is missing, the message names it
        // even though bottom_navigation was found.
        int i = R.id.bottom_navigation;
        BottomNavigationView bottomNavigationView = (BottomNavigationView) ViewLookup.findChildViewById(view, R.id.bottom_navigation);
        if (bottomNavigationView != null) {
            // The cast runs after bottom_navigation is found, so a missing navigation bar is
            // reported before a root of the wrong type could raise ClassCastException.
            RelativeLayout relativeLayout = (RelativeLayout) view;
            i = R.id.fragment_container_view;
            FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewLookup.findChildViewById(view, R.id.fragment_container_view);
            if (fragmentContainerView != null) {
                i = R.id.toolbar;
                View toolbarView = ViewLookup.findChildViewById(view, R.id.toolbar);
                if (toolbarView != null) {
                    // The non-null toolbar view is wrapped by ToolbarBinding.bind, which casts it
                    // to MaterialToolbar. The root is passed twice, filling root and
                    // contentLayout.
                    return new MainBinding(relativeLayout, bottomNavigationView, relativeLayout, fragmentContainerView, ToolbarBinding.bind(toolbarView));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static MainBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot is false, so a non-null parent only supplies layout params. With attachToParent
     * true, viewGroup must be non-null, because addView is called on it.
     */
    public static MainBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_main, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public RelativeLayout getRoot() {
        return this.root;
    }
}
