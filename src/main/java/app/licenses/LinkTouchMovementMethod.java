/*
 * Link-aware movement method that passes touches to the platform link handling but treats any
 * exception thrown there as a consumed event instead of letting it reach the TextView. One shared
 * instance is built lazily through InstanceInitializer on the first getInstance call and returned
 * on every later call.
 */
package app.licenses;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LinkTouchMovementMethod extends LinkMovementMethod {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Kotlin's lazy holder runs the initializer once, on first access, and caches its result.
     */
    private static final Lazy instanceLazy = LazyKt.lazy(InstanceInitializer.INSTANCE);

    @Override
    public boolean onTouchEvent(TextView textView, Spannable spannable, MotionEvent motionEvent) {
        Intrinsics.f(textView, "widget");
        Intrinsics.f(spannable, "buffer");
        Intrinsics.f(motionEvent, "event");
        try {
            return super.onTouchEvent(textView, spannable, motionEvent);
        } catch (Exception unused) {
            // Returning true reports the event as handled, so the failed touch is simply ignored.
            return true;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final LinkTouchMovementMethod getInstance() {
            return (LinkTouchMovementMethod) LinkTouchMovementMethod.instanceLazy.getValue();
        }
    }
}
