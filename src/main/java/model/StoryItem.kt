package model

/** One story of the stories carousel: its id, title and image. */
class StoryItem {
    @JvmField var id: String? = null
    @JvmField var title: String? = null
    @JvmField var imageUrl: String? = null
}
