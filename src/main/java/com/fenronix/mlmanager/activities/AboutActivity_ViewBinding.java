/*
 * Connects the about screen's layout to AboutActivity. The toolbar and version text are looked up
 * and stored on the activity. Five tappable views each get a click listener that calls one
 * activity method. The parent binding binds the shared toolbar first, and then this constructor
 * does its own lookups. Each lookup fails at once if its id is missing from the layout, and the
 * tapped views are also kept in this binding's fields.
 */
package com.fenronix.mlmanager.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenronix.mlmanagerpro.R;

public class AboutActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AboutActivity target;

  private View viewAboutIcon;

  private View viewAboutGooglePlay;

  private View viewAboutWebsite;

  private View viewAuthor1Website;

  private View viewAuthor2Dribbble;

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appVersion = Utils.findRequiredViewAsType(source, R.id.app_version, "field 'appVersion'", TextView.class);
    // The quoted text only names the member in the error raised when the id is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.about_icon, "method 'toAppIcon'");
    viewAboutIcon = view;
    // Debouncing drops a second tap that lands right after the first, so a double tap runs the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is cast to ImageView for toAppIcon; a view of another type raises an
        // error that names doClick and toAppIcon.
        target.toAppIcon(Utils.castParam(v, "doClick", 0, "toAppIcon", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.about_googleplay, "method 'toGooglePlay'");
    viewAboutGooglePlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toGooglePlay();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_website, "method 'toWebsite'");
    viewAboutWebsite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toWebsite();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_author_1_website, "method 'toAuthor1_Website'");
    viewAuthor1Website = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toAuthor1_Website();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_author_2_dribbble, "method 'toAuthor2_Dribbble'");
    viewAuthor2Dribbble = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toAuthor2_Dribbble();
      }
    });
  }
}
