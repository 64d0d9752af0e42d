/*
 * Uploads the APK files of one or more apps to a remote API, showing progress in a modal dialog
 * or, in batch mode, in a per-app notification. upload() checks the stored privacy acceptance.
 * uploadFirst then sends a lone app through startUploadWithDialog and UploadCallback, or the first
 * of several apps through prepareAndUpload with notifications only. Both paths run
 * UploadUtils.checkUploaded before performUpload enqueues the multipart Retrofit call.
 * QueueCallback then starts the next app after each result that allows it. batchMode, the two
 * dialogs and uploadCall are shared state, and no method here sets batchMode back to false.
 */
package app.upload;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.util.Log;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fenronix.apkmirror.api.API;
import com.fenronix.apkmirror.objects.App;
import com.fenronix.apkmirror.objects.ErrorResponse;
import com.fenronix.apkmirror.objects.UploadResponse;
import com.fenronix.apkmirror.objects.Uploadable;

import app.upload2.ApiClientFactory;
import app.upload2.FileUploadBody;

import androidx.core.app.NotificationCompat;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import callback.ChoiceListener;
import callback.UploadCheckCallback;
import callback.UploadResultListener;

import model.UploadStatus;

public class ApkUploader {
    /**
     * Must be an Activity, because dismissDialog casts it. It is package-private so UploadCallback
     * can show dialogs through this uploader.
     */
    final Context context;
    private final UploadPreferences preferences;
    private final NotificationManager notificationManager;
    /**
     * Indeterminate processing dialog shown by the progress listener's onComplete in dialog mode.
     * It is null until then, which dismissDialog tolerates.
     */
    private MaterialDialog resultDialog;
    /**
     * Percentage dialog of the current upload, shown only when at most one app is queued. Its
     * builder is reused to build resultDialog.
     */
    private MaterialDialog progressDialog;
    /**
     * Ordered queue: index 0 starts first and QueueCallback walks forward by position. setApps
     * shares the caller's list rather than copying it.
     */
    private List<App> apps;
    /**
     * When true, progress and results go to the app's notification instead of dialogs. It is set
     * by a multi-app upload or by the offline batch button.
     */
    private Boolean batchMode;
    /**
     * Most recently enqueued request, kept so the progress dialog's Cancel button can cancel it.
     */
    private Call uploadCall;

