// Stand-in names: the shrinker renamed ValueSource = io.ktor.util.StringValues, ValueStore = io.ktor.util.StringValuesBuilder; the aliases keep the names the code imports.
package httpvalues

typealias ValueSource = io.ktor.util.StringValues
typealias ValueStore = io.ktor.util.StringValuesBuilder
