package app.player

import app.tracking.GroupColors

/** The analytics side of a player: its queue [controller]. */
class ThemeTokens(@JvmField val controller: GroupColors)
