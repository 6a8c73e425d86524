// Stand-in names: the shrinker renamed TimeScale = kotlin.time.DurationUnit, DurationValues = standin.a2.DurationValues; the aliases keep the names the code imports.
package durations

typealias TimeScale = kotlin.time.DurationUnit
typealias DurationValues = standin.a2.DurationValues
