// Stand-in name for kotlin.jvm.functions.Function1, renamed Bg.k by the shrinker, as birthday/LoadCalendarSettingsAction.kt types its listener.
package Bg

typealias k = Function1<Any?, Any?>
