package event

/** Posted when the user leaves a route for a group or a solo recording, so screens showing the current route reload. */
class PathChangedEvent
