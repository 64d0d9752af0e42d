/*
 * Zero-argument function building a new LinkTouchMovementMethod, given to that class's lazy holder
 * to create its shared instance.
 */
package app.licenses;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class InstanceInitializer extends Lambda implements Function0 {
    public static final InstanceInitializer INSTANCE = new InstanceInitializer();

    InstanceInitializer() {
        super(0);
    }

    @Override
    public final LinkTouchMovementMethod invoke() {
        return new LinkTouchMovementMethod();
    }

}
