package bus;

/** Query of a bus station search (see search.BusStationSearch). */
public class BusStationQuery {
}
