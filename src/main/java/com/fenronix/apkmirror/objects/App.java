package com.fenronix.apkmirror.objects;

import com.fenronix.mlmanager.objects.AppInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * An app as the mirror takes it: its base APK, split APKs and native libraries.
 */
public class App {
    private final AppInfo appInfo;

    public App(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public String getName() {
        return appInfo.getName();
    }

    public String getVersion() {
        return appInfo.getVersion();
    }

    /**
     * Id of this app's upload notification.
     */
    public int getUpdaterId() {
        return (int) appInfo.getBackgroundId();
    }

    public File getBaseFile() {
        return new File(appInfo.getSource());
    }

    public List<File> getSplitFileList() {
        List<File> files = new ArrayList<>();
        if (appInfo.getSplitSource() != null) {
            for (String split : appInfo.getSplitSource()) files.add(new File(split));
        }
        return files;
    }

    /**
     * The native libraries that stand as files in the app's library folder.
     */
    public List<File> getLibraryFileList() {
        List<File> files = new ArrayList<>();
        File[] libraries = appInfo.getLibrarySource() == null ? null : new File(appInfo.getLibrarySource()).listFiles(File::isFile);
        if (libraries != null) {
            for (File library : libraries) files.add(library);
        }
        return files;
    }
}
