/*
 * Hands ButterKnife's bind request for an AboutActivity to a new AboutActivity_Unbinder.
 */
package com.fenronix.mlmanager.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AboutActivity_ViewBinder implements ViewBinder<AboutActivity> {
  @Override
  public Unbinder bind(Finder finder, final AboutActivity target, Object source) {
    // The arguments are reordered to target, finder, source, and each call builds a new unbinder.
    return new AboutActivity_Unbinder<>(target, finder, source);
  }
}
