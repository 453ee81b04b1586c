package bus;

/** Callbacks of search.BusLineSearch. */
public final class BusLineSearchCallbacks {
    private BusLineSearchCallbacks() {
    }

    /** Receives the results of search.BusLineSearch#searchLineAsync. */
    public interface OnBusLineSearchListener {
    }
}
