package loader

import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory

/** Glide's model loader, as the merged loader factories hand it out. */
typealias Loader = ModelLoader<Any?, Any?>

/** Glide's model loader factory. */
typealias LoaderFactory = ModelLoaderFactory<Any?, Any?>

/** Glide's registry-backed factory that builds the loaders a factory delegates to. */
typealias MultiLoaderFactory = MultiModelLoaderFactory
