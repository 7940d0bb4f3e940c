package requests

/** Handles the requests of a PreferenceCache built for the content role (its source). */
interface RequestHandler
