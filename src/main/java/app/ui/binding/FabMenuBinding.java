/*
 * Wraps an included floating-action menu whose root view is a FloatingActionMenu holding three
 * buttons. The class offers only bind, with no inflate or getRoot, and AppsFragmentBinding builds
 * it from the fab_layout view it finds. bind checks fab_batch, fab_list and fab_upload in that
 * order and throws NullPointerException naming the first one that is missing.
 */
package app.ui.binding;

import android.view.View;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.fenronix.mlmanagerpro.R;

import views.ViewLookup;

public final class FabMenuBinding {

    public final FloatingActionButton batchButton;

    public final FloatingActionButton listButton;

    /**
     * Same object as root, because bind passes the cast view into both slots.
     */
    public final FloatingActionMenu menu;

    private final FloatingActionMenu root;

    public final FloatingActionButton uploadButton;

    private FabMenuBinding(FloatingActionMenu floatingActionMenu, FloatingActionButton floatingActionButton, FloatingActionButton floatingActionButton2, FloatingActionMenu floatingActionMenu2, FloatingActionButton floatingActionButton3) {
        this.root = floatingActionMenu;
        this.batchButton = floatingActionButton;
        this.listButton = floatingActionButton2;
        this.menu = floatingActionMenu2;
        this.uploadButton = floatingActionButton3;
    }

    public static FabMenuBinding bind(View view) {
        // As in the other bindings, i holds the id being looked up. If only fab_upload is missing,
        // the message names R.id.fab_upload.
        int i = R.id.fab_batch;
        FloatingActionButton floatingActionButton = (FloatingActionButton) ViewLookup.findChildViewById(view, R.id.fab_batch);
        if (floatingActionButton != null) {
            i = R.id.fab_list;
            FloatingActionButton floatingActionButton2 = (FloatingActionButton) ViewLookup.findChildViewById(view, R.id.fab_list);
            if (floatingActionButton2 != null) {
                // The cast is placed between the second and third lookups. A wrong root type is
                // therefore reported only when fab_batch and fab_list both exist.
                FloatingActionMenu floatingActionMenu = (FloatingActionMenu) view;
                i = R.id.fab_upload;
                FloatingActionButton floatingActionButton3 = (FloatingActionButton) ViewLookup.findChildViewById(view, R.id.fab_upload);
                if (floatingActionButton3 != null) {
                    return new FabMenuBinding(floatingActionMenu, floatingActionButton, floatingActionButton2, floatingActionMenu, floatingActionButton3);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
