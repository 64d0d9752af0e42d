/*
 * Binds ProFeatureFragment's image and description views by id, failing at once if either is
 * missing or has another type. unbind nulls both fields and throws if it runs a second time.
 */
package com.fenronix.mlmanager.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenronix.mlmanagerpro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProFeatureFragment_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind; the null check on it is what rejects a second call.
   */
  private ProFeatureFragment target;

  public ProFeatureFragment_ViewBinding(ProFeatureFragment target, View source) {
    this.target = target;

    target.imgFeature = Utils.findRequiredViewAsType(source, R.id.pro_feature__img__feature, "field 'imgFeature'", CircleImageView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.pro_feature__label__description, "field 'tvDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    ProFeatureFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFeature = null;
    target.tvDescription = null;
  }
}
