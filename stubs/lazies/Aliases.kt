// Stand-in names: the shrinker renamed UnsafeLazy = lazyimpl.UnsafeLazy, SynchronizedLazy = lazyimpl.SynchronizedLazy, Uninitialized = lazyimpl.Uninitialized, SafePublicationLazy = lazyimpl.SafePublicationLazy; the aliases keep the names the code imports.
package lazies

typealias UnsafeLazy = lazyimpl.UnsafeLazy
typealias SynchronizedLazy = lazyimpl.SynchronizedLazy
typealias Uninitialized = lazyimpl.Uninitialized
typealias SafePublicationLazy = lazyimpl.SafePublicationLazy
