/*
 * Base activity that sets its content, caches the application's settings and, on startAllChecks,
 * starts a license check followed by the threaded file and signature checks. All of these checks
 * are skipped when AppUtils.shouldRunChecks returns false. The activity receives every result
 * itself, since it is passed as both the license callback and the ValidationCallback. Its handlers
 * here are empty, so subclasses decide how to react.
 */
package app.callbacks;

import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.vending.licensing.AESObfuscator;
import com.google.android.vending.licensing.LicenseChecker;
import com.google.android.vending.licensing.LicenseCheckerCallback;
import com.google.android.vending.licensing.ServerManagedPolicy;
import com.fenronix.mlmanager.MLManagerApplication;
import com.fenronix.servervalidation.objects.ServerValidationsResponse;

import contracts.AppSettingsProvider;
import utils.AppSettings;
import utils.AppUtils;
import validation.ValidationCallback;

public abstract class LicenseGateActivity extends AppCompatActivity implements AppSettingsProvider, LicenseCheckerCallback, ValidationCallback {
  private LicenseChecker licenseChecker;
  /**
   * Stays null until setupContentView runs, so getAppSettings returns null before that.
   */
  private AppSettings appSettings;
  // Placeholder salt; replace with the app's own values.
  public static final byte[] SALT = new byte[]{
      0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0
  };

  private void startValidationThreads() {
    if (AppUtils.shouldRunChecks(this)) {
      IntegrityChecks.startFileThread(this);
      IntegrityChecks.startSignatureThread(this, this);
    }
  }

  private void startLicenseCheck() {
    if (AppUtils.shouldRunChecks(this)) {
      // With the salt and package name, the device's Android ID keys the AES encoder the policy
      // uses for its stored license data.
      String string = Settings.Secure.getString(this.getContentResolver(), "android_id");
      this.licenseChecker = new LicenseChecker(this, new ServerManagedPolicy(this, new AESObfuscator(SALT, this.getPackageName(), string)), "MIIBIjANBgkqhkiG9w0TXYBCJLJJUN9HXVLVXaWFCCNLxwO/1uUqv0SzaC2tyTFM/S5J9Tg2zOx34LjkFtfeZzMwz/FA2zVWsEUwOENGEUiw01m1IlvMlCGnRLqF8ejcHeqCLnSmSPE+A8FalqF07VZygSRs0/t91bX0xtI2A+CaaiszSQABrKkPFQK77cADzUiw7VfK2l+KNLag2PouLpw+1vPBOCj4o11Rk1UCdgJdhmoC3iC+NAWD12eZ7PBKA1N3BuLoxilB9k0ilQphxqUXArkGYGif5TSf5q6CQUCjiGXUaJ7hp0yJuG3itQyj+qEtSmCHAmfU/eM8w/jQzbosin7sXy87ntUu4VqYNlQiqPf50PEoPH214Mfs4UcO8yLDHJKX");
      // Kept in a field because the check finishes later and reports back through this activity's
      // callback methods.
      this.licenseChecker.checkAccess(this);
    }
  }

  public AppSettings getAppSettings() {
    return this.appSettings;
  }

  public void startAllChecks() {
    this.startLicenseCheck();
    this.startValidationThreads();
  }

  protected final void setupContentView(View view) {
    // initViews runs last, so subclasses can already read appSettings while building their views.
    this.setContentView(view);
    this.appSettings = MLManagerApplication.getAppSettings();
    this.initViews();
  }

  @Override
  public void a(int code) {
  }

  @Override
  public void b(int code) {
  }

  @Override
  public void e(int code) {
  }

  @Override
  public void onValidationSucceeded() {
  }

  @Override
  public void onValidationFailed(ServerValidationsResponse response) {
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }
}
