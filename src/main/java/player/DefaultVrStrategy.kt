package player

import com.asha.vrlib.IMDProjectionFactory

/** Leaves every display mode on the VR library's own projection (a 360° sphere). */
class DefaultVrStrategy : IMDProjectionFactory {
    override fun createStrategy(mode: Int): Any? = null
}
