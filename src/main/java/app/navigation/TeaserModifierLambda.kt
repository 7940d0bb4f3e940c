/*
 * Chosen by kind: 0 converts both values and packs them into one Long offset, while any other kind
 * writes the x value into two receiver properties and y into a third.
 */
package app.navigation

class TeaserModifierLambda(
  val offsetX: C.e_2<*, *>,
  val offsetY: C.e_2<*, *>,
  val kind: Int
) : Function1<Any?, Any?> {
  override fun invoke(lastInsertIndex: Any?): Any? {
    when (kind) {
      0 -> {
        // Offset lambda; the receiver is the density scope
        lastInsertIndex as m1.c_2
        val xOffsetInPx =
          Fe.c_2.b(
            (offsetX.e() as Number).toFloat()
          )
        val yOffsetInPx =
          Fe.c_2.b(
            (offsetY.e() as Number).toFloat()
          )
        // x fills the high 32 bits and y the low 32 bits. The mask stops a negative y, such as -1,
        // from setting the high half.
        val packedOffset =
          xOffsetInPx.toLong().shl(32).or(yOffsetInPx.toLong().and(0xFFFFFFFFL))
        return m1.j_2(packedOffset)
      }
      else -> {
        val receiver = lastInsertIndex as w0.I_2
        val offsetXValue = (offsetX.e() as Number).toFloat()
        receiver.m(offsetXValue)
        receiver.n(offsetXValue)
        receiver.b((offsetY.e() as Number).toFloat())
        return Unit
      }
    }
  }
}
