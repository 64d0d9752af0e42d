/*
 * Resolves a license key string to the d_2 stored under it in the captured map. A key absent from
 * the map yields null, which the library mapper then filters out.
 */
package app.licenses;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import r2.d_2;

final class LicenseLookup extends Lambda implements Function1 {
    final Map licenseMap;

    LicenseLookup(Map map) {
        super(1);
        licenseMap = map;
    }

    public final d_2 lookup(String str) {
        Intrinsics.f(str, "$this$forEachString");
        return (d_2) licenseMap.get(str);
    }

    @Override
    public Object invoke(Object str) {
        return lookup((String) str);
    }
}
