package app.media.event

/** Posted on the EventBus when a user has signed in (code, password or one-key login). */
class LoginEvent
