package app.upload2;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Credentials;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import retrofit2.Retrofit;

import app.upload.UploadSession;

public abstract class ApiClientFactory {

    /**
     * Shared builder with the fixed base URL, reused for every service with a new client.
     */
    private static final Retrofit.Builder retrofitBuilder
            = new Retrofit.Builder().baseUrl("https://www.apkmirror.com").a(f6.a_2.f());

    public static Object createService(Class cls) {
        // Unlike the authenticated service, this client gets two five-minute duration settings.
        OkHttpClient.Builder okHttpBuilder = newClientBuilder()
                .c(5, TimeUnit.MINUTES)
                .e(5, TimeUnit.MINUTES);
        return retrofitBuilder.client(okHttpBuilder.b()).d().create(cls);
    }

    public static Object createAuthenticatedService(Class cls, String username, String password) {
        // HTTP Basic credentials built from the username and password, added to every request by
        // the interceptor.
        String authorization = Credentials.basic(username, password);
        AuthorizationInterceptor authorizationInterceptor = new AuthorizationInterceptor(authorization);
        OkHttpClient.Builder okHttpClientBuilder = newClientBuilder();
        if (!okHttpClientBuilder.d().contains(authorizationInterceptor)) {
            okHttpClientBuilder.a(authorizationInterceptor);
        }
        return retrofitBuilder.client(okHttpClientBuilder.b()).d().create(cls);
    }

    /**
     * Every client built here carries the User-Agent interceptor first.
     */
    public static OkHttpClient.Builder newClientBuilder() {
        return new OkHttpClient.Builder().a(new ClientInterceptor());
    }

    /**
     * The user agent carries the upload session token, read again on each request.
     */
    private static String userAgent() {
        return "MLManager/" + UploadSession.getInstance().getToken();
    }

    private static class ClientInterceptor implements Interceptor {

        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            return chain.proceed(chain.a().g()
                    .a("User-Agent", userAgent()).b());
        }
    }

}
