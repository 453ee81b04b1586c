package offline;

/** Callbacks of search.OfflineMapManager. */
public final class OfflineMapCallbacks {
    private OfflineMapCallbacks() {
    }

    /** Receives download information. */
    public interface OfflineDownloadCallback {
    }

    /** Receives status changes of offline map data. */
    public interface OfflineMapStatusCallback {
    }
}
