// Facades for Glide's data fetchers (com.bumptech.glide.load.data) as the shrinker renamed them:
// e_2 = DataFetcher, and k the asset path fetchers merged into one class with a kind, as the asset
// loader factory merged into app.main.DispatchHandler builds it with kind 1. The code names no other
// kind and not which fetcher 1 is: 1 is read as StreamAssetPathFetcher (an asset's InputStream),
// any other kind as FileDescriptorAssetPathFetcher.
package W4

import android.content.res.AssetManager
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.data.FileDescriptorAssetPathFetcher
import com.bumptech.glide.load.data.StreamAssetPathFetcher

typealias e_2 = DataFetcher<*>

fun k(manager: AssetManager?, path: String?, kind: Int): DataFetcher<*> =
    if (kind == 1) StreamAssetPathFetcher(manager, path) else FileDescriptorAssetPathFetcher(manager, path)
