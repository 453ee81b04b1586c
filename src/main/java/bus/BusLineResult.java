package bus;

/** Result of a bus line search (see search.BusLineSearch). */
public class BusLineResult {
}
