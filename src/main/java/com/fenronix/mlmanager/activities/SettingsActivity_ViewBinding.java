/*
 * Binds the settings screen's toolbar onto SettingsActivity's toolbar field, after the parent
 * binding has already set mToolbar from the same id.
 */
package com.fenronix.mlmanager.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.fenronix.mlmanagerpro.R;

public class SettingsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SettingsActivity target;

  public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }
}
