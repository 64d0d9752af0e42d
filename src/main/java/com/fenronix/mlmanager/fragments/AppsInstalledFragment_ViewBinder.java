/*
 * Hands ButterKnife's bind request for an AppsInstalledFragment to a new
 * AppsInstalledFragment_Unbinder.
 */
package com.fenronix.mlmanager.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AppsInstalledFragment_ViewBinder implements ViewBinder<AppsInstalledFragment> {
  @Override
  public Unbinder bind(Finder finder, final AppsInstalledFragment target, Object source) {
    // The arguments are reordered to target, finder, source, and each call builds a new unbinder.
    return new AppsInstalledFragment_Unbinder<>(target, finder, source);
  }
}
