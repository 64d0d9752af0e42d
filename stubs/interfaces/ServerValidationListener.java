// Stand-in for the install-validation library, which is not served here: only what the app calls.
package interfaces;

import com.fenronix.servervalidation.objects.ServerValidationsResponse;

public interface ServerValidationListener {
    void onValidationResponse(ServerValidationsResponse response);

    void onValidationError();
}
