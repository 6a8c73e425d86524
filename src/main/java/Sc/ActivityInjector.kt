package Sc

/**
 * Hilt's injector for the activity of this package, implemented by app.di.AppComponent. The
 * activity has no injected fields, so the injector has no methods.
 */
interface ActivityInjector
