package district;

/** Callbacks of search.DistrictSearch. */
public final class DistrictSearchCallbacks {
    private DistrictSearchCallbacks() {
    }

    /** Receives the results of search.DistrictSearch#searchAsync. */
    public interface OnDistrictSearchListener {
    }
}
