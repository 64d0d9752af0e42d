/*
 * Binds the fragment_apps layout. It holds a shimmer-capable app list inside a SwipeRefreshLayout,
 * the noApps, noResults and pro_required panels, the app_googleplay and search_cancel buttons, and
 * the fab_close and fab_selectAll floating buttons. A nested floating-action menu is bound through
 * FabMenuBinding. bind checks ten children in a fixed order, assigning i before each one, so the
 * NullPointerException it throws names the first missing id. inflate builds the tree unattached,
 * adds it to the parent when requested, then binds it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.button.MaterialButton;
import com.fenronix.mlmanagerpro.R;
import com.mikelau.views.shimmer.ShimmerRecyclerViewX;

import views.ViewLookup;

public final class AppsFragmentBinding {

    public final ShimmerRecyclerViewX appList;

    public final FloatingActionButton closeButton;

    public final MaterialButton googlePlayButton;

    public final LinearLayout noApps;

    public final LinearLayout noResults;

    public final LinearLayout proRequired;

    public final SwipeRefreshLayout refreshLayout;

    private final RelativeLayout root;

    public final MaterialButton searchCancelButton;

    /**
     * Built by FabMenuBinding.bind from the fab_layout child itself. Its fab_batch, fab_list and
     * fab_upload lookups therefore start from that view rather than from the fragment root.
     */
    public final FabMenuBinding fabMenu;

    public final FloatingActionButton selectAllButton;

    private AppsFragmentBinding(RelativeLayout relativeLayout, MaterialButton materialButton, ShimmerRecyclerViewX shimmerRecyclerViewX, FloatingActionButton floatingActionButton, FabMenuBinding fabMenuBinding, FloatingActionButton floatingActionButton2, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, SwipeRefreshLayout swipeRefreshLayout, MaterialButton materialButton2) {
        this.root = relativeLayout;
        this.googlePlayButton = materialButton;
        this.appList = shimmerRecyclerViewX;
        this.closeButton = floatingActionButton;
        this.fabMenu = fabMenuBinding;
        this.selectAllButton = floatingActionButton2;
        this.noApps = linearLayout;
        this.noResults = linearLayout2;
        this.proRequired = linearLayout3;
        this.refreshLayout = swipeRefreshLayout;
        this.searchCancelButton = materialButton2;
    }

    public static AppsFragmentBinding bind(View view) {
        // The chain stops at the first null lookup. If noApps and noResults are both missing, only
        // noApps is reported, because i still holds R.id.noApps when control falls through to the
        // throw.
        int i = R.id.app_googleplay;
        MaterialButton materialButton = (MaterialButton) ViewLookup.findChildViewById(view, R.id.app_googleplay);
        if (materialButton != null) {
            i = R.id.appList;
            ShimmerRecyclerViewX shimmerRecyclerViewX = (ShimmerRecyclerViewX) ViewLookup.findChildViewById(view, R.id.appList);
            if (shimmerRecyclerViewX != null) {
                i = R.id.fab_close;
                FloatingActionButton floatingActionButton = (FloatingActionButton) ViewLookup.findChildViewById(view, R.id.fab_close);
                if (floatingActionButton != null) {
                    i = R.id.fab_layout;
                    View fabLayoutView = ViewLookup.findChildViewById(view, R.id.fab_layout);
                    if (fabLayoutView != null) {
                        // FabMenuBinding.bind runs before fab_selectAll is looked up. A fab_layout
                        // that lacks one of its buttons therefore throws from FabMenuBinding with
                        // that button's id, and the remaining fragment children are never checked.
                        FabMenuBinding fabMenu = FabMenuBinding.bind(fabLayoutView);
                        i = R.id.fab_selectAll;
                        FloatingActionButton floatingActionButton2 = (FloatingActionButton) ViewLookup.findChildViewById(view, R.id.fab_selectAll);
                        if (floatingActionButton2 != null) {
                            i = R.id.noApps;
                            LinearLayout linearLayout = (LinearLayout) ViewLookup.findChildViewById(view, R.id.noApps);
                            if (linearLayout != null) {
                                i = R.id.noResults;
                                LinearLayout linearLayout2 = (LinearLayout) ViewLookup.findChildViewById(view, R.id.noResults);
                                if (linearLayout2 != null) {
                                    i = R.id.pro_required;
                                    LinearLayout linearLayout3 = (LinearLayout) ViewLookup.findChildViewById(view, R.id.pro_required);
                                    if (linearLayout3 != null) {
                                        i = R.id.pull_to_refresh;
                                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewLookup.findChildViewById(view, R.id.pull_to_refresh);
                                        if (swipeRefreshLayout != null) {
                                            i = R.id.search_cancel;
                                            MaterialButton materialButton2 = (MaterialButton) ViewLookup.findChildViewById(view, R.id.search_cancel);
                                            if (materialButton2 != null) {
                                                // The root is cast inline here, after all ten
                                                // children are found. Only then would a root that is
                                                // not a RelativeLayout raise ClassCastException.
                                                return new AppsFragmentBinding((RelativeLayout) view, materialButton, shimmerRecyclerViewX, floatingActionButton, fabMenu, floatingActionButton2, linearLayout, linearLayout2, linearLayout3, swipeRefreshLayout, materialButton2);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static AppsFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the parent supplies layout params only; with attachToParent
        // true, viewGroup must be non-null.
        View inflate = layoutInflater.inflate(R.layout.fragment_apps, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the view that was passed to bind, which is the freshly inflated tree when the
     * binding is built through inflate.
     */
    public RelativeLayout getRoot() {
        return this.root;
    }
}
