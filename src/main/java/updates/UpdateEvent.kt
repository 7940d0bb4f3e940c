package updates

/** Posted once pending changes have been applied. */
class UpdateEvent
