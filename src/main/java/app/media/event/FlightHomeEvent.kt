package app.media.event

/** Posted when a flight ends, so the flight set-up screens (plane, airline) close back to the flight home. */
class FlightHomeEvent
