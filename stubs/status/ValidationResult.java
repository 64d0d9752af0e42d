// Stand-in for the install-validation library, which is not served here: only what the app calls.
package status;

/**
 * The install-validation server's verdicts.
 */
public enum ValidationResult {
    INSTALL_VALIDATION_NOT_VALID
}
