package offline;

/** Download state of offline map data (see search.OfflineMapManager). */
public class OfflineDownloadInfo {
}
