/*
 * Base for the app's screens. initActivity runs the shared startup of theme, layout, view binding,
 * dependency lookup and toolbar, and only on the main layout does it start two licence checks. The
 * Google Play licence check and the server validation both report back through callbacks on this
 * class. Each failing callback opens LicenseActivity with an error label and extra detail.
 * initActivity calls super.onCreate itself, so it takes the place of that call in a subclass's
 * onCreate.
 */
package com.fenronix.mlmanager.activities;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.vending.licensing.AESObfuscator;
import com.google.android.vending.licensing.LicenseChecker;
import com.google.android.vending.licensing.LicenseCheckerCallback;
import com.google.android.vending.licensing.ServerManagedPolicy;
import com.fenronix.mlmanager.AppConstants;
import com.fenronix.mlmanager.MLManagerApplication;
import com.fenronix.mlmanagerpro.R;
import com.fenronix.servervalidation.objects.ServerValidationsResponse;

import interfaces.ServerValidationListener;
import utils.AppComponent;
import utils.NetworkUtils;
import utils.ThemeHelper;

public abstract class BaseActivity extends AppCompatActivity implements LicenseCheckerCallback, ServerValidationListener {
    /**
     * Set in initActivity and null before it runs.
     */
    private AppComponent appDependencies;

    private LicenseChecker licenseChecker;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    private void setupInstallChecks() {
        if (NetworkUtils.isValidationEnabled(this)) {
            ActivityHelper.initValidation(this);
            ActivityHelper.validate(this, this);
        }
    }

    private void checkLicense() {
        if (NetworkUtils.isValidationEnabled(this)) {
            String deviceId = Settings.Secure.getString(getContentResolver(), "android_id");
            licenseChecker = new LicenseChecker(this, new ServerManagedPolicy(this,
                    new AESObfuscator(AppConstants.SALT, getPackageName(), deviceId)),
                    "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAhnU/0oGxf0HttY6wrMFA/D7L6Jy0qXl44FdkFhqsKpPvh/JP0gRKqBNtBLAUDUfj06m3WmxMsYIfLJsL4oszDwdYGvWyCKC+G8QuqxY27JCdhMYl0/t22fS6ciT9I+MuzxggXSSPaPlEYDI98gZFtFev6KvH7q+POKbg6CuyDbr+7tLSXJz7g95Ex5OJhxNvdvoD7dI+GGOX74uM0BITK0T6CbBdqctK3l9bqUuisuBSApbCUIxf6LDf5v4OMMUsaFEMxA2uq4vGcQ6luHjf+rFfRkDPJhxN/lJ6w/bCevtzob6cWv13uuWw2RxQNbHcqEk00XDmFY942Ehp1JaR6wIDAQAB");
            // The result comes back asynchronously through allow, dontAllow or applicationError.
            licenseChecker.checkAccess(this);
        }
    }

    @Override
    public void allow(int i) {

    }

    /**
     * The int is the reason code from the licensing library, passed on as text.
     */
    @Override
    public void dontAllow(int i) {
        showLicenseError("NOT_LICENSED", String.valueOf(i));
    }

    @Override
    public void onValidationResponse(ServerValidationsResponse response) {
        // Every server response opens the licence screen, carrying the numeric result as text.
        showLicenseError(String.valueOf(response.getResult()), "");
    }

    @Override
    public void onValidationError() {
        showLicenseError("VALIDATION_ERROR", "");
    }

    @Override
    public void applicationError(int i) {
        showLicenseError("APPLICATION_ERROR", String.valueOf(i));
    }

    /**
     * A refused check opens the licence screen.
     */
    private void showLicenseError(String licenseError, String extraInfo) {
        startActivity(new Intent(this, LicenseActivity.class)
                .putExtra("licenseError", licenseError).putExtra("extraInfo", extraInfo));
    }

    public void setupToolbar() {
        setSupportActionBar(mToolbar);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home (up) button acts like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public AppComponent getAppDependencies() {
        return appDependencies;
    }

    protected final void initActivity(Bundle savedInstanceState, int layout) {
        super.onCreate(savedInstanceState);

        // Theming
        ThemeHelper.applyTheme(this);

        // Set up views
        setContentView(layout);
        // Binding must follow setContentView so the toolbar exists to be found, and setupToolbar
        // must follow binding or mToolbar would still be null.
        ButterKnife.bind(this);
        appDependencies = MLManagerApplication.getAppComponent();
        setupToolbar();
        // Depend on layout only inside the Main Activity, does not affect other activities.
        if (layout == R.layout.activity_main) {
            checkLicense();
            setupInstallChecks();
        }
    }
}
