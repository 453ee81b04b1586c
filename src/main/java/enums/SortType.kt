package enums

/**
 * The orders a route list can be sorted in.
 */
enum class SortType {
    DISTANCE, SCORE, LENGTH_ASC, LENGTH_DESC
}
