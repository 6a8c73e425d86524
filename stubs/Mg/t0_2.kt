// Stand-in name: the shrinker renamed t0_2 = kotlin-reflect's KotlinReflectionInternalError (public); the alias keeps the name the code uses.
package Mg

typealias t0_2 = kotlin.reflect.jvm.internal.KotlinReflectionInternalError
