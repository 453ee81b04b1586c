package model

/**
 * A backend answer kept as the raw JSON object it was sent as.
 */
class RawData : HashMap<String, Any?>()
