package app.media.event

/** Posted when a route group was joined from the records list, so lists showing groups reload. */
class RefreshEvent
