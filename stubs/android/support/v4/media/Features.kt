// Stand-ins for androidx.webkit's internal feature registry (WebViewFeatureInternal / ApiFeature),
// which the shrinker put beside android.support.v4.media.a_2, whose isFeatureEnabled is the
// library's own lookup. No feature is registered here.
package android.support.v4.media

interface Feature

class FeatureRegistry private constructor() {
    companion object {
        @JvmField
        val instance = FeatureRegistry()
    }
}

abstract class FeatureEntry(val name: String) : Feature {
    abstract fun supportedByPlatform(): Boolean

    abstract fun supportedByProvider(): Boolean

    companion object {
        @JvmField
        val registered: Set<Feature> = emptySet()
    }
}
