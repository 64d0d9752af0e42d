/*
 * Hands ButterKnife's bind request for an AppsSystemFragment to a new AppsSystemFragment_Unbinder.
 */
package com.fenronix.mlmanager.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AppsSystemFragment_ViewBinder implements ViewBinder<AppsSystemFragment> {
  @Override
  public Unbinder bind(Finder finder, final AppsSystemFragment target, Object source) {
    // The arguments are reordered to target, finder, source, and each call builds a new unbinder.
    return new AppsSystemFragment_Unbinder<>(target, finder, source);
  }
}
