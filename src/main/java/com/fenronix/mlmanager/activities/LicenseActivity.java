/*
 * Shows a license error screen and lets the user either email the contact address or close out. On
 * creation it sets up the toolbar, fills in the error text from the launching intent's extras, and
 * attaches the two button handlers. Both buttons end by calling finishWithAffinity.
 */
package com.fenronix.mlmanager.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.fenronix.mlmanager.MLManagerApplication;
import com.fenronix.mlmanagerpro.R;

import databinding.ActivityLicenseBinding;
import app.callbacks.LicenseCloseClickListener;
import utils.EmailUtils;
import utils.ThemeHelper;

public class LicenseActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate before the helper methods read it, so they must run after inflation.
     */
    private ActivityLicenseBinding binding;

    /**
     * Entry point used by {@link LicenseCloseClickListener}.
     */
    public static void onCloseClick(LicenseActivity activity, View view) {
        activity.finishWithAffinity(view);
    }

    /**
     * Sends an email to {@link MLManagerApplication#getContactEmail()}
     */
    private void onContactClick(View view) {
        EmailUtils.sendEmail(this, MLManagerApplication.getContactEmail());
        finishWithAffinity(view);
    }

    private void finishWithAffinity(View view) {
        // Finishes this activity and every activity below it in the current task that shares its
        // affinity.
        ActivityCompat.finishAffinity(this);
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbar.getRoot());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.app_name);
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setHomeButtonEnabled(false);
        }
    }

    private void showLicenseError() {
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            // For example, licenseError "X" with no extraInfo shows "X ()". With no extras at all,
            // the layout's own text is kept.
            binding.licenseErrorText.setText(String.format("%s (%s)",
                    bundle.getString("licenseError", "UNKNOWN_ERROR"),
                    bundle.getString("extraInfo", "")));
        }
    }

    private void setupListeners() {
        binding.contactButton.setOnClickListener(this::onContactClick);
        binding.closeButton.setOnClickListener(new LicenseCloseClickListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ThemeHelper.applyTheme(this);
        binding = ActivityLicenseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupToolbar();
        showLicenseError();
        setupListeners();
    }
}
