package toolbar

/** Hides the stories tooltip after its time is up. */
class ToolbarHider(@JvmField val toolbar: Any?)
