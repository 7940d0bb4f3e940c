package app.debug

/** Watches for the debug knock pattern that copies the device's HWID. */
class KnockPatternDetector
