// Stand-in for Dagger's DoubleCheck, renamed af.a_2 by the shrinker: a wraps a provider so that it
// is asked once and its instance kept (DoubleCheck.provider).
package af

import dagger.internal.DoubleCheck
import dagger.internal.Provider

object a_2 {
    @JvmStatic
    fun <T> a(provider: Provider<T>): Provider<T> = DoubleCheck.provider(provider)
}
