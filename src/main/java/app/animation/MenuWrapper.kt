package app.animation

/** The menu's animation owner. */
class MenuWrapper
