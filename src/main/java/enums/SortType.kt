package enums

/**
 * The orders a route list can be sorted in; type is the order sent with the list request.
 */
enum class SortType(val type: Int) {
    DISTANCE(0), SCORE(1), LENGTH_ASC(2), LENGTH_DESC(3)
}
