/*
 * Binds fragment_pro_feature, a LinearLayout holding a circular image and a description text.
 * inflate builds the view and passes it to bind. bind checks the image first, then the
 * description, and throws NullPointerException named after the first id that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.fenronix.mlmanagerpro.R;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewLookup;

public final class ProFeatureFragmentBinding {

    public final AppCompatTextView description;

    public final CircleImageView featureIcon;

    private final LinearLayout root;

    private ProFeatureFragmentBinding(LinearLayout linearLayout, CircleImageView circleImageView, AppCompatTextView appCompatTextView) {
        this.root = linearLayout;
        this.featureIcon = circleImageView;
        this.description = appCompatTextView;
    }

    public static ProFeatureFragmentBinding bind(View view) {
        // If the image is present but the description is not, i has already moved to
        // pro_feature__label__description and the message names that id.
        int i = R.id.pro_feature__img__feature;
        CircleImageView circleImageView = (CircleImageView) ViewLookup.findChildViewById(view, R.id.pro_feature__img__feature);
        if (circleImageView != null) {
            i = R.id.pro_feature__label__description;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewLookup.findChildViewById(view, R.id.pro_feature__label__description);
            if (appCompatTextView != null) {
                // The root cast happens only after both children are found, so a wrong root type
                // surfaces as ClassCastException last.
                return new ProFeatureFragmentBinding((LinearLayout) view, circleImageView, appCompatTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * attachToParent true requires a non-null viewGroup; otherwise the view is returned
     * unattached, with layout params derived from the parent.
     */
    public static ProFeatureFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_pro_feature, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public LinearLayout getRoot() {
        return this.root;
    }
}
