/*
 * Hands ButterKnife's bind request for an AppsHiddenFragment to a new AppsHiddenFragment_Unbinder.
 */
package com.fenronix.mlmanager.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AppsHiddenFragment_ViewBinder implements ViewBinder<AppsHiddenFragment> {
  @Override
  public Unbinder bind(Finder finder, final AppsHiddenFragment target, Object source) {
    // The arguments are reordered to target, finder, source, and each call builds a new unbinder.
    return new AppsHiddenFragment_Unbinder<>(target, finder, source);
  }
}
