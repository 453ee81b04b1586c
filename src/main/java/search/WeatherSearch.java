package search;

import weather.WeatherQuery;
import weather.WeatherSearchCallbacks;

/**
 * Weather search has no blocking call. searchWeatherAsync is the only way to query, and its result
 * arrives only through the listener set here.
 */
public interface WeatherSearch {
    /**
     * 获取天气查询的查询条件。
     * @return 天气查询的查询条件。参见 {@link WeatherQuery}
     */
    public WeatherQuery getQuery();

    /**
     * 设置天气查询的查询条件。
     * @param weatherQuery 天气查询的查询条件。参见 {@link WeatherQuery}
     */
    public void setQuery(WeatherQuery weatherQuery);

    /**
     * 异步发起查询天气功能。通过
     * {@link #setOnWeatherSearchListener(WeatherSearchCallbacks.OnWeatherSearchListener) }
     * 设置的查询监听返回结果。
     */
    public void searchWeatherAsync();

    /**
     *
     * 设置天气查询监听。
     * @param listener 天气查询监听。
     */
    public void setOnWeatherSearchListener(
            WeatherSearchCallbacks.OnWeatherSearchListener listener);
}
