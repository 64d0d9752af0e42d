/*
 * Streams a file as an application/octet-stream request body and reports progress on the main
 * thread. After each 2048-byte chunk is written, a ProgressRunnable is posted to the main looper;
 * it computes a percentage and either fires the completion callback once or reports changed
 * percentages with a throttled UI flag. The progress fields are shared by all runnables of one
 * body and change only on the main thread.
 */
package app.upload2;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public class FileUploadBody extends RequestBody {

    private File file;

    private int lastPercent = 0;
    private boolean completeOnly;
    private ProgressListener listener;
    private boolean doneSent = false;
    private long lastUpdateMillis;
    private long elapsedSinceUpdate = 0;

    public FileUploadBody(File file, boolean completeOnly, ProgressListener listener) {
        super();
        this.file = file;
        this.listener = listener;
        this.completeOnly = completeOnly;
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse("application/octet-stream");
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // A zero-length file reads nothing, so no runnable is posted and no callback fires.
        long totalBytes = file.length();

        byte[] buf = new byte[2048];
        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(file);
            long transferred = 0;
            Handler handler = new Handler(Looper.getMainLooper());

            int read;
            while((read = inputStream.read(buf)) != -1) {
                transferred += read;
                sink.write(buf, 0, read);

                // One runnable per chunk: a 1 MB file posts 512 of them.
                handler.post(new ProgressRunnable(transferred, totalBytes));
            }
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
    }

    public interface ProgressListener {

        void onComplete();

        void onSuccess(File file);

        void onProgress(int percent, boolean updateUi);
    }

    private class ProgressRunnable implements Runnable {

        private long transferred;
        private long total;

        ProgressRunnable(long transferred, long total) {
            this.transferred = transferred;
            this.total = total;
        }

        @Override
        public void run() {
            // Multiplying before dividing keeps precision: 1024 of 4096 bytes gives 100*1024/4096
            // = 25.
            int percent = (int) (100 * transferred / total);
            if ((total - transferred) == 0) {
                // doneSent ensures that only one completion callback fires for this body, even if
                // writing repeats.
                if (!doneSent) {
                    if (completeOnly) {
                        listener.onComplete();
                    } else {
                        listener.onSuccess(file);
                    }
                    doneSent = true;
                }
            } else {
                boolean updateUi = false;
                // lastUpdateMillis starts at 0, so the first progress call sets elapsedSinceUpdate
                // to the whole epoch time and the next change gets updateUi true; after that, UI
                // updates come roughly once per second of percent changes.
                if (elapsedSinceUpdate > 1000) {
                    updateUi = true;
                }
                if (percent != lastPercent) {
                    listener.onProgress(percent, updateUi);
                    if (updateUi) {
                        lastUpdateMillis = System.currentTimeMillis();
                        elapsedSinceUpdate = 0;
                    } else {
                        elapsedSinceUpdate = (new Date().getTime() - lastUpdateMillis);
                    }
                }

                // Recorded even without a callback, so the same percentage is never reported twice
                // in a row.
                lastPercent = percent;
            }
        }
    }

}
