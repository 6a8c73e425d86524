// Stand-in name: the shrinker renamed L_2 = kotlin-reflect's Annotated (f = getAnnotations); the alias keeps the name the code uses.
package A1

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations

typealias L_2 = Annotated

fun Annotated.f(): Annotations = annotations
