package enums

import com.bratetra.galnenia.R

/**
 * The kinds of route: the code the server uses, the label shown and the kind's icon.
 */
class PathType private constructor(val type: Int, val name: String, val drawable: Int) {
    companion object {
        @JvmField val WALK = PathType(1, "徒步", R.drawable.ic_path_walk)
        @JvmField val BIKE = PathType(2, "骑行", R.drawable.ic_path_bike)
        @JvmField val DRIVE = PathType(3, "驾驶", R.drawable.ic_path_drive)
        @JvmField val RUN = PathType(4, "跑步", R.drawable.ic_path_run)
        @JvmField val CLIMB = PathType(5, "登山", R.drawable.ic_path_climb)
        @JvmField val OTHER = PathType(20, "其他", R.drawable.ic_path_other)

        private val all = listOf(WALK, BIKE, DRIVE, RUN, CLIMB, OTHER)

        /** The kind with this code; an unknown code is OTHER. */
        fun fromType(type: Int): PathType = all.firstOrNull { it.type == type } ?: OTHER

        fun fromValue(value: Int): PathType = fromType(value)
    }
}
