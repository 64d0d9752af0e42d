/*
 * Binds the views of the activity_list_apks layout to typed fields. inflate builds the view tree
 * without letting the inflater attach it, adds it to the parent by hand when asked, and passes it
 * to bind. bind resolves each required child in a fixed order and throws NullPointerException
 * naming the first one it cannot find. The root CoordinatorLayout is stored twice, as root and as
 * coordinator, and the included toolbar is wrapped in its own ToolbarBinding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenronix.mlmanagerpro.R;

import views.ViewLookup;

public final class ApksListBinding {

    public final RecyclerView apkList;

    /**
     * Same object as root, because bind passes the cast root view into both constructor slots.
     */
    public final CoordinatorLayout coordinator;

    public final LinearLayout noApps;

    public final LinearLayout progress;

    private final CoordinatorLayout root;

    public final ToolbarBinding toolbar;

    private ApksListBinding(CoordinatorLayout coordinatorLayout, RecyclerView recyclerView, CoordinatorLayout coordinatorLayout2, LinearLayout linearLayout, LinearLayout linearLayout2, ToolbarBinding toolbarBinding) {
        this.root = coordinatorLayout;
        this.apkList = recyclerView;
        this.coordinator = coordinatorLayout2;
        this.noApps = linearLayout;
        this.progress = linearLayout2;
        this.toolbar = toolbarBinding;
    }

    public static ApksListBinding bind(View view) {
        // i is set to the id of each lookup before it runs, so the throw at the end names the
        // first view that is missing. For example, if apksList and noApps are found but progress
        // returns null, the message ends with the resource name of R.id.progress.
        int i = R.id.apksList;
        RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildViewById(view, R.id.apksList);
        if (recyclerView != null) {
            // The root is cast only after apksList is found. A missing apksList is therefore
            // reported before a root of the wrong type could raise ClassCastException.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
            i = R.id.noApps;
            LinearLayout linearLayout = (LinearLayout) ViewLookup.findChildViewById(view, R.id.noApps);
            if (linearLayout != null) {
                i = R.id.progress;
                LinearLayout linearLayout2 = (LinearLayout) ViewLookup.findChildViewById(view, R.id.progress);
                if (linearLayout2 != null) {
                    i = R.id.toolbar;
                    View toolbarView = ViewLookup.findChildViewById(view, R.id.toolbar);
                    if (toolbarView != null) {
                        // toolbarView is non-null here, so ToolbarBinding.bind never reaches its
                        // own null throw, but it still casts the view to MaterialToolbar.
                        return new ApksListBinding(coordinatorLayout, recyclerView, coordinatorLayout, linearLayout, linearLayout2, ToolbarBinding.bind(toolbarView));
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ApksListBinding inflate(LayoutInflater layoutInflater) {
        // Shorthand that inflates with no parent, so the root is neither attached nor given layout
        // params from a container.
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is inflated with attachToRoot false, so the parent only supplies layout params. It
     * is added by hand when attachToParent is true, which then requires a non-null viewGroup.
     */
    public static ApksListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        int i = 1 ^ 0;
        View inflate = layoutInflater.inflate(R.layout.activity_list_apks, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public CoordinatorLayout getRoot() {
        return this.root;
    }
}
