/*
 * Tests uploading APKs to a local mirror server, started for each test on the port given by the
 * mirror.port system property, with received files kept in a fresh temporary folder. Tests drive
 * the app's dialogs in order (confirm, identity form, result) through dialogWith, which polls
 * until a showing dialog carries the expected text. They count stored files to check what reached
 * the server. Two error tests replace the mirror: one with nothing listening, one with a bare
 * HttpServer whose upload endpoint fails.
 */
package com.fenronix.mlmanager;

import static com.fenronix.mlmanager.AppListTest.click;
import static com.fenronix.mlmanager.TestApps.install;
import static com.fenronix.mlmanager.TestApps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fenronix.mlmanager.activities.AppActivity;
import com.fenronix.mlmanager.activities.MainActivity;
import com.fenronix.mlmanagerpro.R;
import com.google.android.material.textfield.TextInputEditText;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import mirror.MirrorServer;

@RunWith(RobolectricTestRunner.class)
public class UploadTest {
    private File stored;
    private MirrorServer server;

    @Before
    public void setUp() throws Exception {
        // A new temporary folder per test keeps files from earlier tests out of the counts.
        stored = Files.createTempDirectory("mirror").toFile();
        server = new MirrorServer(Integer.parseInt(System.getProperty("mirror.port")), stored).start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Installs the package and opens its details screen with the extras that screen is given:
     * name, package, version and APK path.
     */
    private AppActivity details(String packageName, String label) throws Exception {
        android.content.pm.PackageInfo info = install(packageName, label, false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppActivity.class)
                .putExtra("app_name", label).putExtra("app_apk", packageName).putExtra("app_version", "1.0")
                .putExtra("app_source", info.applicationInfo.sourceDir);
        return Robolectric.buildActivity(AppActivity.class, intent).setup().get();
    }

    private static MaterialDialog dialogWith(String text) {
        MaterialDialog[] found = new MaterialDialog[1];
        waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            // A dialog matches when its title equals the text, or its content or its
            // upload_message view contains it; only the latest dialog is looked at on each poll.
            if (dialog instanceof MaterialDialog && dialog.isShowing()
                    && (text.equals(String.valueOf(((MaterialDialog) dialog).getTitleView().getText()))
                    || (((MaterialDialog) dialog).getContentView() != null && String.valueOf(((MaterialDialog) dialog).getContentView().getText()).contains(text))
                    || (dialog.findViewById(R.id.upload_message) != null && ((TextView) dialog.findViewById(R.id.upload_message)).getText().toString().contains(text)))) {
                found[0] = (MaterialDialog) dialog;
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static int storedFiles(File folder) {
        File[] files = folder.listFiles();
        // listFiles returns null when the folder cannot be listed, which counts as zero files.
        return files == null ? 0 : files.length;
    }

    @Test
    public void uploadOneAppThenItIsReportedAsAlreadyUploaded() throws Exception {
        AppActivity activity = details("org.example.notes", "Notes");
        click(activity.findViewById(R.id.app_upload));
        // The first dialog asks for confirmation before the form appears.
        click(dialogWith("Continue?").getActionButton(DialogAction.POSITIVE));
        // The form title joins label and version with a prompt.
        MaterialDialog form = dialogWith("Notes 1.0: tell who you are");
        ((TextInputEditText) form.findViewById(R.id.upload_fullname)).setText("Ann");
        ((TextInputEditText) form.findViewById(R.id.upload_email)).setText("ann@example.org");
        click(form.getActionButton(DialogAction.POSITIVE));
        dialogWith("Notes uploaded");
        assertEquals(1, storedFiles(stored));
        // The entered name is kept in upload preferences for later uploads.
        assertEquals("Ann", new app.upload.UploadPreferences(activity).getFullname());

        click(activity.findViewById(R.id.app_upload));
        // A second upload of the same app is reported without sending it again: the content is a
        // link on the local server, and the stored count stays at 1.
        MaterialDialog already = dialogWith("Notes is already uploaded");
        assertTrue(String.valueOf(already.getContentView().getText()).startsWith("http://127.0.0.1:"));
        assertEquals(1, storedFiles(stored));
    }

    @Test
    public void uploadSelectedAppsOneAfterTheOther() throws Exception {
        install("org.example.alpha", "Alpha", false);
        install("org.example.zebra", "Zebra", false);
        MainActivity activity = MainActivityTest.start();
        // Three rows, the two installed apps and the app itself, sorted by label, so rows 0 and 2
        // are Alpha and Zebra.
        MainActivityTest.waitForRows(activity, 3);
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(R.id.appList);
        // A long click starts selection mode; a plain click then adds the other row.
        list.getChildAt(0).performLongClick();
        list.getChildAt(2).performClick();
        click(activity.findViewById(R.id.fab_upload));
        click(dialogWith("Continue?").getActionButton(DialogAction.POSITIVE));
        // This dialog names the number of selected APKs.
        click(dialogWith("Upload 2 APKs").getActionButton(DialogAction.POSITIVE));
        waitFor(() -> storedFiles(stored) == 2);
        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // Each finished upload is expected to post a notification whose title ends with
        // "uploaded"; the wait needs two of them.
        waitFor(() -> shadowOf(notifications).getAllNotifications().stream()
                .filter(n -> String.valueOf(n.extras.getCharSequence("android.title")).endsWith("uploaded")).count() == 2);
    }

    @Test
    public void serverErrorWithAnEmptyBodyGivesTheNetworkError() throws Exception {
        // The mirror is stopped first so the replacement can bind the same port.
        server.stop();
        HttpServer failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(System.getProperty("mirror.port"))), 0);
        failing.createContext("/api/uploadable", exchange -> {
            exchange.getRequestBody().readAllBytes();
            // The uploadable check answers yes, so the flow goes on to the upload itself.
            byte[] body = "{\"uploadable\":true}".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        failing.createContext("/api/upload", exchange -> {
            exchange.getRequestBody().readAllBytes();
            // A length of -1 sends the 500 status with no body at all.
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
        try {
            AppActivity activity = details("org.example.notes", "Notes");
            click(activity.findViewById(R.id.app_upload));
            click(dialogWith("Continue?").getActionButton(DialogAction.POSITIVE));
            // The form is sent with its fields left as they are.
            click(dialogWith("Notes 1.0: tell who you are").getActionButton(DialogAction.POSITIVE));
            // A failed upload with an empty body is shown as the same network error as a missing
            // connection.
            dialogWith("No connection");
        } finally {
            // Stopping with no delay frees the port straight away.
            failing.stop(0);
        }
    }

    @Test
    public void offlineServerGivesTheNetworkError() throws Exception {
        // With nothing listening, the network error is expected right after confirming.
        server.stop();
        AppActivity activity = details("org.example.notes", "Notes");
        click(activity.findViewById(R.id.app_upload));
        click(dialogWith("Continue?").getActionButton(DialogAction.POSITIVE));
        dialogWith("No connection");
    }
}
