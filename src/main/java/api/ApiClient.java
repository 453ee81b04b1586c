package api;

import app.bean.LocationRecord;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * Downloads of uploaded track files (JSON lists of location records) by their full address,
 * through RetrofitClient, so they too go to the configured backend.
 */
public final class ApiClient {

    /** The track-file calls; each takes the file's address. */
    public interface TrackFileApi {
        @GET
        Call<List<LocationRecord>> fetchDetailFile(@Url String url);

        @GET
        Call<String> fetchUrlList(@Url String url);

        @GET
        Call<List<LocationRecord>> getPathRecords(@Url String url);

        @GET
        Call<List<LocationRecord>> getLocationRecords(@Url String url);

        @GET
        Call<List<LocationRecord>> getCooperateList(@Url String url);

        @GET
        Call<List<LocationRecord>> downloadTrackList(@Url String url);

        @GET
        Call<List<LocationRecord>> getMemberList(@Url String url);
    }

    public static final TrackFileApi api = RetrofitClient.getInstance().createForCallbacks(TrackFileApi.class);

    private ApiClient() {
    }

    public static TrackFileApi getApi() {
        return api;
    }

    public static TrackFileApi getService() {
        return api;
    }
}
