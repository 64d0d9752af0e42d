/*
 * Wraps a view that is itself a MaterialToolbar and exposes it as both root and toolbar. bind
 * rejects null with NullPointerException and a view of another type with ClassCastException.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.appbar.MaterialToolbar;

public final class ToolbarBinding {

    private final MaterialToolbar root;

    public final MaterialToolbar toolbar;

    private ToolbarBinding(MaterialToolbar materialToolbar, MaterialToolbar materialToolbar2) {
        this.root = materialToolbar;
        this.toolbar = materialToolbar2;
    }

    public static ToolbarBinding bind(View view) {
        // The bindings in this package call bind only after their own null check on the toolbar
        // view, so for them this throw is never reached.
        if (view != null) {
            MaterialToolbar materialToolbar = (MaterialToolbar) view;
            return new ToolbarBinding(materialToolbar, materialToolbar);
        }
        throw new NullPointerException("rootView");
    }

    public MaterialToolbar getRoot() {
        return this.root;
    }
}
