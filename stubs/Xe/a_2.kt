// Stand-in for Hilt's ActivityComponentManager.ActivityComponentBuilderEntryPoint, renamed Xe.a_2
// by the shrinker, which also removed its one method. The retained component
// app.di.FeatureComponent implements it.
package Xe

interface a_2
