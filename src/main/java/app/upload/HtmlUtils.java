/*
 * Wraps Html.fromHtml, turning an HTML string and flags into styled text.
 */
package app.upload;

import android.text.Html;
import android.text.Spanned;

public abstract class HtmlUtils {
    public static Spanned toSpanned(String html, int flag) {
        return Html.fromHtml(html, flag);
    }
}
