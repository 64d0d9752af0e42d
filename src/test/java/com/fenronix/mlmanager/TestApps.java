/*
 * Helpers shared by the tests. install registers a package in the Robolectric package manager,
 * backed by a real APK file on disk. waitFor drives the main looper while background threads
 * finish. Tests call install before starting the activity that reads the package list.
 */
package com.fenronix.mlmanager;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

/**
 * Installs packages in the Robolectric host and waits for background work.
 */
public final class TestApps {

    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private TestApps() {
    }

    /**
     * Installs a package whose APK is a real file of the given content.
     */
    public static PackageInfo install(String packageName, String label, boolean system) throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        File apk = new File(context.getCacheDir(), packageName + ".apk");
        // The APK content is a short text that differs per package, so copies and uploads have a
        // real file with distinct bytes.
        Files.write(apk.toPath(), ("apk of " + packageName).getBytes());
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionName = "1.0";
        // Every package gets version name 1.0 and version code 3.
        info.setLongVersionCode(3);
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.sourceDir = apk.getPath();
        info.applicationInfo.dataDir = new File(context.getCacheDir(), packageName + "-data").getPath();
        // A system app gets FLAG_SYSTEM alone; a user app gets no flags.
        info.applicationInfo.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
        shadowOf(context.getPackageManager()).installPackage(info);
        return info;
    }

    /**
     * Runs the main looper until the condition holds, for ten seconds at most.
     */
    public static void waitFor(BooleanSupplier condition) {
        // The condition is checked before any idling, so a condition already met returns at once.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in time");
            // Each pass runs queued main-thread work, then sleeps 10 ms so other threads can
            // progress; after 10 s the wait fails with AssertionError.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt also ends the wait as a test failure.
                throw new AssertionError(e);
            }
        }
    }
}
