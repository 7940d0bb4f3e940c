package dbcore

/** One user write: its id and the path it wrote. */
class WriteRecord(@JvmField val writeId: Long, @JvmField val path: Path)
