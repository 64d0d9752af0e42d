package app.check;

import android.content.Context;

import com.fenronix.mlmanager.objects.AppInfo;
import com.fenronix.mlmanager.objects.Result;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.IOException;

import app.utils.AppUtils;

/**
 * Makes sure an app's APK stands in the extraction folder: an extraction always copies it again,
 * a share reuses a copy already there.
 */
public class AppChecker {

    public Result check(Context context, AppInfo appInfo, boolean share) {
        File apk = AppUtils.getApkFile(appInfo);
        if (share && apk.exists()) {
            return new Result.Success();
        }
        try {
            FileUtils.copyFile(new File(appInfo.getSource()), apk);
            return new Result.Success();
        } catch (IOException | RuntimeException e) {
            return new Result.Error();
        }
    }
}
