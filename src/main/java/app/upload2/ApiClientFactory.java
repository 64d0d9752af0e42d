/*
 * Creates Retrofit service proxies, building a new OkHttp client for each call. Every client adds
 * a User-Agent header holding the current upload session token; plain services get five-minute
 * read and write timeouts, while authenticated ones add a Basic Authorization header and keep
 * OkHttp's default timeouts. The single shared Retrofit builder is given the new client on each
 * call before building.
 */
package app.upload2;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Credentials;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import app.upload.UploadSession;

public abstract class ApiClientFactory {

    /**
     * Shared builder with the base URL, reused for every service with a new client. The system
     * property mirror.url points it at another server. Callbacks run on the main thread.
     */
    private static final Retrofit.Builder retrofitBuilder
            = new Retrofit.Builder().baseUrl(System.getProperty("mirror.url", "https://www.apkmirror.com"))
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor(new Handler(Looper.getMainLooper())::post);

    public static <T> T createService(Class<T> cls) {
        // The long timeouts allow large uploads and slow responses; authenticated services built
        // below do not set them.
        OkHttpClient.Builder okHttpBuilder = newClientBuilder()
                .readTimeout(5, TimeUnit.MINUTES)
                .writeTimeout(5, TimeUnit.MINUTES);
        return retrofitBuilder.client(okHttpBuilder.build()).build().create(cls);
    }

    public static Object createAuthenticatedService(Class cls, String username, String password) {
        // Credentials.basic produces "Basic " followed by the Base64 of "username:password".
        String authorization = Credentials.basic(username, password);
        AuthorizationInterceptor authorizationInterceptor = new AuthorizationInterceptor(authorization);
        OkHttpClient.Builder okHttpClientBuilder = newClientBuilder();
        if (!okHttpClientBuilder.interceptors().contains(authorizationInterceptor)) {
            okHttpClientBuilder.addInterceptor(authorizationInterceptor);
        }
        return retrofitBuilder.client(okHttpClientBuilder.build()).build().create(cls);
    }

    public static OkHttpClient.Builder newClientBuilder() {
        return new OkHttpClient.Builder().addInterceptor(new ClientInterceptor());
    }

    private static String userAgent() {
        // The header is rebuilt for each request, so a changed session token takes effect on the
        // next call.
        return "MLManager/" + UploadSession.getInstance().getToken();
    }

    private static class ClientInterceptor implements Interceptor {

        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            // addHeader appends, so a User-Agent already on the request stays alongside this one.
            return chain.proceed(chain.request().newBuilder()
                    .addHeader("User-Agent", userAgent()).build());
        }
    }

}
