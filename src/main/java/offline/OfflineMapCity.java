package offline;

/** A city of offline map data (see search.OfflineMapManager). */
public class OfflineMapCity {
}
