// Facades for Glide's model loading (com.bumptech.glide.load.model) as the shrinker renamed it, as
// the asset loader factory merged into app.main.DispatchHandler uses it: r_2 = ModelLoaderFactory
// (E = build, d = teardown), w_2 = MultiModelLoaderFactory, q_2 = ModelLoader, b_2 = AssetUriLoader
// (its first argument is the kind of the merged loader, 0 being AssetUriLoader), a_2 =
// AssetUriLoader.AssetFetcherFactory (i = buildFetcher), n_2 = ModelCache.
package c5

import android.content.res.AssetManager
import android.net.Uri
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.AssetUriLoader
import com.bumptech.glide.load.model.ModelCache
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory

typealias w_2 = MultiModelLoaderFactory

typealias q_2 = ModelLoader<Uri, Any?>

typealias n_2 = ModelCache<Any?, Any?>

interface r_2 : ModelLoaderFactory<Uri, Any?> {
    fun E(factory: w_2?): q_2

    fun d()

    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<Uri, Any?> = E(multiFactory)

    override fun teardown() = d()
}

interface a_2 : AssetUriLoader.AssetFetcherFactory<Any?> {
    fun i(manager: AssetManager?, path: String?): W4.e_2?

    @Suppress("UNCHECKED_CAST")
    override fun buildFetcher(assetManager: AssetManager, assetPath: String): DataFetcher<Any?> =
        i(assetManager, assetPath) as DataFetcher<Any?>
}

class b_2(kind: Int, assetManager: AssetManager, factory: AssetUriLoader.AssetFetcherFactory<Any?>) :
    AssetUriLoader<Any?>(assetManager, factory)
