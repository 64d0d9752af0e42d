/*
 * Binds the six views of the layout-choice dialog into AppLayoutDialog's fields: two clickable
 * tiles, each with an image and a label. unbind clears those fields again. Each lookup fails at
 * once if its id is missing or the view has another type. unbind throws if called a second time,
 * since it nulls target first.
 */
package com.fenronix.mlmanager.dialogs;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenronix.mlmanagerpro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AppLayoutDialog_ViewBinding implements Unbinder {
  /**
   * Nulled at the start of unbind, and that is what makes a repeat call throw instead of clearing
   * fields twice.
   */
  private AppLayoutDialog target;

  public AppLayoutDialog_ViewBinding(AppLayoutDialog target, View source) {
    this.target = target;

    target.llLayoutDefault = Utils.findRequiredViewAsType(source, R.id.ll_layout_default, "field 'llLayoutDefault'", LinearLayout.class);
    target.imgLayoutDefault = Utils.findRequiredViewAsType(source, R.id.img_layout_default, "field 'imgLayoutDefault'", CircleImageView.class);
    target.labelLayoutDefault = Utils.findRequiredViewAsType(source, R.id.label_layout_default, "field 'labelLayoutDefault'", TextView.class);
    target.llLayoutCompact = Utils.findRequiredViewAsType(source, R.id.ll_layout_compact, "field 'llLayoutCompact'", LinearLayout.class);
    target.imgLayoutCompact = Utils.findRequiredViewAsType(source, R.id.img_layout_compact, "field 'imgLayoutCompact'", CircleImageView.class);
    target.labelLayoutCompact = Utils.findRequiredViewAsType(source, R.id.label_layout_compact, "field 'labelLayoutCompact'", TextView.class);
  }

  @Override
  public void unbind() {
    AppLayoutDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLayoutDefault = null;
    target.imgLayoutDefault = null;
    target.labelLayoutDefault = null;
    target.llLayoutCompact = null;
    target.imgLayoutCompact = null;
    target.labelLayoutCompact = null;
  }
}
