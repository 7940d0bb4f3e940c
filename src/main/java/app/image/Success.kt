/*
 * Successful image load result with the loaded data, its source and its request type.
 */
package app.image

data class Success(
    val data: Any?,
    val dataSource: xd.a_2,
    val glideRequestType: ImageSourceType
) : ImageResult()
