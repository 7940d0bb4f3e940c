package node

/**
 * The layout node whose intrinsic measurements a TypedDelegate of kind 8 answers: that holder
 * keeps the node and its current MeasurePolicy side by side.
 */
open class LayoutNode
