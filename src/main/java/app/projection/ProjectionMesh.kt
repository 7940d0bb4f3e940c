package app.projection

import app.mesh.MeshPart

/** A spherical-video projection mesh made of parts, as read from an mshp box. */
class ProjectionMesh(val parts: Array<MeshPart?>) {
    val partCount: Int get() = parts.size

    fun getPart(index: Int): MeshPart? = parts[index]
}
