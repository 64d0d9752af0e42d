/*
 * Tests the screen that lists APK files in the folder named by the custom-path preference. It
 * covers listing and deleting, adding a file picked through the system picker, the empty state,
 * and the install and share entries of each row's popup. Real APK files are made by copying the
 * build's resource package, whose package name and version the rows are expected to show. open and
 * waitForRows start the activity and poll until loading ends with the expected number of rows laid
 * out.
 */
package com.fenronix.mlmanager;

import static com.fenronix.mlmanager.AppListTest.click;
import static com.fenronix.mlmanager.TestApps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenronix.mlmanager.activities.ListApksActivity;
import com.fenronix.mlmanagerpro.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

@RunWith(RobolectricTestRunner.class)
public class ListApksActivityTest {
    private File folder;

    @Before
    public void setUp() {
        // The screen reads its files from this preference's path, so the test writes its APKs
        // there.
        folder = new File(MLManagerApplication.getAppPreferences().getCustomPath());
        folder.mkdirs();
    }

    /**
     * Copies the app's own resource APK, a real APK file that aapt made.
     */
    private File apk(String name) throws Exception {
        File file = new File(folder, name);
        // REPLACE_EXISTING lets a name be written again without an error.
        Files.copy(new File("target/resources.ap_").toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return file;
    }

    /**
     * The one-element array hands the created activity back to the caller, since the method
     * already returns the list.
     */
    private RecyclerView open(ListApksActivity[] holder, int rows) {
        holder[0] = Robolectric.buildActivity(ListApksActivity.class).setup().get();
        return waitForRows(holder[0], rows);
    }

    private static RecyclerView waitForRows(ListApksActivity activity, int rows) {
        RecyclerView list = activity.findViewById(R.id.apksList);
        waitFor(() -> {
            list.measure(1080, 1920);
            list.layout(0, 0, 1080, 1920);
            // Requiring progress to be GONE keeps a wait for zero rows from passing before the
            // scan has run, when the list is empty only because nothing is loaded yet.
            return activity.findViewById(R.id.progress).getVisibility() == View.GONE && list.getChildCount() == rows;
        });
        return list;
    }

    @Test
    public void listsEachApkAndDeleteRemovesFileAndRow() throws Exception {
        File first = apk("first.apk");
        apk("second.apk");
        ListApksActivity[] activity = new ListApksActivity[1];
        RecyclerView list = open(activity, 2);
        View row = list.getChildAt(0);
        // Both files are copies of the same package, so row 0 shows the same name and version
        // whichever file it is.
        assertEquals("com.fenronix.mlmanagerpro", ((TextView) row.findViewById(R.id.txtApk)).getText().toString());
        assertEquals("2.4", ((TextView) row.findViewById(R.id.txtVersion)).getText().toString());
        click(row.findViewById(R.id.btnDelete));
        // One delete removes exactly one row from the adapter.
        assertEquals(1, list.getAdapter().getItemCount());
        click(list.getChildAt(0).findViewById(R.id.btnDelete));
        assertFalse(first.exists());
        // After both deletes no .apk is left in the folder, and the empty view is shown.
        assertEquals(0, folder.listFiles((dir, name) -> name.endsWith(".apk")).length);
        assertEquals(View.VISIBLE, activity[0].findViewById(R.id.noApps).getVisibility());
    }

    @Test
    public void addApkCopiesThePickedDocumentUnderItsDisplayName() throws Exception {
        ListApksActivity[] activity = new ListApksActivity[1];
        open(activity, 0);
        android.net.Uri document = android.net.Uri.parse("content://com.android.providers.downloads.documents/document/msf%3A1000000033");
        // The content resolver serves the APK bytes for the picked document URI.
        shadowOf(activity[0].getContentResolver()).registerInputStream(document, new java.io.FileInputStream("target/resources.ap_"));
        // The cursor stands for the display-name query: moveToFirst succeeds and every column
        // reads "picked.apk", which becomes the name of the copy.
        shadowOf(activity[0].getContentResolver()).setCursor(document, new BaseCursor() {
            @Override
            public boolean moveToFirst() {
                return true;
            }

            @Override
            public String getString(int column) {
                return "picked.apk";
            }
        });
        // clickMenuItem returns true only when the options item was handled.
        assertTrue(shadowOf(activity[0]).clickMenuItem(R.id.action_add_apk));
        Intent pick = shadowOf(activity[0]).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Delivers the picker result with the document URI as its data.
        shadowOf(activity[0]).receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().setData(document));
        waitForRows(activity[0], 1);
        // The copy is saved under the display name from the cursor, not under the URI's last
        // segment.
        assertTrue(new File(folder, "picked.apk").isFile());
    }

    @Test
    public void emptyFolderShowsNoApps() {
        ListApksActivity[] activity = new ListApksActivity[1];
        open(activity, 0);
        assertEquals(View.VISIBLE, activity[0].findViewById(R.id.noApps).getVisibility());
    }

    @Test
    public void popupInstallsAndShares() throws Exception {
        apk("one.apk");
        ListApksActivity[] activity = new ListApksActivity[1];
        RecyclerView list = open(activity, 1);
        click(list.getChildAt(0).findViewById(R.id.app_menu));
        android.widget.PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.menu_install));
        // Install starts an ACTION_VIEW with the APK MIME type pointing at the row's file.
        Intent install = shadowOf(activity[0]).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(install.getDataString().endsWith("one.apk"));
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.menu_share));
        // The started intent carries the share intent under EXTRA_INTENT, and its EXTRA_STREAM
        // points at the row's file.
        Intent share = shadowOf(activity[0]).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("one.apk"));
    }
}
