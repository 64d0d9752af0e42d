/*
 * Hands ButterKnife's bind request for a MainFragment to a new MainFragment_Unbinder.
 */
package com.fenronix.mlmanager.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MainFragment_ViewBinder implements ViewBinder<MainFragment> {
  @Override
  public Unbinder bind(Finder finder, final MainFragment target, Object source) {
    // The arguments are reordered to target, finder, source, and each call builds a new unbinder.
    return new MainFragment_Unbinder<>(target, finder, source);
  }
}
