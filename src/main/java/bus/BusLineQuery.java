package bus;

/** Query of a bus line search (see search.BusLineSearch). */
public class BusLineQuery {
}
