package app.media.event

/** Posted when a page asks the main screen to reload what it shows (e.g. after "more" on the earth's POI card). */
class MainRefreshEvent
