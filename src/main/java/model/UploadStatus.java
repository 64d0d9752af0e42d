package model;

/**
 * How an upload ended, when it did not succeed.
 */
public enum UploadStatus {
    UPLOAD_FAILED, UPLOAD_ALREADY_UPLOADED, UNKNOWN_ERROR, USER_CANCELLED, APKMIRROR_OFFLINE
}
