// Stand-in for Hilt's DefaultViewModelFactories.FragmentEntryPoint, renamed We.b_2 by the
// shrinker, which also removed its one method. The fragment component app.di.CoreComponent
// implements it.
package We

interface b_2
