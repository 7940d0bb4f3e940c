package cache

import java.io.File

/** A file settings are cached in. */
class CachedFile(@JvmField val file: File)
