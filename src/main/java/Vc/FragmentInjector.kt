package Vc

/**
 * Hilt's injector for the fragment of this package, implemented by app.di.CoreComponent. The
 * fragment has no injected fields, so the injector has no methods.
 */
interface FragmentInjector
