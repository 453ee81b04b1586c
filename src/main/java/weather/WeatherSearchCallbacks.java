package weather;

/** Callbacks of search.WeatherSearch. */
public final class WeatherSearchCallbacks {
    private WeatherSearchCallbacks() {
    }

    /** Receives the results of search.WeatherSearch#searchWeatherAsync. */
    public interface OnWeatherSearchListener {
    }
}
