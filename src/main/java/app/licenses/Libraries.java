/*
 * Holds the library and license lists passed to the constructor and returns those same references
 * from its getters, with no copying and no setters.
 */
package app.licenses;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Libraries {
    private final List libraries;
    private final List licenses;

    public Libraries(List libraries, List licenses) {
        Intrinsics.f(libraries, "libraries");
        Intrinsics.f(licenses, "licenses");
        this.libraries = libraries;
        this.licenses = licenses;
    }

    public final List getLibraries() {
        return this.libraries;
    }

    public final List getLicenses() {
        return this.licenses;
    }
}
