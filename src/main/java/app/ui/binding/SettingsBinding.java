/*
 * Binds activity_settings, a CoordinatorLayout root with a content_wrapper FrameLayout and an
 * included toolbar. inflate builds the tree, attaches it when requested, and calls bind. bind
 * finds both children and throws NullPointerException naming the first missing id. The root
 * appears twice, as root and coordinator.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.fenronix.mlmanagerpro.R;

import views.ViewLookup;

public final class SettingsBinding {

    public final FrameLayout contentWrapper;

    public final CoordinatorLayout coordinator;

    private final CoordinatorLayout root;

    public final ToolbarBinding toolbar;

    private SettingsBinding(CoordinatorLayout coordinatorLayout, FrameLayout frameLayout, CoordinatorLayout coordinatorLayout2, ToolbarBinding toolbarBinding) {
        this.root = coordinatorLayout;
        this.contentWrapper = frameLayout;
        this.coordinator = coordinatorLayout2;
        this.toolbar = toolbarBinding;
    }

    public static SettingsBinding bind(View view) {
        // content_wrapper is checked before the root cast, then toolbar. With only toolbar
        // missing, i equals R.id.toolbar at the throw.
        int i = R.id.content_wrapper;
        FrameLayout frameLayout = (FrameLayout) ViewLookup.findChildViewById(view, R.id.content_wrapper);
        if (frameLayout != null) {
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
            i = R.id.toolbar;
            View toolbarView = ViewLookup.findChildViewById(view, R.id.toolbar);
            if (toolbarView != null) {
                // The root is passed twice. The toolbar view is non-null here and is cast to
                // MaterialToolbar inside ToolbarBinding.bind.
                return new SettingsBinding(coordinatorLayout, frameLayout, coordinatorLayout, ToolbarBinding.bind(toolbarView));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static SettingsBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent, so the view is neither attached nor given layout params from a
        // container.
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is true, viewGroup must be non-null or addView throws NullPointerException.
     */
    public static SettingsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_settings, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public CoordinatorLayout getRoot() {
        return this.root;
    }
}