    public ApkUploader(Context context) {
        this.context = context;
        this.apps = new ArrayList<>();
        this.batchMode = false;
        this.preferences = new UploadPreferences(context);
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Starts the queue with the first app, so apps must be non-empty. With, say, three apps, a
     * choice dialog titled with the count 3 is shown, and on confirmation the first app goes
     * through the notification-only path. The name, email and notes entered there are not passed
     * on, because prepareAndUpload reads the stored preferences. With one app the dialog-based
     * path is used.
     */
    private void uploadFirst() {
        final App first = apps.get(0);
        if (apps.size() > 1) {
            DialogHelper.companion.showChoiceDialog(context,
                    String.format(Locale.ENGLISH, context.getString(StringIds.multipleApksTitle), apps.size()),
                    true, new ChoiceListener() {
                        @Override
                        public void onChoice(String name, String email, String notes) {
                            // QueueCallback starts the next app when this one finishes with a
                            // status that lets the queue continue.
                            prepareAndUpload(first, new QueueCallback(first));

                            UploadUtils.showToast(context, StringIds.queuedToast);
                        }
                    });
        } else {
            startUploadWithDialog(first, new QueueCallback(first));
        }
    }

    // Entry points used by the dialog button callbacks.
    public static void handleCancelRequest(ApkUploader uploader, UploadResultListener listener, MaterialDialog dialog, DialogAction which) {
        uploader.cancelUploadRequest(listener, dialog, which);
    }

    public static void handleBatchEnable(ApkUploader uploader, MaterialDialog dialog, DialogAction which) {
        uploader.enableBatchMode(dialog, which);
    }

    public static void handleConfirmPrivacy(ApkUploader uploader, MaterialDialog dialog, DialogAction which) {
        uploader.confirmPrivacyPolicy(dialog, which);
    }

    /**
     * Static because reporting the cancel needs only the listener, not uploader state.
     */
    public static void handleUserCancel(UploadResultListener listener, MaterialDialog dialog, DialogAction which) {
        cancelByUser(listener, dialog, which);
    }

    /**
     * Dismisses only when the Activity is still alive and the dialog exists and is visible, so it
     * can be called with a null or already closed dialog. A context that is not an Activity fails
     * the cast with ClassCastException.
     */
    final void dismissDialog(MaterialDialog dialog) {
        Activity activity = (Activity) context;
        if (activity != null && !activity.isFinishing() && dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Sends files, whose index 0 must exist, with the given name, email and notes, and reports the
     * outcome to listener. One notification builder is updated through the progress, processing
     * and final states. It is always posted under app.getUpdaterId(), so each update replaces the
     * previous one.
     */
    final void performUpload(final App app, List<File> files, String name, String email, String notes, final UploadResultListener listener) {
        final NotificationCompat.Builder notification = new NotificationCompat.Builder(context, "channel_upload")
                .setContentTitle(String.format(Locale.ENGLISH, context.getString(StringIds.uploadingTitle), app.getName()))
                .setContentText(context.getString(StringIds.uploadingText))
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(UploadUtils.buildMessage(context, files, files.get(0))))
                .setOngoing(true)
                .setSmallIcon(DrawableIds.iconUploading);

        // Back presses and outside taps cannot close it, so the Cancel button, which cancels
        // uploadCall, is the only way for the user to leave. The progress maximum of 100 matches
        // the percentages reported below.
        MaterialDialog.Builder dialog = new MaterialDialog.Builder(context)
                .title(String.format(Locale.ENGLISH, context.getString(StringIds.uploadingTitle), app.getName()))
                .content(UploadUtils.buildMessage(context, files, files.get(0)))
                .progress(false, 100)
                .cancelable(false)
                .negativeText(android.R.string.cancel)
                .onNegative(new UploadCancelListener(this, listener));
        // Offline only: adds a button that turns on batchMode. After that, the progress callbacks
        // and response handlers update the notification instead of the dialog.
        if (!UploadUtils.isOnline(context)) {
            dialog.positiveText(StringIds.enableBatchText)
                    .onPositive(new BatchEnableListener(this));
        }
        // A dialog is shown only for a single-app queue. With more apps, batch mode is forced, so
        // the progress callbacks never touch progressDialog.
        if (apps.size() <= 1) {
            progressDialog = dialog.show();
        } else {
            batchMode = true;
        }

        FileUploadBody.ProgressListener progressListener = new FileUploadBody.ProgressListener() {
            @Override
            public void onSuccess(File file) {
                // Shows the file after the one just sent as the current file. For files [base,
                // lib, split], finishing base at index 0 shows lib at index 1.
                File currentFile = files.get(files.indexOf(file) + 1);
                if (batchMode) {
                    notification.setStyle(new NotificationCompat.BigTextStyle()
                            .bigText(UploadUtils.buildMessage(context, files, currentFile)));
                    notificationManager.notify(app.getUpdaterId(), notification.build());
                } else {
                    progressDialog.setContent(UploadUtils.buildMessage(context, files, currentFile));
                }
            }

            @Override
            public void onComplete() {
                // Switches both outputs to an indeterminate processing state.
                if (batchMode) {
                    notification.setContentText(context.getString(StringIds.processingText))
                            .setProgress(0, 0, true)
                            .setStyle(new NotificationCompat.BigTextStyle()
                                    .bigText(context.getString(StringIds.processingText)));

                    notificationManager.notify(app.getUpdaterId(), notification.build());
                } else {
                    dismissDialog(progressDialog);
                    // Built from the progress dialog's builder and stored in resultDialog so that
                    // onResponse and onFailure can close it.
                    resultDialog = progressDialog.getBuilder()
                            .progress(true, 0)
                            .progressIndeterminateStyle(true)
                            .content(StringIds.processingText)
                            .show();
                }
            }

            @Override
            public void onProgress(int percentage, boolean fileFullyRead) {
                // In batch mode the notification is refreshed only when fileFullyRead is true,
                // while the dialog takes every reported percentage.
                if (batchMode) {
                    if (fileFullyRead) {
                        notification.setProgress(100, percentage, false);

                        notificationManager.notify(app.getUpdaterId(), notification.build());
                    }
                } else {
                    progressDialog.setProgress(percentage);
                }
            }
        };

        API service = ApiClientFactory.createService(API.class);
        // Name, email and notes go as text parts. The file parts carry progressListener, so the
        // callbacks above receive progress for them.
        uploadCall = service.uploadAPK(
                UploadUtils.textBody(name),
                UploadUtils.textBody(email),
                UploadUtils.textBody(notes),
                UploadUtils.buildFileParts(files, progressListener)
        );
        // Retrofit calls back asynchronously, once per request, with either onFailure or
        // onResponse.
        uploadCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                // A cancelled call also ends here. It is skipped because cancelUploadRequest has
                // already reported USER_CANCELLED.
                if (!call.isCanceled()) {
                    listener.onFailure(UploadStatus.UPLOAD_FAILED);

                    if (batchMode) {
                        notifyFailed(app, notification);
                    } else {
                        dismissDialog(resultDialog);
                        dismissDialog(progressDialog);

                        UploadUtils.showNetworkError(context);
                    }
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Closes the processing dialog in dialog mode before any result dialog is shown.
                if (!batchMode) dismissDialog(resultDialog);

                // There are three outcomes. A 2xx body with the success flag set is a success. A
                // 2xx body with the flag cleared is treated as already uploaded. Any other
                // response is read from the error body.
                if (response.isSuccessful() && response.body() != null) {
                    if (((UploadResponse) response.body()).getSuccess()) {
                        listener.onSuccess();

                        if (batchMode) {
                            notification.setContentTitle(String.format(Locale.ENGLISH, context.getString(StringIds.successTitle), app.getName()))
                                    .setContentText(context.getString(StringIds.successMessage))
                                    .setSmallIcon(DrawableIds.iconSuccess)
                                    .setProgress(0, 0, false)
                                    .setAutoCancel(true)
                                    .setOngoing(false)
                                    .setStyle(new NotificationCompat.BigTextStyle()
                                            .bigText(context.getString(StringIds.successMessage)));

                            notificationManager.notify(app.getUpdaterId(), notification.build());
                        } else {
                            new MaterialDialog.Builder(context)
                                    .title(String.format(Locale.ENGLISH, context.getString(StringIds.successTitle), app.getName()))
                                    .content(StringIds.successMessage)
                                    .positiveText(android.R.string.ok)
                                    .show();
                        }
                    } else {
                        // Reported first, so QueueCallback can start the next app whatever is
                        // shown afterwards.
                        listener.onFailure(UploadStatus.UPLOAD_ALREADY_UPLOADED);

                        String result = ((UploadResponse) response.body()).getData();
                        // Links parsed from the server's data text decide the message. No links
                        // gives a generic title with the formatted text. Any link gives a title
                        // naming the app plus a prompt, and in dialog mode only the first link is
                        // shown.
                        List<String> links = UploadUtils.parseLinks(result);

                        if (batchMode) {
                            String title = links.isEmpty()
                                    ? context.getString(StringIds.alreadyUploadedTitle)
                                    : String.format(context.getString(StringIds.alreadyUploadedNamedTitle), app.getName());
                            CharSequence message = links.isEmpty()
                                    ? UploadUtils.formatMessage(result)
                                    : context.getString(StringIds.alreadyUploadedChooseText);

                            notification.setContentTitle(title)
                                    .setContentText(message)
                                    .setSmallIcon(DrawableIds.iconError)
                                    .setProgress(0, 0, false)
                                    .setAutoCancel(true)
                                    .setOngoing(false)
                                    .setStyle(new NotificationCompat.BigTextStyle()
                                            .bigText(message));

                            notificationManager.notify(app.getUpdaterId(), notification.build());
                        } else {
                            if (links.isEmpty()) {
                                new MaterialDialog.Builder(context)
                                        .title(StringIds.alreadyUploadedTitle)
                                        .content(UploadUtils.formatMessage(result))
                                        .positiveText(android.R.string.ok)
                                        .show();
                            } else {
                                UploadUtils.showLinkDialog(context, app.getName(), links.get(0));
                            }
                        }
                    }
                } else {
                    // This is reported before the error body is read. The queue therefore
                    // continues even if reading fails, and then the failure is shown.
                    listener.onFailure(UploadStatus.UNKNOWN_ERROR);
                    try {
                        // Reading the error body can throw IOException, which is handled below
                        // like a network failure.
                        ErrorResponse error = UploadUtils.parseError(response.errorBody().string());
                        // Makes the same title and message choice as the already-uploaded branch
                        // above, driven by the error's result text.
                        List<String> links = UploadUtils.parseLinks(error.getResult());

                        if (batchMode) {
                            String title = links.isEmpty()
                                    ? context.getString(StringIds.alreadyUploadedTitle)
                                    : String.format(context.getString(StringIds.alreadyUploadedNamedTitle), app.getName());
                            CharSequence message = links.isEmpty()
                                    ? UploadUtils.formatMessage(error.getResult())
                                    : context.getString(StringIds.alreadyUploadedChooseText);

                            notification.setContentTitle(title)
                                    .setContentText(message)
                                    .setSmallIcon(DrawableIds.iconError)
                                    .setProgress(0, 0, false)
                                    .setAutoCancel(true)
                                    .setOngoing(false)
                                    .setStyle(new NotificationCompat.BigTextStyle()
                                            .bigText(message));

                            notificationManager.notify(app.getUpdaterId(), notification.build());
                        } else {
                            if (links.isEmpty()) {
                                new MaterialDialog.Builder(context)
                                        .title(StringIds.alreadyUploadedTitle)
                                        .content(UploadUtils.formatMessage(error.getResult()))
                                        .positiveText(android.R.string.ok)
                                        .show();
                            } else {
                                UploadUtils.showLinkDialog(context, app.getName(), links.get(0));
                            }
                        }
                    } catch (IOException e) {
                        // If the error body cannot be read, batch mode gets the failure
                        // notification and dialog mode gets a network error.
                        if (batchMode) {
                            notifyFailed(app, notification);
                        } else {
                            UploadUtils.showNetworkError(context);
                        }
                    }
                }
            }
        });
    }

