// Stand-in names: the shrinker renamed HandlerApi28 = androidx.core.os.HandlerCompat; the aliases keep the names the code imports.
package handlercompat

typealias HandlerApi28 = androidx.core.os.HandlerCompat
