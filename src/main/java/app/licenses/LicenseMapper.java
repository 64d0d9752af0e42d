/*
 * Two-argument function mapping one entry of the "licenses" JSON object to a d_2, receiving the
 * entry's value object and its key. The key is stored as the last constructor argument, after the
 * fields read from JSON.
 */
package app.licenses;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

import r2.d_2;

final class LicenseMapper extends Lambda implements Function2 {

    public static final LicenseMapper INSTANCE = new LicenseMapper();

    LicenseMapper() {
        super(2);
    }

    public final d_2 map(JSONObject jSONObject, String str) {
        try {
            Intrinsics.f(jSONObject, "$this$forEachObject");
            Intrinsics.f(str, "key");
            // "name" is the only required field: without it getString throws, sneakyThrow
            // rethrows, and the parser's catch returns empty results.
            String string = jSONObject.getString("name");
            Intrinsics.e(string, "getString(...)");
            return new d_2(string, jSONObject.optString("url"), jSONObject.optString("year"), jSONObject.optString("spdxId"), jSONObject.optString("content"), str);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return map((JSONObject)o, (String)o1);
    }

    // Rethrows checked exceptions without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
