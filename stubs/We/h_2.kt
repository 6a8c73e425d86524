// Stand-in for Hilt's HiltViewModelFactory.ActivityCreatorEntryPoint, renamed We.h_2 by the
// shrinker, which also removed its methods. The activity component app.di.AppComponent
// implements it.
package We

interface h_2
