/*
 * Binds the APK list screen. The toolbar, the RecyclerView for the list, and two LinearLayout
 * panels, one for progress and one for when there are no apps, are stored on ListApksActivity with
 * no listeners.
 */
package com.fenronix.mlmanager.activities;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.fenronix.mlmanagerpro.R;

public class ListApksActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ListApksActivity target;

  public ListApksActivity_ViewBinding(ListApksActivity target, View source) {
    super(target, source);

    this.target = target;

    // The toolbar id is looked up again here for this class's own toolbar field, besides the
    // mToolbar set by the parent.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.apksList, "field 'recyclerView'", RecyclerView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", LinearLayout.class);
    target.noApps = Utils.findRequiredViewAsType(source, R.id.noApps, "field 'noApps'", LinearLayout.class);
  }
}
