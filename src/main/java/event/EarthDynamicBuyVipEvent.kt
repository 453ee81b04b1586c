package event

/** Posted when the VIP offer shown while publishing a dynamic ends; sourceType 0 means VIP was bought. */
data class EarthDynamicBuyVipEvent(val sourceType: Int)
