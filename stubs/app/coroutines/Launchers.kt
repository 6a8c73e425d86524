// Stand-in name for kotlinx.coroutines' launch with its default arguments (BuildersKt
// .launch$default), renamed app.coroutines.Launchers by the shrinker; app.util.CoroutineLaunch does
// that call.
package app.coroutines

typealias Launchers = app.util.CoroutineLaunch
