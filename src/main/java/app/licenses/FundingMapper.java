/*
 * Maps one funding JSON object to a b_2 made from its "platform" and "url" strings, through a
 * shared INSTANCE whose invoke casts the argument.
 */
package app.licenses;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

import r2.b_2;

final class FundingMapper extends Lambda implements Function1 {

    public static final FundingMapper INSTANCE = new FundingMapper();

    FundingMapper() {
        super(1);
    }

    public final b_2 map(JSONObject jSONObject) {
        try {
            Intrinsics.f(jSONObject, "$this$forEachObject");
            // Both keys are required: getString throws when either is missing, and sneakyThrow
            // passes that error on unwrapped, so a single bad funding entry fails the whole
            // library it belongs to.
            String string = jSONObject.getString("platform");
            Intrinsics.e(string, "getString(...)");
            String string2 = jSONObject.getString("url");
            Intrinsics.e(string2, "getString(...)");
            return new b_2(string, string2);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public Object invoke(Object p) {
        return map((JSONObject)p);
    }

    // Rethrows checked exceptions without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
