/*
 * Hands ButterKnife's bind request for an AppsFavoriteFragment to a new
 * AppsFavoriteFragment_Unbinder.
 */
package com.fenronix.mlmanager.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AppsFavoriteFragment_ViewBinder implements ViewBinder<AppsFavoriteFragment> {
  @Override
  public Unbinder bind(Finder finder, final AppsFavoriteFragment target, Object source) {
    // The arguments are reordered to target, finder, source, and each call builds a new unbinder.
    return new AppsFavoriteFragment_Unbinder<>(target, finder, source);
  }
}
