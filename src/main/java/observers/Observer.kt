package observers

/** Observes a source; the notifications come through the implementing class's own callbacks. */
interface Observer
