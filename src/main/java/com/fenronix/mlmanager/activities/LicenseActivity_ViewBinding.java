/*
 * Binds the licence screen: it stores the toolbar and error text on LicenseActivity and wires the
 * Google Play and exit buttons to toGooglePlay and toFinish. unbind clears those fields, detaches
 * both listeners and forgets the views, and a second call raises an error.
 */
package com.fenronix.mlmanager.activities;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenronix.mlmanagerpro.R;

public class LicenseActivity_ViewBinding implements Unbinder {
  private LicenseActivity target;

  private View viewGooglePlay;

  private View viewExit;

  public LicenseActivity_ViewBinding(final LicenseActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.licenseError = Utils.findRequiredViewAsType(source, R.id.license_error, "field 'licenseError'", TextView.class);
    // Each button is kept in a field only so unbind can reach it.
    view = Utils.findRequiredView(source, R.id.app_googleplay, "method 'toGooglePlay'");
    viewGooglePlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toGooglePlay();
      }
    });
    view = Utils.findRequiredView(source, R.id.app_exit, "method 'toFinish'");
    viewExit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toFinish();
      }
    });
  }

  @Override
  public void unbind() {
    LicenseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.licenseError = null;

    // Removing the listeners drops their references to the activity, so the views no longer point
    // back at it after unbind.
    viewGooglePlay.setOnClickListener(null);
    viewGooglePlay = null;
    viewExit.setOnClickListener(null);
    viewExit = null;
  }
}
