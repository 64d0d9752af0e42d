/*
 * Holds typed references to the views of one app_layout row: an icon, name and apk texts, an
 * overflow image, and extract and share buttons. inflate creates the row against the given parent
 * and passes it to bind. bind resolves each child by id and throws NullPointerException with the
 * resource name of the first missing id. Root and content are the same RelativeLayout. Unlike
 * several sibling bindings there is no single-argument inflate, so callers always pass a parent
 * argument, which may be null when attachToParent is false.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.fenronix.mlmanagerpro.R;

import views.ViewLookup;

public final class AppItemBinding {

    public final RelativeLayout content;

    public final MaterialButton btnExtract;

    public final ImageView imgIcon;

    /**
     * Bound from R.id.app_menu.
     */
    public final AppCompatImageView appMenu;

    private final RelativeLayout root;

    public final MaterialButton shareButton;

    public final TextView apkText;

    public final TextView nameText;

    private AppItemBinding(RelativeLayout relativeLayout, RelativeLayout relativeLayout2, AppCompatImageView appCompatImageView, MaterialButton materialButton, MaterialButton materialButton2, ImageView imageView, TextView textView, TextView textView2) {
        this.root = relativeLayout;
        this.content = relativeLayout2;
        this.appMenu = appCompatImageView;
        this.btnExtract = materialButton;
        this.shareButton = materialButton2;
        this.imgIcon = imageView;
        this.apkText = textView;
        this.nameText = textView2;
    }

    public static AppItemBinding bind(View view) {
        // Unlike most siblings, this cast runs before any child lookup. A root that is not a
        // RelativeLayout therefore fails with ClassCastException before any child is checked.
        RelativeLayout relativeLayout = (RelativeLayout) view;
        // Each lookup first stores its id in i. If btnShare is null, for instance, i equals
        // R.id.btnShare when the throw runs, and the message names that id.
        int i = R.id.app_menu;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewLookup.findChildViewById(view, R.id.app_menu);
        if (appCompatImageView != null) {
            i = R.id.btnExtract;
            MaterialButton materialButton = (MaterialButton) ViewLookup.findChildViewById(view, R.id.btnExtract);
            if (materialButton != null) {
                i = R.id.btnShare;
                MaterialButton materialButton2 = (MaterialButton) ViewLookup.findChildViewById(view, R.id.btnShare);
                if (materialButton2 != null) {
                    i = R.id.imgIcon;
                    ImageView imageView = (ImageView) ViewLookup.findChildViewById(view, R.id.imgIcon);
                    if (imageView != null) {
                        i = R.id.txtApk;
                        TextView textView = (TextView) ViewLookup.findChildViewById(view, R.id.txtApk);
                        if (textView != null) {
                            i = R.id.txtName;
                            TextView textView2 = (TextView) ViewLookup.findChildViewById(view, R.id.txtName);
                            if (textView2 != null) {
                                // The cast root is passed twice, filling both root and content.
                                return new AppItemBinding(relativeLayout, relativeLayout, appCompatImageView, materialButton, materialButton2, imageView, textView, textView2);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Passing the parent with attachToRoot false gives the row layout params from the parent
     * without adding it. Set attachToParent only when the row should be added immediately.
     */
    public static AppItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.app_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public RelativeLayout getRoot() {
        return this.root;
    }
}
