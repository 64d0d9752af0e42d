/*
 * Base class for one pending image load, tying an ImageRequest to the target that should receive
 * the result. The target is held only weakly through an ActionReference on the loader's
 * referenceQueue. Subclasses supply complete for a loaded Bitmap and error for a failure. The
 * cancelled flag is set by cancel and read back through isCancelled.
 */
package app.imageloader;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

abstract class Action {
	final ImageLoader picasso;
	final ImageRequest request;
	final WeakReference targetRef;
	final int resourceId;
	final int errorResId;
	final String tag;
	final Object target;
	final boolean skipMemoryCache;
	final Drawable errorDrawable;
	boolean cancelled;
	boolean errored;
	final int targetWidth;

	Action(ImageLoader picasso, Object target, ImageRequest data, int resourceId, int errorResId, int targetWidth, Drawable errorDrawable, String key, Object tag, boolean skipCache) {
		this.picasso = picasso;
		this.request = data;
		// Without a target there is no reference at all, and getTargetReference returns null;
		// otherwise the reference is registered on picasso.referenceQueue so it is enqueued once
		// the target is collected.
		this.targetRef = target == null ? null : new ActionReference(this, target, picasso.referenceQueue);
		this.resourceId = resourceId;
		this.errorResId = errorResId;
		this.skipMemoryCache = skipCache;
		this.targetWidth = targetWidth;
		this.errorDrawable = errorDrawable;
		// Fields take the arguments as they stand: tag stores key, and target stores the tag
		// argument or, when that is null, this Action itself.
		this.tag = key;
		this.target = tag != null ? tag : this;
	}

	void cancel() {
		this.cancelled = true;
	}

	abstract void complete(Bitmap bitmap, ImageLoader.LoadedFrom loadedFrom);

	abstract void error();

	String getTag() {
		return this.tag;
	}

	int getResourceId() {
		return this.resourceId;
	}

	int getErrorResId() {
		return this.errorResId;
	}

	ImageLoader getPicasso() {
		return this.picasso;
	}

	ImageLoader.Priority getPriority() {
		return this.request.priority;
	}

	ImageRequest getRequest() {
		return this.request;
	}

	Object getTarget() {
		return this.target;
	}

	/**
	 * Returns null both when no target was given and when the weakly held target has already been
	 * collected.
	 */
	Object getTargetReference() {
		return this.targetRef == null ? null : this.targetRef.get();
	}

	boolean isCancelled() {
		return this.cancelled;
	}

	boolean isErrored() {
		return this.errored;
	}

	/**
	 * Weak reference to a target that also carries its owning Action, so once it is enqueued the
	 * Action can be read straight from the reference.
	 */
	static class ActionReference extends WeakReference {
		final Action action;

		public ActionReference(Action action, Object target, ReferenceQueue queue) {
			super(target, queue);
			this.action = action;
		}
	}
}
