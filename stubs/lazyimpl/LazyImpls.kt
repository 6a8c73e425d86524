// Stand-ins for the Kotlin standard library's Lazy implementations (SynchronizedLazyImpl,
// SafePublicationLazyImpl, UnsafeLazyImpl and the UNINITIALIZED_VALUE marker), private or internal
// in the library, as the lazy factory merged into android.support.v4.media.a_2 builds them.
package lazyimpl

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

object Uninitialized {
    @JvmField
    val MARKER = Any()
}

/**
 * Locks on itself rather than on the optional lock the library's SynchronizedLazyImpl accepts;
 * unlike the library's classes, none of these overrides toString or is Serializable.
 */
class SynchronizedLazy(initializer: () -> Any?) : Lazy<Any?> {
    private var initializer: (() -> Any?)? = initializer
    @Volatile
    private var currentValue: Any? = Uninitialized.MARKER

    override val value: Any?
        get() {
            val first = currentValue
            if (first !== Uninitialized.MARKER) return first
            return synchronized(this) {
                val second = currentValue
                if (second !== Uninitialized.MARKER) {
                    second
                } else {
                    val computed = initializer!!()
                    currentValue = computed
                    initializer = null
                    computed
                }
            }
        }

    override fun isInitialized(): Boolean = currentValue !== Uninitialized.MARKER
}

class SafePublicationLazy : Lazy<Any?> {
    @Volatile
    var initializer: (() -> Any?)? = null
    @Volatile
    var currentValue: Any? = Uninitialized.MARKER

    override val value: Any?
        get() {
            val first = currentValue
            if (first !== Uninitialized.MARKER) return first
            val initializerValue = initializer
            if (initializerValue != null) {
                val computed = initializerValue()
                if (updater.compareAndSet(this, Uninitialized.MARKER, computed)) {
                    initializer = null
                    return computed
                }
            }
            return currentValue
        }

    override fun isInitialized(): Boolean = currentValue !== Uninitialized.MARKER

    private companion object {
        val updater: AtomicReferenceFieldUpdater<SafePublicationLazy, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(SafePublicationLazy::class.java, Any::class.java, "currentValue")
    }
}

class UnsafeLazy : Lazy<Any?> {
    /**
     * If left unset, reading value throws NullPointerException.
     */
    var initializer: (() -> Any?)? = null
    var currentValue: Any? = Uninitialized.MARKER

    override val value: Any?
        get() {
            if (currentValue === Uninitialized.MARKER) {
                currentValue = initializer!!()
                initializer = null
            }
            return currentValue
        }

    override fun isInitialized(): Boolean = currentValue !== Uninitialized.MARKER
}
