package ogg

import androidx.media3.extractor.ExtractorInput
import androidx.media3.extractor.SeekMap

/**
 * Seeks in an Ogg stream (media3's OggSeeker, package-private there). read() returns the position
 * to continue reading from, or a negative value when reading goes on from where it is.
 */
interface OggSeeker {
    fun read(input: ExtractorInput): Long

    fun createSeekMap(): SeekMap

    fun startSeek(timeUs: Long)
}
