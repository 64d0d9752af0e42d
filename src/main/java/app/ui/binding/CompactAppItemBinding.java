/*
 * Binds the app_layout_compact row. It differs from AppItemBinding by having an app_buttons
 * LinearLayout and no share button. inflate creates the row against an optional parent, may add
 * it, and then calls bind. bind looks up six children by id in order and throws
 * NullPointerException naming the first id whose lookup returned null. The root RelativeLayout
 * also serves as content.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.fenronix.mlmanagerpro.R;

import views.ViewLookup;

public final class CompactAppItemBinding {

    public final LinearLayout buttons;

    public final RelativeLayout content;

    public final MaterialButton btnExtract;

    public final ImageView imgIcon;

    /**
     * Bound from R.id.app_menu.
     */
    public final AppCompatImageView appMenu;

    private final RelativeLayout root;

    public final TextView apkText;

    public final TextView nameText;

    private CompactAppItemBinding(RelativeLayout relativeLayout, LinearLayout linearLayout, RelativeLayout relativeLayout2, AppCompatImageView appCompatImageView, MaterialButton materialButton, ImageView imageView, TextView textView, TextView textView2) {
        this.root = relativeLayout;
        this.buttons = linearLayout;
        this.content = relativeLayout2;
        this.appMenu = appCompatImageView;
        this.btnExtract = materialButton;
        this.imgIcon = imageView;
        this.apkText = textView;
        this.nameText = textView2;
    }

    public static CompactAppItemBinding bind(View view) {
        // app_buttons is checked before the root cast, so a missing app_buttons is reported even
        // when the root has the wrong type. For example, a row lacking app_buttons yields a
        // message ending in that resource name.
        int i = R.id.app_buttons;
        LinearLayout linearLayout = (LinearLayout) ViewLookup.findChildViewById(view, R.id.app_buttons);
        if (linearLayout != null) {
            // The cast happens only after the first lookup succeeds. A root that is not a
            // RelativeLayout then fails with ClassCastException before the remaining children are
            // checked.
            RelativeLayout relativeLayout = (RelativeLayout) view;
            i = R.id.app_menu;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewLookup.findChildViewById(view, R.id.app_menu);
            if (appCompatImageView != null) {
                i = R.id.btnExtract;
                MaterialButton materialButton = (MaterialButton) ViewLookup.findChildViewById(view, R.id.btnExtract);
                if (materialButton != null) {
                    i = R.id.imgIcon;
                    ImageView imageView = (ImageView) ViewLookup.findChildViewById(view, R.id.imgIcon);
                    if (imageView != null) {
                        i = R.id.txtApk;
                        TextView textView = (TextView) ViewLookup.findChildViewById(view, R.id.txtApk);
                        if (textView != null) {
                            i = R.id.txtName;
                            TextView textView2 = (TextView) ViewLookup.findChildViewById(view, R.id.txtName);
                            if (textView2 != null) {
                                // relativeLayout fills both root and content, so the two fields
                                // always refer to the same view.
                                return new CompactAppItemBinding(relativeLayout, linearLayout, relativeLayout, appCompatImageView, materialButton, imageView, textView, textView2);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * attachToParent true requires a non-null viewGroup. With attachToParent false the row is
     * returned unattached but with layout params from the parent.
     */
    public static CompactAppItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.app_layout_compact, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the row view given to bind. When the row was built through inflate with
     * attachToParent false, it is not yet in any parent.
     */
    public RelativeLayout getRoot() {
        return this.root;
    }
}
