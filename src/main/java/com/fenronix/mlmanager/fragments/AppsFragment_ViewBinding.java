/*
 * Connects AppsFragment to its layout. Six fields, covering the list, the refresh layout, the
 * empty, no-results and pro-required panels, and the FAB menu, are looked up by id. Seven views
 * get click listeners that call fragment methods for batch, upload, select all, close, the store
 * link, listing and cancelling search. Four of those clickable buttons are also stored as fragment
 * fields. unbind nulls the fragment's fields, then detaches every listener so the views no longer
 * reach the fragment, and it may run only once.
 */
package com.fenronix.mlmanager.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.fenronix.mlmanagerpro.R;
import com.mikelau.views.shimmer.ShimmerRecyclerViewX;

public class AppsFragment_ViewBinding implements Unbinder {
  private AppsFragment target;

  /**
   * Kept so unbind can detach each click listener, including those of the three views that have no
   * field on the fragment.
   */
  private View viewFabBatch;
  private View viewFabUpload;
  private View viewFabSelectAll;
  private View viewFabClose;
  private View viewGooglePlay;
  private View viewFabList;
  private View viewSearchCancel;

  public AppsFragment_ViewBinding(final AppsFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found once, cast into a fragment field where
    // there is one, saved in its holder field here, and then given its listener.
    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.appList, "field 'recyclerView'", ShimmerRecyclerViewX.class);
    target.pullToRefreshView = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh, "field 'pullToRefreshView'", SwipeRefreshLayout.class);
    target.proRequired = Utils.findRequiredViewAsType(source, R.id.pro_required, "field 'proRequired'", LinearLayout.class);
    target.noApps = Utils.findRequiredViewAsType(source, R.id.noApps, "field 'noApps'", LinearLayout.class);
    target.noResults = Utils.findRequiredViewAsType(source, R.id.noResults, "field 'noResults'", LinearLayout.class);
    target.fabMenu = Utils.findRequiredViewAsType(source, R.id.fab_menu, "field 'fabMenu'", FloatingActionMenu.class);
    view = Utils.findRequiredView(source, R.id.fab_batch, "field 'fabExtract' and method 'fabBatch'");
    target.fabExtract = Utils.castView(view, R.id.fab_batch, "field 'fabExtract'", FloatingActionButton.class);
    viewFabBatch = view;
    // ButterKnife's DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap
    // calls fabBatch only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.fabBatch();
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_upload, "field 'fabUpload' and method 'fabUpload'");
    target.fabUpload = Utils.castView(view, R.id.fab_upload, "field 'fabUpload'", FloatingActionButton.class);
    viewFabUpload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.fabUpload();
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_selectAll, "field 'fabSelectAll' and method 'fabSelectAll'");
    target.fabSelectAll = Utils.castView(view, R.id.fab_selectAll, "field 'fabSelectAll'", FloatingActionButton.class);
    viewFabSelectAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.fabSelectAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_close, "field 'fabClose' and method 'fabClose'");
    target.fabClose = Utils.castView(view, R.id.fab_close, "field 'fabClose'", FloatingActionButton.class);
    viewFabClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.fabClose();
      }
    });
    // The store link, list and search cancel views have no fragment field, so only their holder
    // fields here keep a reference to them.
    view = Utils.findRequiredView(source, R.id.app_googleplay, "method 'toGooglePlay'");
    viewGooglePlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.toGooglePlay();
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_list, "method 'fabListApps'");
    viewFabList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.fabListApps();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_cancel, "method 'cancelSearch'");
    viewSearchCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.cancelSearch();
      }
    });
  }

  @Override
  public void unbind() {
    AppsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.pullToRefreshView = null;
    target.proRequired = null;
    target.noApps = null;
    target.noResults = null;
    target.fabMenu = null;
    target.fabExtract = null;
    target.fabUpload = null;
    target.fabSelectAll = null;
    target.fabClose = null;

    // Listeners are cleared through the saved views, because the fragment fields were already
    // nulled above and three of the views never had a field.
    viewFabBatch.setOnClickListener(null);
    viewFabBatch = null;
    viewFabUpload.setOnClickListener(null);
    viewFabUpload = null;
    viewFabSelectAll.setOnClickListener(null);
    viewFabSelectAll = null;
    viewFabClose.setOnClickListener(null);
    viewFabClose = null;
    viewGooglePlay.setOnClickListener(null);
    viewGooglePlay = null;
    viewFabList.setOnClickListener(null);
    viewFabList = null;
    viewSearchCancel.setOnClickListener(null);
    viewSearchCancel = null;
  }
}
