// Stands for Lottie's default network cache provider (an anonymous LottieNetworkCacheProvider in
// com.airbnb.lottie.L): the context whose cache dir holds lottie_network_cache.
package network;

import android.content.Context;

public class CacheDirProvider {
    public Context context;
}
