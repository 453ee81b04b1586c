package bus;

/** Result of a bus station search (see search.BusStationSearch). */
public class BusStationResult {
}
