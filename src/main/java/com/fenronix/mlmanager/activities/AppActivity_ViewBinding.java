/*
 * Ties the app detail screen's layout to AppActivity, storing its header, name, version, size and
 * action views on the activity and wiring its actions. Taps on open, uninstall, store, extract,
 * clear cache, clear data and upload go through debouncing listeners to matching activity methods.
 * Long presses on the version name, version code and package text copy values to the clipboard.
 * Some views are both stored as a field and given a listener, so one lookup serves both. The base
 * binding runs first and binds the toolbar.
 */
package com.fenronix.mlmanager.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.fenronix.mlmanagerpro.R;
import com.like.LikeButton;

public class AppActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AppActivity target;

  private View viewVersionName;

  private View viewVersionCode;

  private View viewOpen;

  private View viewUninstall;

  private View viewApk;

  private View viewStore;

  private View viewExtract;

  private View viewClearCache;

  private View viewClearData;

  private View viewUpload;

  public AppActivity_ViewBinding(final AppActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.toolbar_layout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbar_layout'", CollapsingToolbarLayout.class);
    target.toolbar_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'toolbar_bar'", AppBarLayout.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.app_icon, "field 'icon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.app_name, "field 'name'", TextView.class);
    // One lookup serves both a field and a listener, so the description names both; castView then
    // checks that this same view is a TextView before it is stored.
    view = Utils.findRequiredView(source, R.id.app_version, "field 'versionName' and method 'copyVersionNameCodeToClipboard'");
    target.versionName = Utils.castView(view, R.id.app_version, "field 'versionName'", TextView.class);
    viewVersionName = view;
    // The listener returns what copyVersionNameCodeToClipboard returns; true tells Android the
    // long press was handled, so no ordinary click follows it.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.copyVersionNameCodeToClipboard();
      }
    });
    view = Utils.findRequiredView(source, R.id.app_version_code, "field 'versionCode' and method 'copyVersionNameCodeToClipboard'");
    target.versionCode = Utils.castView(view, R.id.app_version_code, "field 'versionCode'", TextView.class);
    viewVersionCode = view;
    // The version code shares the version name's handler, so a long press on either runs the same
    // copy.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.copyVersionNameCodeToClipboard();
      }
    });
    view = Utils.findRequiredView(source, R.id.app_open, "field 'open' and method 'toStart'");
    target.open = Utils.castView(view, R.id.app_open, "field 'open'", LinearLayout.class);
    viewOpen = view;
    // Debouncing ignores a repeat tap that arrives right after the first, so a quick double tap
    // starts the app once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toStart();
      }
    });
    view = Utils.findRequiredView(source, R.id.app_uninstall, "field 'uninstall' and method 'toUninstall'");
    target.uninstall = Utils.castView(view, R.id.app_uninstall, "field 'uninstall'", LinearLayout.class);
    viewUninstall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toUninstall();
      }
    });
    // favorite and hide are LikeButton views that are only stored here; this binding attaches no
    // listener to them.
    target.favorite = Utils.findRequiredViewAsType(source, R.id.app_favorite, "field 'favorite'", LikeButton.class);
    target.hide = Utils.findRequiredViewAsType(source, R.id.app_hide, "field 'hide'", LikeButton.class);
    target.hide_ll = Utils.findRequiredViewAsType(source, R.id.app_hide_ll, "field 'hide_ll'", LinearLayout.class);
    target.hide_text = Utils.findRequiredViewAsType(source, R.id.app_hide_text, "field 'hide_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.app_apk, "field 'apk' and method 'copyPackageNameToClipboard'");
    target.apk = Utils.castView(view, R.id.app_apk, "field 'apk'", TextView.class);
    viewApk = view;
    // Long pressing the package text copies the package name, and the returned boolean decides
    // whether the press counts as consumed.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.copyPackageNameToClipboard();
      }
    });
    target.size = Utils.findRequiredViewAsType(source, R.id.app_size, "field 'size'", TextView.class);
    target.storeLinearLayout = Utils.findRequiredViewAsType(source, R.id.app_store_ll, "field 'storeLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.app_store, "field 'store' and method 'toStore'");
    target.store = Utils.castView(view, R.id.app_store, "field 'store'", MaterialButton.class);
    viewStore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toStore();
      }
    });
    target.clearCacheLinearLayout = Utils.findRequiredViewAsType(source, R.id.app_clear_cache_ll, "field 'clearCacheLinearLayout'", LinearLayout.class);
    // Extract, clear cache, clear data and upload get listeners only; their views are kept in this
    // binding's fields but are not stored on the activity.
    view = Utils.findRequiredView(source, R.id.app_extract, "method 'toExtract'");
    viewExtract = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toExtract();
      }
    });
    view = Utils.findRequiredView(source, R.id.app_clear_cache, "method 'toClearCache'");
    viewClearCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClearCache();
      }
    });
    view = Utils.findRequiredView(source, R.id.app_clear_data, "method 'toClearData'");
    viewClearData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClearData();
      }
    });
    view = Utils.findRequiredView(source, R.id.app_upload, "method 'toUpload'");
    viewUpload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toUpload();
      }
    });
  }
}
