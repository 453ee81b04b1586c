package bus;

/** Callbacks of search.BusStationSearch. */
public final class BusStationSearchCallbacks {
    private BusStationSearchCallbacks() {
    }

    /** Receives the results of search.BusStationSearch#searchStationAsync. */
    public interface OnBusStationSearchListener {
    }
}
