package com.fenronix.mlmanager.enums;

/**
 * The lists of apps the main screen shows.
 */
public enum AppType {
    INSTALLED, SYSTEM, FAVORITE, HIDDEN
}
