package consumers

/** A consumer of one value. */
typealias ValueConsumer = java.util.function.Consumer<Any?>
