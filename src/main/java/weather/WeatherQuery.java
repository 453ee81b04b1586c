package weather;

/** Query of a weather search (see search.WeatherSearch). */
public class WeatherQuery {
}
