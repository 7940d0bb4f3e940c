package handlers

/** Marks a holder that results are delivered to through its own typed methods. */
interface CallbackTarget
