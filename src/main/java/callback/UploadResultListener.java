package callback;

import model.UploadStatus;

public interface UploadResultListener {
    void onSuccess();

    void onFailure(UploadStatus status);
}
