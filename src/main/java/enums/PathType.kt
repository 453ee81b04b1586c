package enums

import com.bratetra.galnenia.R

/**
 * The kinds of route: the code the server uses, the label shown, the kind's icon and the form icons shown when it is chosen or not.
 */
class PathType private constructor(val type: Int, val name: String, val drawable: Int, val imageOn: Int, val imageOff: Int) {
    companion object {
        @JvmField val WALK = PathType(1, "徒步", R.drawable.ic_path_walk, R.drawable.ic_follow_walk_on, R.drawable.ic_follow_walk_off)
        @JvmField val BIKE = PathType(2, "骑行", R.drawable.ic_path_bike, R.drawable.ic_follow_bike_on, R.drawable.ic_follow_bike_off)
        @JvmField val DRIVE = PathType(3, "驾驶", R.drawable.ic_path_drive, R.drawable.ic_follow_drive_on, R.drawable.ic_follow_drive_off)
        @JvmField val RUN = PathType(4, "跑步", R.drawable.ic_path_run, R.drawable.ic_follow_run_on, R.drawable.ic_follow_run_off)
        @JvmField val CLIMB = PathType(5, "登山", R.drawable.ic_path_climb, R.drawable.ic_follow_climb_on, R.drawable.ic_follow_climb_off)
        @JvmField val OTHER = PathType(20, "其他", R.drawable.ic_path_other, R.drawable.ic_follow_other_on, R.drawable.ic_follow_other_off)

        private val all = listOf(WALK, BIKE, DRIVE, RUN, CLIMB, OTHER)

        /** The kind with this code; an unknown code is OTHER. */
        fun fromType(type: Int): PathType = all.firstOrNull { it.type == type } ?: OTHER

        fun fromValue(value: Int): PathType = fromType(value)
    }
}
