/*
 * Reads string and boolean values from string resources looked up by name at runtime, letting a
 * non-null explicit value override the resource. A resource that cannot be found is treated as an
 * empty string, which the two nullable variants turn into null.
 */
package app.licenses;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public abstract class ResourceExtensionsKt {

    public static final Boolean getBooleanResource(Context context, Boolean defaultValue, String resName) {
        Boolean bool;
        Intrinsics.f(context, "<this>");
        Intrinsics.f(resName, "resName");
        // An explicit default wins outright, and the resource is not consulted at all.
        if (defaultValue != null) {
            bool = defaultValue;
        } else {
            String stringResource = getStringResource(context, resName);
            if (stringResource.length() > 0) {
                try {
                    // parseBoolean accepts "true" in any letter case: "TRUE" gives true, while
                    // "yes" or "1" give false.
                    boolean parseBoolean = Boolean.parseBoolean(stringResource);
                    bool = parseBoolean;
                } catch (Exception e) {
                    bool = null;
                }
            } else {
                bool = null;
            }
        }
        return bool;
    }


    public static final String getStringResourceOrNull(Context context, String str, String resName) {
        String stringResource;
        Intrinsics.f(context, "<this>");
        Intrinsics.f(resName, "resName");
        if (str != null) {
            stringResource = str;
        } else {
            stringResource = getStringResource(context, resName);
            // An empty or missing resource becomes null, so callers can tell it apart from a real
            // value.
            if (stringResource.length() <= 0) {
                stringResource = null;
            }
        }
        return stringResource;
    }

    public static final String getStringResource(Context context, String aString) {
        Intrinsics.f(context, "<this>");
        Intrinsics.f(aString, "aString");
        int identifier = context.getResources().getIdentifier(aString, "string", context.getPackageName());
        // getIdentifier returns 0 when no string resource has that name in the app's package.
        if (identifier == 0) {
            return "";
        }
        String string = context.getString(identifier);
        Intrinsics.c(string);
        return string;
    }

}
