package sources

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.UnitModelLoader
import modelsource.LoaderSource

/** Loads every model as its own data, the way Glide's unit loader does. */
class SourceLoader(@JvmField val source: LoaderSource) : ModelLoader<Any?, Any?> {
    private val unit: UnitModelLoader<Any?> = UnitModelLoader.getInstance()

    override fun buildLoadData(model: Any, width: Int, height: Int, options: Options): ModelLoader.LoadData<Any?>? =
        unit.buildLoadData(model, width, height, options)

    override fun handles(model: Any): Boolean = true
}
