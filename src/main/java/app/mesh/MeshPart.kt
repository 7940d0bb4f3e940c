package app.mesh

/**
 * One drawable part of a projection mesh: its texture id, GL draw mode, vertex positions (three
 * floats each) and texture coordinates (two floats each).
 */
class MeshPart(
    val textureId: Int,
    val drawMode: Int,
    val positions: FloatArray,
    val textureCoordinates: FloatArray,
) {
    /** Number of vertices. */
    val vertexCount: Int get() = positions.size / 3
}
