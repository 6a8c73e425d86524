// Stand-in names: the shrinker renamed kotlin-reflect's types package Ih: P_2 = TypeProjection (c = isStarProjection, b = getType, a = getProjectionKind), W_2.d = TypeSubstitutor.create(type), and O on a KotlinType stands for getArguments().
package Ih

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor
import kotlin.reflect.jvm.internal.impl.types.Variance

typealias P_2 = TypeProjection

fun TypeProjection.c(): Boolean = isStarProjection

fun TypeProjection.b(): KotlinType = type

fun TypeProjection.a(): Variance = projectionKind

/** KotlinType.getArguments(). */
fun KotlinType.O(): List<TypeProjection> = arguments

object W_2 {

    @JvmStatic
    fun d(type: KotlinType): TypeSubstitutor = TypeSubstitutor.create(type)
}
