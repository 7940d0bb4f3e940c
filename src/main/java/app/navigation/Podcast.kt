/*
 * Holds one podcast's URLs, artist, title, media id and optional extras.
 */
package app.navigation

data class Podcast(
  val url: String,
  val artist: String,
  val imageURL: String,
  val title: String,
  val mediaId: String,
  val exclusive: String?,
  val biJsonData: String?
)
