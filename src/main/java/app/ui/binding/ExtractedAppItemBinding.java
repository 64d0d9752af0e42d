/*
 * Binds app_layout_extracted, a list row with an icon, name, apk and version texts, a menu image,
 * a delete image and an app_buttons container. inflate builds the row using the parent only for
 * layout params, adds it when requested and passes it to bind. bind checks seven children in order
 * and throws NullPointerException naming the first one missing. The root is cast to LinearLayout
 * only in the final constructor call.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.fenronix.mlmanagerpro.R;

import views.ViewLookup;

public final class ExtractedAppItemBinding {

    public final LinearLayout buttons;

    /**
     * Bound from R.id.btnDelete.
     */
    public final AppCompatImageView deleteButton;

    /**
     * Bound from R.id.imgIcon.
     */
    public final ImageView icon;

    /**
     * Bound from R.id.app_menu.
     */
    public final AppCompatImageView menuButton;

    private final LinearLayout root;

    public final TextView apkText;

    public final TextView nameText;

    public final TextView versionText;

    private ExtractedAppItemBinding(LinearLayout linearLayout, LinearLayout linearLayout2, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, ImageView imageView, TextView textView, TextView textView2, TextView textView3) {
        this.root = linearLayout;
        this.buttons = linearLayout2;
        this.menuButton = appCompatImageView;
        this.deleteButton = appCompatImageView2;
        this.icon = imageView;
        this.apkText = textView;
        this.nameText = textView2;
        this.versionText = textView3;
    }

    public static ExtractedAppItemBinding bind(View view) {
        // i records the id of each lookup before it runs. With txtVersion absent but all others
        // present, the message names R.id.txtVersion, the last of the seven checks.
        int i = R.id.app_buttons;
        LinearLayout linearLayout = (LinearLayout) ViewLookup.findChildViewById(view, R.id.app_buttons);
        if (linearLayout != null) {
            i = R.id.app_menu;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewLookup.findChildViewById(view, R.id.app_menu);
            if (appCompatImageView != null) {
                i = R.id.btnDelete;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewLookup.findChildViewById(view, R.id.btnDelete);
                if (appCompatImageView2 != null) {
                    i = R.id.imgIcon;
                    ImageView imageView = (ImageView) ViewLookup.findChildViewById(view, R.id.imgIcon);
                    if (imageView != null) {
                        i = R.id.txtApk;
                        TextView textView = (TextView) ViewLookup.findChildViewById(view, R.id.txtApk);
                        if (textView != null) {
                            i = R.id.txtName;
                            TextView textView2 = (TextView) ViewLookup.findChildViewById(view, R.id.txtName);
                            if (textView2 != null) {
                                i = R.id.txtVersion;
                                TextView textView3 = (TextView) ViewLookup.findChildViewById(view, R.id.txtVersion);
                                if (textView3 != null) {
                                    // The root type is checked last. A root other than
                                    // LinearLayout throws ClassCastException only after all seven
                                    // children are found.
                                    return new ExtractedAppItemBinding((LinearLayout) view, linearLayout, appCompatImageView, appCompatImageView2, imageView, textView, textView2, textView3);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ExtractedAppItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout params; attachToParent decides
        // whether the row is added.
        View inflate = layoutInflater.inflate(R.layout.app_layout_extracted, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public LinearLayout getRoot() {
        return this.root;
    }
}
