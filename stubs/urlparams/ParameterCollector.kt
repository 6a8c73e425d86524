// Stand-in names: the shrinker renamed ParameterCollector = io.ktor.http.ParametersBuilder; the aliases keep the names the code imports.
package urlparams

typealias ParameterCollector = io.ktor.http.ParametersBuilder
