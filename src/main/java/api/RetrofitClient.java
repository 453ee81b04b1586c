package api;

import android.os.Handler;
import android.os.Looper;

import app.common.UserSession;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The one Retrofit client of the app (OkHttp + Gson). The backend's address is the setting
 * {@link #BASE_URL_PROPERTY} (a system property, default {@link #DEFAULT_BASE_URL}), read at every
 * request: relative paths and the full addresses some calls pass (@Url) are all sent there. The
 * signed-in user's token goes along in the "token" header.
 */
public final class RetrofitClient {
    public static final String BASE_URL_PROPERTY = "galnenia.api.base";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8787/";

    /** Both names give the same client; it is built when the class is first used. */
    public static final RetrofitClient instance = new RetrofitClient();
    public static final RetrofitClient lazyInstance = instance;

    private final Retrofit retrofit;

    private RetrofitClient() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> chain.proceed(toBackend(chain.request())))
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl())
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public static RetrofitClient getInstance() {
        return instance;
    }

    public static RetrofitClient getLazyInstance() {
        return lazyInstance;
    }

    public static RetrofitClient get() {
        return instance;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    public <T> T createService(Class<T> service) {
        return retrofit.create(service);
    }

    /** Like create, for calls that are enqueued: their callbacks run on the main thread, as Retrofit's do on Android. */
    public <T> T createForCallbacks(Class<T> service) {
        return retrofit.newBuilder().callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command)).build().create(service);
    }

    /** The configured backend address. */
    public static HttpUrl baseUrl() {
        return HttpUrl.get(System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL));
    }

    /**
     * Sends the request to the configured backend: scheme, host and port are replaced by the
     * setting's, the path and query stay. Adds the token header when a user is signed in.
     */
    static Request toBackend(Request request) {
        HttpUrl base = baseUrl();
        HttpUrl url = request.url().newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
        Request.Builder builder = request.newBuilder().url(url);
        String token = UserSession.INSTANCE.getToken();
        if (token != null && !token.isEmpty()) {
            builder.header("token", token);
        }
        return builder.build();
    }
}
