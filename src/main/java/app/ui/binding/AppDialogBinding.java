/*
 * Maps the dialog_app_layout view tree onto typed fields for two alternative presentations,
 * compact and default. Each presentation has a circular icon, a label and a wrapping LinearLayout.
 * inflate creates the tree and hands it to bind. bind checks six children in a fixed order and
 * throws NullPointerException naming the first id that is absent. The root LinearLayout is stored
 * as both root and container.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenronix.mlmanagerpro.R;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewLookup;

public final class AppDialogBinding {

    public final CircleImageView compactIcon;

    public final LinearLayout compactLayout;

    public final TextView compactLabel;

    /**
     * Same instance as root, because bind passes the cast root view into both slots.
     */
    public final LinearLayout container;

    public final CircleImageView defaultIcon;

    public final LinearLayout defaultLayout;

    public final TextView defaultLabel;

    private final LinearLayout root;

    private AppDialogBinding(LinearLayout linearLayout, CircleImageView circleImageView, CircleImageView circleImageView2, TextView textView, TextView textView2, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4) {
        this.root = linearLayout;
        this.compactIcon = circleImageView;
        this.defaultIcon = circleImageView2;
        this.compactLabel = textView;
        this.defaultLabel = textView2;
        this.compactLayout = linearLayout2;
        this.defaultLayout = linearLayout3;
        this.container = linearLayout4;
    }

    public static AppDialogBinding bind(View view) {
        // i is reassigned before each lookup, so when a lookup returns null the message reports
        // that id. For example, if both icons are found but label_layout_compact is missing, the
        // text ends with that resource's name and the later lookups never run.
        int i = R.id.img_layout_compact;
        CircleImageView circleImageView = (CircleImageView) ViewLookup.findChildViewById(view, R.id.img_layout_compact);
        if (circleImageView != null) {
            i = R.id.img_layout_default;
            CircleImageView circleImageView2 = (CircleImageView) ViewLookup.findChildViewById(view, R.id.img_layout_default);
            if (circleImageView2 != null) {
                i = R.id.label_layout_compact;
                TextView textView = (TextView) ViewLookup.findChildViewById(view, R.id.label_layout_compact);
                if (textView != null) {
                    i = R.id.label_layout_default;
                    TextView textView2 = (TextView) ViewLookup.findChildViewById(view, R.id.label_layout_default);
                    if (textView2 != null) {
                        i = R.id.ll_layout_compact;
                        LinearLayout linearLayout = (LinearLayout) ViewLookup.findChildViewById(view, R.id.ll_layout_compact);
                        if (linearLayout != null) {
                            i = R.id.ll_layout_default;
                            LinearLayout linearLayout2 = (LinearLayout) ViewLookup.findChildViewById(view, R.id.ll_layout_default);
                            if (linearLayout2 != null) {
                                // The root is cast only once all six children exist. A root of
                                // another type therefore fails with ClassCastException only after
                                // every lookup has passed.
                                LinearLayout linearLayout3 = (LinearLayout) view;
                                return new AppDialogBinding(linearLayout3, circleImageView, circleImageView2, textView, textView2, linearLayout, linearLayout2, linearLayout3);
                            }
                        }
                    }
                }
            }
        }
        // Resources.getResourceName turns the numeric id in i into its package:type/entry form, so
        // the message is readable.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static AppDialogBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToParent true requires a non-null viewGroup, since addView is called on it.
     */
    public static AppDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.dialog_app_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public LinearLayout getRoot() {
        return this.root;
    }
}
