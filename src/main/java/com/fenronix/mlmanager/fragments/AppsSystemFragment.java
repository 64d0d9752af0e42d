/*
 * Lists the system apps, leaving out any that are marked hidden.
 */
package com.fenronix.mlmanager.fragments;

import com.fenronix.mlmanager.enums.AppType;

public class AppsSystemFragment extends AppsFragment {

    @Override
    protected AppType getAppType() {
        return AppType.SYSTEM;
    }
}
