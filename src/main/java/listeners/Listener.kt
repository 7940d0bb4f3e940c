package listeners

/** Listens to a source; the events come through the implementing class's own callbacks. */
interface Listener
