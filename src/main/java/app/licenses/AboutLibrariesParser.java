/*
 * Turns a JSON metadata string into a Libraries value holding the parsed library list and license
 * list. License objects under "licenses" are mapped first and indexed by each one's a() value in
 * an insertion-ordered map. Each entry of the "libraries" array is then mapped by a local function
 * that resolves its license keys against that map, so licenses must be parsed before libraries.
 * Any throwable raised anywhere in parsing is logged and turned into a Libraries with two empty
 * lists instead of propagating.
 */
package app.licenses;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.RangesKt;

import org.json.JSONArray;
import org.json.JSONObject;

import r2.c_2;
import r2.d_2;
import r2.e_2;
import r2.f_2;

public abstract class AboutLibrariesParser {

    public static final Libraries parse(String str) {
        try {
            JSONObject jSONObject = new JSONObject(str);
            final List licenses = JsonHelper.forEachObjectEntry(jSONObject.getJSONObject("licenses"), LicenseMapper.INSTANCE);
            // LinkedHashMap keeps license order; a later license with the same a() value
            // overwrites the earlier entry under that key.
            Map map = new LinkedHashMap(RangesKt.a(MapsKt.a(CollectionsKt.k(licenses, 10)), 16));
            Iterator it = licenses.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                map.put(((d_2) next).a(), next);
            }
             // Captures the license map built above and maps one library JSON object to a c_2; it
             // is run once per element of the "libraries" array.
             final class LibraryMapper extends Lambda implements Function1 {
                 LibraryMapper() {
                     super(1);
                 }

                 public final c_2 map(JSONObject jSONObject) {
                     try {
                         Intrinsics.f(jSONObject, "$this$forEachObject");
                         JSONArray optJSONArray = jSONObject.optJSONArray("licenses");
                         // Unknown license keys resolve to null and are skipped
                         Collection licenseList = new ArrayList();
                         // Keys that the map does not hold produce null and are dropped here, so a
                         // library listing only unknown keys ends up with an empty license set.
                         for (Object license : JsonHelper.forEachString(optJSONArray, new LicenseLookup(map))) {
                             if (license != null) {
                                 licenseList.add(license);
                             }
                         }
                         HashSet licenseSet = CollectionsKt.G(licenseList);
                         JSONArray optJSONArray2 = jSONObject.optJSONArray("developers");
                         // An absent "developers" array leaves list null, and the next step
                         // substitutes the value of CollectionsKt.e().
                         List list = optJSONArray2 != null ? JsonHelper.forEachObject(optJSONArray2, DeveloperMapper.INSTANCE) : null;
                         if (list == null) {
                             list = CollectionsKt.e();
                         }
                         e_2 organization = null;
                         JSONObject optJSONObject = jSONObject.optJSONObject("organization");
                         if (optJSONObject != null) {
                             // An "organization" object without "name" makes getString throw,
                             // which fails this library and, through the outer catch, the whole
                             // parse.
                             String string = optJSONObject.getString("name");
                             Intrinsics.e(string, "getString(...)");
                             organization = new e_2(string, optJSONObject.optString("url"));
                         }
                         f_2 scm = null;
                         JSONObject optJSONObject2 = jSONObject.optJSONObject("scm");
                         if (optJSONObject2 != null) {
                             scm = new f_2(optJSONObject2.optString("connection"), optJSONObject2.optString("developerConnection"), optJSONObject2.optString("url"));
                         }
                         Set funding = CollectionsKt.L(JsonHelper.forEachObject(jSONObject.optJSONArray("funding"), FundingMapper.INSTANCE));
                         // "uniqueId" is required and also serves as the name fallback:
                         // {"uniqueId":"x"} with no "name" yields name "x".
                         String uniqueId = jSONObject.getString("uniqueId");
                         return new c_2(
                                 uniqueId,
                                 jSONObject.optString("artifactVersion"),
                                 jSONObject.optString("name", uniqueId),
                                 jSONObject.optString("description"),
                                 jSONObject.optString("website"),
                                 list,
                                 organization,
                                 scm,
                                 licenseSet,
                                 funding,
                                 jSONObject.optString("tag")
                         );
                     } catch (Throwable e) {
                         // The rethrown error leaves the mapping of all libraries and reaches
                         // parse's catch, which discards every result parsed so far.
                         throw sneakyThrow(e);
                     }
                 }

                 @Override
                 public Object invoke(Object p) {
                     return map((JSONObject) p);
                 }

                 // Rethrows checked exceptions without wrapping them
                 private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                     throw (T) thrown;
                 }
             }
            // getJSONArray throws when "libraries" is missing, so such input gives empty lists
            // even if licenses parsed.
            return new Libraries(JsonHelper.forEachObject(jSONObject.getJSONArray("libraries"), new LibraryMapper()), licenses);
        } catch (Throwable e) {
            Log.e("AboutLibraries", "Failed to parse the meta data *.json file: " + e);
            return new Libraries(CollectionsKt.e(), CollectionsKt.e());
        }
    }

}
