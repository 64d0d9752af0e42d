/*
 * Holds three raw integer resource identifiers as public static constants.
 */
package app.ids;

// Raw resource ids.
public abstract class ResourceIds {

    public static final int firstResId = 2131296540;
    public static final int secondResId = 2131296842;
    public static final int thirdResId = 2131296938;
}
