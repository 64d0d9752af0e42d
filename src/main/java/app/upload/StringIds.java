/*
 * Gathers the uploader's string resource ids as constants so upload code names each text in one
 * place; the class is abstract and holds nothing but these fields.
 */
package app.upload;

import com.fenronix.mlmanagerpro.R;

/**
 * The uploader's texts.
 */
public abstract class StringIds {
    public static final int multipleApksTitle = R.string.upload_multiple_title;
    public static final int queuedToast = R.string.upload_queued;
    public static final int uploadingTitle = R.string.upload_uploading_title;
    public static final int uploadingText = R.string.upload_uploading_text;
    public static final int enableBatchText = R.string.upload_background;
    public static final int processingText = R.string.upload_processing;
    public static final int failedTitle = R.string.upload_failed_title;
    public static final int failedMessage = R.string.upload_failed_message;
    public static final int successTitle = R.string.upload_success_title;
    public static final int successMessage = R.string.upload_success_message;
    public static final int alreadyUploadedTitle = R.string.upload_already_title;
    /**
     * Used as a format string: UploadUtils.showLinkDialog fills it with the app name through
     * String.format.
     */
    public static final int alreadyUploadedNamedTitle = R.string.upload_already_named_title;
    public static final int alreadyUploadedChooseText = R.string.upload_already_choose;
    public static final int versionConflictMessage = R.string.upload_version_conflict;
    public static final int confirmUploadMessage = R.string.upload_privacy;
    /**
     * Title and message of the dialog that UploadUtils.showNetworkError shows.
     */
    public static final int networkErrorTitle = R.string.upload_network_error_title;
    public static final int networkErrorMessage = R.string.upload_network_error_message;
    /**
     * Label of the showLinkDialog button that acts on the link.
     */
    public static final int openLink = R.string.upload_open_link;
}