    /**
     * Turns the app's upload notification into the dismissible "Upload failed" one.
     */
    private void notifyFailed(App app, NotificationCompat.Builder notification) {
        notification.setContentTitle(context.getString(StringIds.failedTitle))
                .setContentText(context.getString(StringIds.failedMessage))
                .setSmallIcon(DrawableIds.iconError)
                .setProgress(0, 0, false)
                .setAutoCancel(true)
                .setOngoing(false)
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(context.getString(StringIds.failedMessage)));

        notificationManager.notify(app.getUpdaterId(), notification.build());
    }

    /**
     * Reports USER_CANCELLED before cancelling, so QueueCallback stops the queue and onFailure
     * stays silent for the cancelled call. The dialog and action arguments are unused.
     */
    private void cancelUploadRequest(final UploadResultListener listener, MaterialDialog dialog, DialogAction which) {
        listener.onFailure(UploadStatus.USER_CANCELLED);
        uploadCall.cancel();
    }

    /**
     * Affects only later callbacks; the dialog already on screen is not dismissed here.
     */
    private void enableBatchMode(MaterialDialog dialog, DialogAction which) {
        batchMode = true;
    }

    /**
     * Used by the checking dialog of startUploadWithDialog. It reports the cancel and touches no
     * request.
     */
    private static void cancelByUser(UploadResultListener listener, MaterialDialog dialog, DialogAction which) {
        listener.onFailure(UploadStatus.USER_CANCELLED);
    }

    private static void dismissDialogAction(MaterialDialog dialog, DialogAction which) {
        dialog.dismiss();
    }

    /**
     * Starts the upload before saving acceptance. apply() changes the in-memory value at once and
     * writes to disk in the background.
     */
    private void confirmPrivacyPolicy(MaterialDialog dialog, DialogAction which) {
        dialog.dismiss();
        uploadFirst();
        preferences.setPrivacyPolicy(true);
    }

    /**
     * Notification-only path for queued apps. It posts an uploading notification, collects files
     * in the order base, libraries, splits, and runs the already-uploaded check with no dialog.
     */
    private void prepareAndUpload(final App app, final UploadResultListener listener) {
        final NotificationCompat.Builder notification = new NotificationCompat.Builder(context, "channel_upload")
                .setContentTitle(String.format(Locale.ENGLISH, context.getString(StringIds.uploadingTitle), app.getName()))
                .setContentText(context.getString(StringIds.uploadingText))
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(context.getString(StringIds.uploadingText)))
                .setOngoing(true)
                .setSmallIcon(DrawableIds.iconUploading);
        notificationManager.notify(app.getUpdaterId(), notification.build());

        final List<File> files = new ArrayList<>();
        files.add(app.getBaseFile());
        files.addAll(app.getLibraryFileList());
        files.addAll(app.getSplitFileList());
        UploadUtils.checkUploaded(files, new UploadCheckCallback() {
            @Override
            public void onChoices(List files) {
                // Uploads the list returned by the check, not the local one, using the stored
                // name, email and notes.
                performUpload(app, files, preferences.getFullname(), preferences.getEmail(), preferences.getNotes(), listener);
            }

            @Override
            public void onUploaded(Uploadable uploadable) {
                // Counts as already uploaded, so the queue continues, and the notification stops
                // being ongoing.
                listener.onFailure(UploadStatus.UPLOAD_ALREADY_UPLOADED);

                notification.setContentTitle(String.format(context.getString(StringIds.alreadyUploadedNamedTitle), app.getName()))
                        .setContentText(context.getString(StringIds.alreadyUploadedChooseText))
                        .setSmallIcon(DrawableIds.iconSuccess)
                        .setStyle(new NotificationCompat.BigTextStyle()
                                .bigText(context.getString(StringIds.alreadyUploadedChooseText)))
                        .setOngoing(false);

                notificationManager.notify(app.getUpdaterId(), notification.build());
            }

            @Override
            public void onOffline() {
                // APKMIRROR_OFFLINE is not among the statuses QueueCallback continues on, so the
                // queue stops here.
                listener.onFailure(UploadStatus.APKMIRROR_OFFLINE);

                notification.setContentTitle(context.getString(StringIds.failedTitle))
                        .setContentText(context.getString(StringIds.failedMessage))
                        .setSmallIcon(DrawableIds.iconError)
                        .setStyle(new NotificationCompat.BigTextStyle()
                                .bigText(context.getString(StringIds.failedMessage)))
                        .setOngoing(false);

                notificationManager.notify(app.getUpdaterId(), notification.build());
            }
        });
    }

    /**
     * Single-app path: shows an indeterminate checking dialog and hands the check result to
     * UploadCallback, which closes that dialog.
     */
    private void startUploadWithDialog(final App app, final UploadResultListener listener) {
        MaterialDialog dialog = new MaterialDialog.Builder(context)
                .progress(true, 0)
                .progressIndeterminateStyle(true)
                .cancelable(false)
                .negativeText(android.R.string.cancel)
                .onNegative(new CancelListener(listener))
                .show();
        // The Cancel button is disabled right after showing, so it cannot be pressed during the
        // check.
        dialog.getActionButton(DialogAction.NEGATIVE).setEnabled(false);

        final List<File> files = new ArrayList<>();
        files.add(app.getBaseFile());
        files.addAll(app.getLibraryFileList());
        files.addAll(app.getSplitFileList());
        UploadUtils.checkUploaded(files, new UploadCallback(this, dialog, app, listener));
    }

    /**
     * Public entry point. An empty queue only logs an error. Otherwise the upload starts at once
     * if the privacy policy was accepted, or after OK in the confirmation dialog, whose listener
     * also stores the acceptance; Cancel just closes that dialog.
     */
    public void upload() {
        if (apps.isEmpty()) {
            Log.e("ML Manager Uploader", "APK can not be null");
        } else {
            if (this.preferences.isPrivacyPolicyAccepted()) {
                uploadFirst();
            } else {
                new MaterialDialog.Builder(context)
                        .content(StringIds.confirmUploadMessage, true)
                        .negativeText(android.R.string.cancel)
                        .positiveText(android.R.string.ok)
                        .onNegative((dialog, which) -> dismissDialogAction(dialog, which))
                        .onPositive(new PrivacyConfirmListener(this))
                        .cancelable(false)
                        .show();
            }
        }
    }

    /**
     * Appends to the queue and returns this for chaining.
     */
    public ApkUploader addApp(App app) {
        this.apps.add(app);
        return this;
    }

    public ApkUploader setApps(List<App> apps) {
        this.apps = apps;
        return this;
    }

    /**
     * Stores the token on the process-wide UploadSession, so it applies to every uploader, not
     * just this one.
     */
    public ApkUploader setSessionToken(String token) {
        UploadSession.getInstance().setToken(token);
        return this;
    }

    /**
     * One instance per app; when that app's upload ends, it starts the app that follows it in
     * apps.
     */
    private class QueueCallback implements UploadResultListener {
        private final App app;

        QueueCallback(App app) {
            this.app = app;
        }

        /**
         * Finds this app by equals and starts the one after it. For apps [A, B, C], B's callback
         * matches at index 1 and starts C, while C's callback matches at the last index and starts
         * nothing. If an equal app occurs more than once, the successor of each non-last
         * occurrence is started.
         */
        private void uploadNext() {
            for (int i = 0; i < apps.size(); i++) {
                if (apps.get(i).equals(app) && i < (apps.size() - 1)) {
                    App nextApp = apps.get(i + 1);

                    prepareAndUpload(nextApp, new QueueCallback(nextApp));
                }
            }
        }

        @Override
        public void onSuccess() {
            uploadNext();
        }

        @Override
        public void onFailure(UploadStatus status) {
            // Continues on already-uploaded, failed and unknown-error results. USER_CANCELLED,
            // APKMIRROR_OFFLINE and any other status end the queue.
            if (status == UploadStatus.UPLOAD_ALREADY_UPLOADED
                    || status == UploadStatus.UPLOAD_FAILED
                    || status == UploadStatus.UNKNOWN_ERROR) {
                uploadNext();
            }
        }
    }
}
