package painter

/** A resource handle the consent state's other variant holds; ConsentStore.resetHandler takes one. */
interface PainterResources
