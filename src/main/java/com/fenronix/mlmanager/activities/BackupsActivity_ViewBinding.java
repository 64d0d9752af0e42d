/*
 * Binds the annotated view fields of BackupsActivity to views found by id, and clears them again.
 * The one-argument constructor searches the activity window's decor view. The two-argument
 * constructor looks up each id in the given view and assigns the typed result to the matching
 * field. unbind nulls every field and the stored target, so each binding can be unbound once.
 */
package com.fenronix.mlmanager.activities;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenronix.mlmanager.R;

public class BackupsActivity_ViewBinding implements Unbinder {
  private BackupsActivity target;

  @UiThread
  public BackupsActivity_ViewBinding(BackupsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BackupsActivity_ViewBinding(BackupsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type; the quoted field
    // name is used in that error message.
    target.restoreList = Utils.findRequiredViewAsType(source, R.id.restoreList, "field 'restoreList'", RecyclerView.class);
    target.backup_selected_apps = Utils.findRequiredViewAsType(source, R.id.backup_selected_apps, "field 'backup_selected_apps'", TextView.class);
    target.backups_not_available = Utils.findRequiredViewAsType(source, R.id.backups_not_available, "field 'backups_not_available'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.device_name = Utils.findRequiredViewAsType(source, R.id.backups_device_nme, "field 'device_name'", TextView.class);
    target.available_backups = Utils.findRequiredViewAsType(source, R.id.backups_created, "field 'available_backups'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BackupsActivity target = this.target;
    // Clearing target before the fields makes a second unbind call fail with this exception
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.restoreList = null;
    target.backup_selected_apps = null;
    target.backups_not_available = null;
    target.toolbar = null;
    target.device_name = null;
    target.available_backups = null;
  }
}
