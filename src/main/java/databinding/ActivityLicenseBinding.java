/*
 * Binds the views of the licence screen's layout to typed fields and throws when a required one is
 * absent. bind looks each view up among the root's descendants in a fixed order: close button,
 * contact button, error text, then toolbar. It stops at the first one it cannot find. Both inflate
 * overloads end in bind, so a screen can either inflate the layout or bind a view it already has.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenronix.mlmanagerpro.R;
import com.google.android.material.button.MaterialButton;

import app.ui.binding.ToolbarBinding;
import views.ViewLookup;

/**
 * Typed references into activity_license; all fields are non-null after bind.
 */
public final class ActivityLicenseBinding {

    public final MaterialButton closeButton;

    public final MaterialButton contactButton;

    public final TextView licenseErrorText;

    private final LinearLayout root;

    public final ToolbarBinding toolbar;

    private ActivityLicenseBinding(LinearLayout root, MaterialButton closeButton, MaterialButton contactButton, TextView licenseErrorText, ToolbarBinding toolbar) {
        this.root = root;
        this.closeButton = closeButton;
        this.contactButton = contactButton;
        this.licenseErrorText = licenseErrorText;
        this.toolbar = toolbar;
    }

    /**
     * The root itself is never searched, so the ids must sit on descendants. The root must be a
     * LinearLayout, or the cast in the constructor call fails.
     */
    public static ActivityLicenseBinding bind(View view) {
        // i always holds the id being looked up, so the exception below names the first missing
        // view. For example, if the close button is found but the contact button is not, i is
        // R.id.license_contact.
        int i = R.id.license_close;
        MaterialButton closeButton = (MaterialButton) ViewLookup.findChildViewById(view, R.id.license_close);
        if (closeButton != null) {
            i = R.id.license_contact;
            MaterialButton contactButton = (MaterialButton) ViewLookup.findChildViewById(view, R.id.license_contact);
            if (contactButton != null) {
                i = R.id.license_error;
                TextView licenseErrorText = (TextView) ViewLookup.findChildViewById(view, R.id.license_error);
                if (licenseErrorText != null) {
                    i = R.id.toolbar;
                    View toolbarView = ViewLookup.findChildViewById(view, R.id.toolbar);
                    if (toolbarView != null) {
                        // The toolbar is found as a plain View and handed to ToolbarBinding.bind,
                        // which binds its own children.
                        return new ActivityLicenseBinding((LinearLayout) view, closeButton, contactButton, licenseErrorText, ToolbarBinding.bind(toolbarView));
                    }
                }
            }
        }
        // Only reached when one of the lookups above returned null. getResourceName turns the id
        // in i into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates without a parent, so the layout's root takes no layout params from any container.
     */
    public static ActivityLicenseBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityLicenseBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The inflater is always told not to attach, even when viewGroup is given. With
        // attachToParent, the view is added by hand instead, so inflate keeps returning the
        // layout's own root rather than the parent.
        View inflate = layoutInflater.inflate(R.layout.activity_license, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public LinearLayout getRoot() {
        return this.root;
    }
}
