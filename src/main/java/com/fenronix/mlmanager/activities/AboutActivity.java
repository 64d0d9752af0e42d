package com.fenronix.mlmanager.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.fenronix.mlmanager.BuildConfig;
import com.fenronix.mlmanager.MLManagerApplication;
import com.fenronix.mlmanagerpro.R;

import app.utils.IntentUtils;

/**
 * The app's version and links to its store page, website and authors.
 */
public class AboutActivity extends BaseActivity {
    Toolbar toolbar;
    TextView appVersion;

    // Clicks, in the order the view binding binds them.
    public static void L(AboutActivity activity, View view) { activity.toAppIcon((ImageView) view); }
    public static void M(AboutActivity activity, View view) { activity.toGooglePlay(); }
    public static void N(AboutActivity activity, View view) { activity.toWebsite(); }
    public static void O(AboutActivity activity, View view) { activity.toAuthor1_Website(); }
    public static void P(AboutActivity activity, View view) { activity.toAuthor2_Dribbble(); }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initActivity(savedInstanceState, R.layout.activity_about);
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        appVersion.setText(getString(R.string.about_version, BuildConfig.VERSION_NAME, BuildConfig.VERSION_CODE));
    }

    void toAppIcon(ImageView icon) {
        icon.animate().rotationBy(360).start();
    }

    void toGooglePlay() {
        IntentUtils.openGooglePlay(this, MLManagerApplication.getAppPackage());
    }

    void toWebsite() {
        IntentUtils.openUrl(this, getString(R.string.about_website_url));
    }

    void toAuthor1_Website() {
        IntentUtils.openUrl(this, getString(R.string.about_author_1_url));
    }

    void toAuthor2_Dribbble() {
        IntentUtils.openUrl(this, getString(R.string.about_author_2_url));
    }
}
