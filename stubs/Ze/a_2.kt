// Stands for Hilt's GeneratedComponent marker (dagger.hilt.internal.GeneratedComponent), renamed
// Ze.a_2 by the shrinker; every component in app/di implements it.
package Ze

interface a_2 : dagger.hilt.internal.GeneratedComponent
