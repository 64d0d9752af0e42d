/*
 * Runs two checks that report through a ValidationCallback: one hashes the app's signing
 * certificates and compares the result with a decoded expected value, the other tries to load a
 * class whose name is decoded at run time. The start methods launch each check on a new thread
 * through the runnables, which call back into the public run methods. The callback methods
 * therefore run off the calling thread, and the two results can arrive in either order.
 */
package app.callbacks;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.google.android.vending.licensing.util.Base64;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.fenronix.servervalidation.objects.ServerValidationsResponse;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import status.ValidationResult;
import utils.AppUtils;
import validation.ValidationCallback;

abstract class IntegrityChecks {

  public static void runSignatureCheck(Context context, ValidationCallback callback) {
    verifySignature(context, callback);
  }

  public static void runFileCheck(ValidationCallback callback) {
    verifyClassPresent(callback);
  }

  static void startFileThread(ValidationCallback callback) {
    new Thread(new FileCheckRunnable(callback)).start();
  }

  static void startSignatureThread(Context context, ValidationCallback callback) {
    new Thread(new SignatureCheckRunnable(context, callback)).start();
  }

  private static void verifySignature(Context context, ValidationCallback callback) {
    String signatureHash = getSignatureHash(context);
    if (!signatureHash.equals(AppUtils.decode("bVE0N1pkUkVGNndNaktLbHpaNS95dnJCZFg0PQ=="))) {
      callback.onValidationFailed(new ServerValidationsResponse(ValidationResult.SIGNATURE_VALIDATION_NOT_VALID));
    } else {
      callback.onValidationSucceeded();
    }
  }

  private static void verifyClassPresent(ValidationCallback callback) {
    try {
      // Validation passes only if the class named by the decoded string can be loaded.
      String className = AppUtils.decode("Y29tLmphdmllcnNhbnRvcy5tbG1hbmFnZXIuS2V5cw==");
      Class.forName(className);
      callback.onValidationSucceeded();
    } catch (ClassNotFoundException e) {
      FirebaseCrashlytics.getInstance().recordException(e);
      callback.onValidationFailed(new ServerValidationsResponse(ValidationResult.FILE_VALIDATION_NOT_VALID));
    }
  }

  private static String getSignatureHash(Context context) {
    String signatureHash = "";

    try {
      // Flag 64 asks for the package's signatures; a missing package or SHA algorithm leaves the
      // hash as it was and only logs the error.
      Signature[] signatures = context.getPackageManager().getPackageInfo(context.getPackageName(), 64).signatures;

      for (Signature signature : signatures) {
        MessageDigest messageDigest = MessageDigest.getInstance("SHA");
        messageDigest.update(signature.toByteArray());
        // Each pass overwrites the result, so with several signatures only the last one's digest
        // is returned.
        signatureHash = Base64.encode(messageDigest.digest());
      }
    } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
      FirebaseCrashlytics.getInstance().recordException(e);
    }

    return signatureHash.trim();
  }
}
