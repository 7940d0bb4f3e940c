package painter

/** How a painter shows its image. */
enum class PainterStyle {
    STATIC,
    CROSSFADE,
    CIRCULAR,
    ANIMATED,
}
