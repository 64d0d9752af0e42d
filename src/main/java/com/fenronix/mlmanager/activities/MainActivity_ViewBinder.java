/*
 * Hands ButterKnife's bind request for a MainActivity to a new MainActivity_Unbinder.
 */
package com.fenronix.mlmanager.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MainActivity_ViewBinder implements ViewBinder<MainActivity> {
  @Override
  public Unbinder bind(Finder finder, final MainActivity target, Object source) {
    // The arguments are reordered to target, finder, source, and each call builds a new unbinder.
    return new MainActivity_Unbinder<>(target, finder, source);
  }
}
