/*
 * Maps one developer JSON object to an a_2 built from its "name" and "organisationUrl" strings,
 * with missing keys giving optString's empty default. The shared INSTANCE serves every call, and
 * invoke only casts its argument to JSONObject.
 */
package app.licenses;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

import r2.a_2;

final class DeveloperMapper extends Lambda implements Function1 {

    public static final DeveloperMapper INSTANCE = new DeveloperMapper();

    DeveloperMapper() {
        super(1);
    }

    public final a_2 map(JSONObject jSONObject) {
        Intrinsics.f(jSONObject, "$this$forEachObject");
        return new a_2(jSONObject.optString("name"), jSONObject.optString("organisationUrl"));
    }

    @Override
    public Object invoke(Object p) {
        return map((JSONObject) p);
    }
}
