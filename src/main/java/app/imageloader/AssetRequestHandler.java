/*
 * Serves image requests for files bundled as Android assets by opening them through the
 * AssetManager and tagging the stream as loaded from DISK.
 */
package app.imageloader;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

class AssetRequestHandler extends RequestHandler {
	// length of "file:///android_asset/"
	private static final int ASSET_PREFIX_LENGTH = 22;
	private final AssetManager assetManager;

	public AssetRequestHandler(Context context) {
		this.assetManager = context.getAssets();
	}

	static String getFilePath(ImageRequest data) {
		return data.uri.toString().substring(ASSET_PREFIX_LENGTH);
	}

	@Override
	public boolean canHandleRequest(ImageRequest data) {
		Uri uri = data.uri;
		// Accepts only file URIs whose first path segment is android_asset; the isEmpty test keeps
		// get(0) from failing on an empty path.
		if ("file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty() && "android_asset".equals(uri.getPathSegments().get(0))) {
			return true;
		}
		return false;
	}

	@Override
	public RequestHandler.Result load(ImageRequest data, int requestCode) throws IOException {
		// AssetManager.open throws IOException when the asset does not exist, and that exception
		// propagates to the caller.
		InputStream stream = this.assetManager.open(getFilePath(data));
		return new RequestHandler.Result(stream, ImageLoader.LoadedFrom.DISK);
	}
}
