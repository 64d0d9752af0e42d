package com.fenronix.mlmanager.activities;

import android.os.Bundle;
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initActivity(savedInstanceState, R.layout.activity_about);
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        appVersion.setText(getString(R.string.about_version, BuildConfig.VERSION_NAME, BuildConfig.VERSION_CODE));
    }

    public void toAppIcon(ImageView icon) {
        icon.animate().rotationBy(360).start();
    }

    public void toGooglePlay() {
        IntentUtils.openGooglePlay(this, MLManagerApplication.getAppPackage());
    }

    public void toWebsite() {
        IntentUtils.openUrl(this, getString(R.string.about_website_url));
    }

    public void toAuthor1_Website() {
        IntentUtils.openUrl(this, getString(R.string.about_author_1_url));
    }

    public void toAuthor2_Dribbble() {
        IntentUtils.openUrl(this, getString(R.string.about_author_2_url));
    }
}
