/*
 * Sets the Authorization header on every outgoing request to the stored value; header() replaces
 * any existing Authorization value rather than adding a second one.
 */
package app.upload2;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class AuthorizationInterceptor implements Interceptor {

    private String authorization;

    public AuthorizationInterceptor(String authorization) {
        this.authorization = authorization;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder()
                .header("Authorization", authorization).build());
    }

}
