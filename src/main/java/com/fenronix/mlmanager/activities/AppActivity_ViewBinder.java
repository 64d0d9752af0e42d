/*
 * Hands ButterKnife's bind request for an AppActivity to a new AppActivity_Unbinder.
 */
package com.fenronix.mlmanager.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AppActivity_ViewBinder implements ViewBinder<AppActivity> {
  @Override
  public Unbinder bind(Finder finder, final AppActivity target, Object source) {
    // The arguments are reordered to target, finder, source, and each call builds a new unbinder.
    return new AppActivity_Unbinder<>(target, finder, source);
  }
}
