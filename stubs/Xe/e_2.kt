// Stand-in for Hilt's ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint,
// renamed Xe.e_2 by the shrinker, which also removed its one method. The retained component
// app.di.FeatureComponent implements it.
package Xe

interface e_2
