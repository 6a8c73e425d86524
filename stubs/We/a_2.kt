// Stand-in for Hilt's DefaultViewModelFactories.ActivityEntryPoint, renamed We.a_2 by the
// shrinker, which also removed its one method (its caller was inlined). The activity component
// app.di.AppComponent implements it.
package We

interface a_2
