/*
 * Checks the about screen and the licence screen. On the about screen it checks the version line
 * and that each link button starts an ACTION_VIEW intent for its URL. On the licence screen it
 * checks the error text, built from intent extras, and the contact and close buttons.
 */
package com.fenronix.mlmanager;

import static com.fenronix.mlmanager.AppListTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.fenronix.mlmanager.activities.AboutActivity;
import com.fenronix.mlmanager.activities.LicenseActivity;
import com.fenronix.mlmanagerpro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {

    @Test
    public void aboutShowsVersionAndOpensItsLinks() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("Version 2.4 (51)", ((TextView) activity.findViewById(R.id.app_version)).getText().toString());
        // links and urls are parallel arrays: clicking the button at entry i must open the URL at
        // entry i, the first URL being fixed and the rest coming from string resources.
        int[] links = {R.id.about_googleplay, R.id.about_website, R.id.about_author_1_website, R.id.about_author_2_dribbble};
        String[] urls = {"https://play.google.com/store/apps/details?id=com.fenronix.mlmanagerpro",
                activity.getString(R.string.about_website_url), activity.getString(R.string.about_author_1_url),
                activity.getString(R.string.about_author_2_url)};
        for (int i = 0; i < links.length; i++) {
            click(activity.findViewById(links[i]));
            // getNextStartedActivity removes the intent it returns, so each loop pass sees only
            // the intent from its own click.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(urls[i], intent.getDataString());
        }
    }

    /**
     * Builds a fresh activity on each call, so changes made to the same intent between calls are
     * read anew when the screen is created.
     */
    private LicenseActivity licence(Intent intent) {
        return Robolectric.buildActivity(LicenseActivity.class, intent).setup().get();
    }

    @Test
    public void licenceShowsTheErrorFromItsExtrasOrTheLayoutsText() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LicenseActivity.class);
        // With no extras the view keeps the text it has in the layout.
        assertEquals("Licence not valid", ((TextView) licence(intent).findViewById(R.id.license_error)).getText().toString());
        intent.putExtra("licenseError", "NOT_LICENSED").putExtra("extraInfo", "561");
        // With both extras the text is the error followed by the extra info in parentheses.
        assertEquals("NOT_LICENSED (561)", ((TextView) licence(intent).findViewById(R.id.license_error)).getText().toString());
        intent.removeExtra("licenseError");
        // A missing licenseError falls back to UNKNOWN_ERROR while extraInfo is still appended.
        assertEquals("UNKNOWN_ERROR (561)", ((TextView) licence(intent).findViewById(R.id.license_error)).getText().toString());
    }

    @Test
    public void licenceContactMailsAndCloseFinishes() {
        LicenseActivity activity = licence(new Intent(RuntimeEnvironment.getApplication(), LicenseActivity.class));
        click(activity.findViewById(R.id.license_contact));
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + MLManagerApplication.getContactEmail(), mail.getDataString());
        // Starting the mail intent also finishes the licence screen.
        assertTrue(activity.isFinishing());
        activity = licence(new Intent(RuntimeEnvironment.getApplication(), LicenseActivity.class));
        click(activity.findViewById(R.id.license_close));
        assertTrue(activity.isFinishing());
    }
}
