package com.fenronix.mlmanager.utils;

import com.fenronix.mlmanager.MLManagerApplication;

import java.io.File;

public class UtilsApp {

    /**
     * Backups are kept in a folder of the extraction folder.
     */
    public static File getDefaultBackupFolder() {
        return new File(MLManagerApplication.getAppPreferences().getCustomPath(), "Backups");
    }

    /**
     * The file's size in megabytes, to two decimals.
     */
    public static double getFileSize(File file) {
        return Math.round(file.length() / 1024.0 / 1024.0 * 100) / 100.0;
    }
}
