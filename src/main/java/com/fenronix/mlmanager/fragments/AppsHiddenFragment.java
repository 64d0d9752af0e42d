/*
 * The hidden apps' list, shown only with pro; without it the pro notice appears.
 */
package com.fenronix.mlmanager.fragments;

import com.fenronix.mlmanager.enums.AppType;

public class AppsHiddenFragment extends AppsFragment {

    @Override
    protected AppType getAppType() {
        return AppType.HIDDEN;
    }

    @Override
    protected boolean requiresPro() {
        return true;
    }
}
