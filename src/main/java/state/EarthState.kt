package state

/** What the 3D earth is doing: at rest, under a finger, gliding after a fling, flying to a place, or torn down. */
enum class EarthState {
    IDLE,
    TOUCH,
    INERTIA,
    FLYTO,
    DESTROY
}
