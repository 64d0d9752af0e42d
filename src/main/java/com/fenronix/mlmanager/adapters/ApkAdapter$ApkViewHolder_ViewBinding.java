/*
 * Wires the six views of an APK list row into the holder's fields and later clears them. The
 * constructor looks up each view by its layout id and casts it to the field's type, so a row
 * layout that lacks an id or holds another widget type fails when the row is created. unbind
 * releases the holder, nulls every field, and may run only once per binding.
 */
package com.fenronix.mlmanager.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenronix.mlmanagerpro.R;

public class ApkAdapter$ApkViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call sees null and throws.
   */
  private ApkAdapter.ApkViewHolder target;

  public ApkAdapter$ApkViewHolder_ViewBinding(ApkAdapter.ApkViewHolder target, View source) {
    this.target = target;

    target.vName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'vName'", TextView.class);
    target.vApk = Utils.findRequiredViewAsType(source, R.id.txtApk, "field 'vApk'", TextView.class);
    target.vVersion = Utils.findRequiredViewAsType(source, R.id.txtVersion, "field 'vVersion'", TextView.class);
    target.vIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'vIcon'", ImageView.class);
    target.vDelete = Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'vDelete'", AppCompatImageView.class);
    target.vMenu = Utils.findRequiredViewAsType(source, R.id.app_menu, "field 'vMenu'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    ApkAdapter.ApkViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vName = null;
    target.vApk = null;
    target.vVersion = null;
    target.vIcon = null;
    target.vDelete = null;
    target.vMenu = null;
  }
}
