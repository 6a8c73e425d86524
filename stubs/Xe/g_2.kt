// Stand-in for Hilt's FragmentComponentManager.FragmentComponentBuilderEntryPoint, renamed Xe.g_2
// by the shrinker, which also removed its one method. The activity component app.di.AppComponent
// implements it.
package Xe

interface g_2
