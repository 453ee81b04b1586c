package config

/** Location setting: LocationHelper switches it off while it sets up the AMap client. */
object LocationConfig {
    private var enabled = true

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }
}
