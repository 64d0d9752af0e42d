package app.imageloader;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.apkicon.ApkModel;

/**
 * Loads the icon of an APK file off the main thread into an ImageView. The view's tag holds the
 * model it waits for, so a recycled view shows only the icon of its latest request, and an image
 * set after the request stays.
 */
public class ImageLoader {
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    private ApkModel model;

    private ImageLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    public ImageLoader load(ApkModel model) {
        this.model = model;
        return this;
    }

    public void into(final ImageView view) {
        final ApkModel request = model;
        final Drawable shown = view.getDrawable();
        view.setTag(request);
        executor.execute(() -> {
            Drawable icon = loadIcon(request.getPath());
            handler.post(() -> {
                if (view.getTag() == request && view.getDrawable() == shown && icon != null) {
                    view.setImageDrawable(icon);
                }
            });
        });
    }

    private Drawable loadIcon(String path) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo = packageManager.getPackageArchiveInfo(path, 0);
        if (packageInfo == null || packageInfo.applicationInfo == null) {
            return null;
        }
        ApplicationInfo info = packageInfo.applicationInfo;
        info.sourceDir = path;
        info.publicSourceDir = path;
        return info.loadIcon(packageManager);
    }
}
