package offline;

/** Listener of offline map downloads (see search.OfflineMapManager). */
public interface OfflineDownloadListener {
}
