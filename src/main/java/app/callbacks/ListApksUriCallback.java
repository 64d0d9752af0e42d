/*
 * Passes the result of an activity-result launcher to ListApksActivity.addPickedApk for the stored
 * activity, casting it to Uri first.
 */
package app.callbacks;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.fenronix.mlmanager.activities.ListApksActivity;

public final class ListApksUriCallback implements ActivityResultCallback {
  public final ListApksActivity activity;

  public ListApksUriCallback(ListApksActivity value) {
    this.activity = value;
  }

  @Override
  public final void onActivityResult(Object value) {
    ListApksActivity.addPickedApk(this.activity, (Uri) value);
  }
}
