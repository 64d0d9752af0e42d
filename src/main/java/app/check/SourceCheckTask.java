/*
 * Checks in the background whether a package passes InstallerUtils.checkPackage, then reports
 * through a TaskCallback: onStarted first, then onSuccess or onFailure. The check runs only while
 * the Activity is still reachable and AppUtils.hasAccess allows it; otherwise the result is false
 * and onFailure fires.
 */
package app.check;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import app.callbacks.TaskCallback;
import app.utils.InstallerUtils;
import app.utils.AppUtils;

import java.lang.ref.WeakReference;

public class SourceCheckTask extends AsyncTask<Void, Void, Boolean> {
	private WeakReference<Activity> activityRef;
	private String packageName;
	private TaskCallback callback;

	public SourceCheckTask(Context context, String packageName, TaskCallback callback) {
		// The context must be an Activity or this cast throws ClassCastException; holding it
		// weakly lets the Activity be collected meanwhile.
		activityRef = new WeakReference<Activity>((Activity) context);
		this.packageName = packageName;
		this.callback = callback;
	}

	@Override
	protected Boolean doInBackground(Void... voids) {
		boolean bool = false;
		Activity activity = activityRef.get();
		if (activity != null && AppUtils.hasAccess(activity).booleanValue()) {
			bool = InstallerUtils.checkPackage(packageName);
		}
		return bool;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		this.callback.onStarted();
	}

	@Override
	protected void onPostExecute(Boolean bool) {
		super.onPostExecute(bool);
		if (bool) {
			this.callback.onSuccess();
		} else {
			this.callback.onFailure();
		}
	}
}
