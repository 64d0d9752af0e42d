package com.fenronix.mlmanager;

import com.fenronix.mlmanager.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: installs the packages named in -Dpackages in the Robolectric host,
 * starts the launcher screen and prints the rows of its app list.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherRun {

    @Test
    public void run() throws Exception {
        String[] packages = System.getProperty("packages", "org.example.notes,org.example.camera").split(",");
        for (String packageName : packages) {
            TestApps.install(packageName, packageName.substring(packageName.lastIndexOf('.') + 1), false);
        }
        MainActivity activity = MainActivityTest.start();
        MainActivityTest.waitForRows(activity, packages.length + 1);
        System.out.println("Main screen: " + activity.getTitle());
        for (String row : MainActivityTest.rows(activity)) {
            System.out.println("  " + row.replace("|", "  "));
        }
    }
}
