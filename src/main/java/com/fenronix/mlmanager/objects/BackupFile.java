/*
 * Pairs a given backup file with a ".tar" file at the same path and base name, and reports that
 * tar file's size.
 */
package com.fenronix.mlmanager.objects;

import com.fenronix.mlmanager.utils.UtilsApp;

import java.io.File;

import org.apache.commons.io.FilenameUtils;

public class BackupFile {
    private String filename;
    private double size;
    private File backupML;
    private File backup;

    public BackupFile(File mlbackup) {
        backupML = mlbackup;
        // For example, "/sd/app.mlb" maps to "/sd/app.tar".
        backup = new File(FilenameUtils.removeExtension(backupML.getPath()) + ".tar");
    }

    public File getBackupFile() {
        return backup;
    }

    public File getMLBackupFile() { return backupML; }

    public String getFilename() {
        return FilenameUtils.removeExtension(backupML.getName());
    }

    /**
     * Reads the size from the tar file, not from the file passed to the constructor.
     */
    public double getSize() {
        return UtilsApp.getFileSize(backup);
    }
}
