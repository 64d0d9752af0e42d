/*
 * Drives the backups screen end to end in Robolectric. It seeds the default backup folder with one
 * old backup (an .ml list plus its .tar archive) and a stray file, and installs two apps. It then
 * checks the count, picks both apps in the selection dialog, creates a backup and deletes the old
 * one through its row menu. Background work is awaited with TestApps.waitFor, and the restore list
 * must be measured and laid out before its rows exist as child views.
 */
package com.fenronix.mlmanager;

import static com.fenronix.mlmanager.AppListTest.click;
import static com.fenronix.mlmanager.TestApps.install;
import static com.fenronix.mlmanager.TestApps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fenronix.mlmanager.activities.BackupsActivity;
import com.fenronix.mlmanager.utils.UtilsApp;
import com.fenronix.mlmanagerpro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class BackupsActivityTest {

    /**
     * Reads the current text of a TextView in the activity by id, as a plain string for
     * assertEquals.
     */
    private static String text(BackupsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void listsBackupsCreatesOneForTwoAppsAndDeletesOne() throws Exception {
        File folder = UtilsApp.getDefaultBackupFolder();
        folder.mkdirs();
        File oldList = new File(folder, "old.ml");
        File oldArchive = new File(folder, "old.tar");
        // The old list holds one line in the same "package, version, label" form that the created
        // backup is checked against below.
        Files.write(oldList.toPath(), "org.example.x, 1, X\n".getBytes());
        // A 2048-byte archive gives a known size to check on the row: 2048 / 1000 = 2.048, shown
        // as 2.05 kB.
        Files.write(oldArchive.toPath(), new byte[2048]);
        // Only .ml files are backups.
        Files.write(new File(folder, "settings.xml").toPath(), new byte[1]);
        install("org.example.alpha", "Alpha", false);
        install("org.example.zebra", "Zebra", false);

        BackupsActivity activity = Robolectric.buildActivity(BackupsActivity.class).setup().get();
        assertFalse(activity.isFinishing());
        // Only old.ml counts here; settings.xml and old.tar are not listed as backups of their
        // own.
        assertEquals("1 backups", text(activity, R.id.backups_created));

        click(activity.findViewById(R.id.backups_select));
        MaterialDialog[] choice = new MaterialDialog[1];
        waitFor(() -> (choice[0] = (MaterialDialog) ShadowDialog.getLatestDialog()) != null && choice[0].isShowing());
        // Indices 0 and 2 are expected to be Alpha and Zebra, as the next assertion checks; index
        // 1 is left unselected.
        choice[0].setSelectedIndices(new Integer[]{0, 2});
        click(choice[0].getActionButton(DialogAction.POSITIVE));
        assertEquals("\u2022 Alpha (org.example.alpha)\n\u2022 Zebra (org.example.zebra)", text(activity, R.id.backup_selected_apps));

        click(activity.findViewById(R.id.backups_create));
        // Creation runs in the background, so the count is polled until the new backup joins the
        // old one.
        waitFor(() -> text(activity, R.id.backups_created).equals("2 backups"));
        File[] lists = folder.listFiles((dir, name) -> name.startsWith("backup_") && name.endsWith(".ml"));
        assertEquals(1, lists.length);
        // Each selected app becomes one line of package, versionName and label; TestApps.install
        // gives every app version name 1.0.
        assertEquals("org.example.alpha, 1.0, Alpha\norg.example.zebra, 1.0, Zebra\n", new String(Files.readAllBytes(lists[0].toPath())));

        RecyclerView list = activity.findViewById(R.id.restoreList);
        // Without measure and layout the RecyclerView has no child views to search.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        // Only the row named "old" gets its size checked and its menu opened, so the popup read
        // next belongs to that backup.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(R.id.backup_name)).getText().toString().equals("old")) {
                assertEquals("APK size: 2.05 kB", ((TextView) list.getChildAt(i).findViewById(R.id.backup_size)).getText().toString());
                click(list.getChildAt(i).findViewById(R.id.backup_menu));
            }
        }
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.menu_delete));
        assertFalse(oldList.exists());
        assertFalse(oldArchive.exists());
        assertEquals(1, list.getAdapter().getItemCount());
        // The new backup's archive sits beside its list with the same base name and has content,
        // while the old pair is gone.
        assertTrue(new File(folder, lists[0].getName().replace(".ml", ".tar")).length() > 0);
    }
}
