/*
 * Shared integer constants: request codes for permission, file-picker and uninstall results, plus
 * a startup-count threshold.
 */
package com.fenronix.mlmanager;

public class Config {

    public static final int PERMISSIONS_REQUEST_WRITE_READ = 100;
    public static final int FILE_PICKER_REQUEST_CODE = 10;
    public static final int UNINSTALL_REQUEST_CODE = 1;
    public static final int STARTUPS_BEFORE_RATE_APP = 10;

}
