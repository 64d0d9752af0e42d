/*
 * Checks in the background whether an app's source passes InstallerUtils.checkSource, then reports
 * the outcome to a TaskCallback. onStarted fires before the work and onSuccess or onFailure after
 * it. The check runs only while the Activity is still reachable and AppUtils.hasAccess allows it;
 * otherwise the result stays false and onFailure fires.
 */
package app.check;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import com.fenronix.mlmanager.objects.AppInfo;

import app.callbacks.TaskCallback;
import app.utils.InstallerUtils;
import app.utils.AppUtils;

import java.lang.ref.WeakReference;

public class AppSourceCheckTask extends AsyncTask<Void, Void, Boolean> {
	private WeakReference<Activity> activityRef;
	private AppInfo app;
	private TaskCallback callback;

	public AppSourceCheckTask(Context context, AppInfo app, TaskCallback callback) {
		// The context must be an Activity or this cast throws ClassCastException; the weak
		// reference lets the Activity be collected while the task is still pending.
		activityRef = new WeakReference<Activity>((Activity) context);
		this.app = app;
		this.callback = callback;
	}

	@Override
	protected Boolean doInBackground(Void... voids) {
		boolean bool = false;
		Activity activity = activityRef.get();
		if (activity != null && AppUtils.hasAccess(activity).booleanValue()) {
			bool = InstallerUtils.checkSource(app.getSource());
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
