package callback;

import com.fenronix.apkmirror.objects.Uploadable;

import java.util.List;

/**
 * The answer of the mirror's check before an upload: already there with its link, the files to
 * upload, or no answer at all.
 */
public abstract class UploadCheckCallback {
    public abstract void onChoices(List files);

    public abstract void onUploaded(Uploadable uploadable);

    public abstract void onOffline();
}
