/*
 * Static helpers over d_2 and c_2 values. One passes a license's b() text to StringsKt.m with
 * newline and "<br />" arguments; the other casts the result of CollectionsKt.t on a library's d()
 * to d_2.
 */
package app.licenses;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import r2.c_2;
import r2.d_2;

public abstract class LicenseExtensionsKt {

    public static final String getLicenseContentHtml(d_2 license) {
        String content = license.b();
        // Null content skips the call and is returned as null.
        if (content != null) {
             content = StringsKt.m(content, "\n", "<br />", false, 4, null);
        }
        return content;
    }

    public static final d_2 getFirstLicense(c_2 library) {
        Intrinsics.f(library, "<this>");
        return (d_2) CollectionsKt.t(library.d());
    }

}
