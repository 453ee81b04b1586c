package cloud;

/** Query and callbacks of search.CloudSearch. */
public final class CloudSearchCallbacks {
    private CloudSearchCallbacks() {
    }

    /** Query of a cloud search. */
    public static class CloudQuery {
    }

    /** Receives the results of search.CloudSearch#search. */
    public interface OnCloudSearchListener {
    }
}
