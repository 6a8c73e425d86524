// Stand-ins for kotlin-reflect internals that the shrinker renamed in package Mg (kotlin-reflect's own code in app.calendar.lambda.DispatchLambda, kinds 4 and 5): H_2 = KFunctionImpl, b_2.i = the member renderer of KDeclarationContainerImpl.findFunctionDescriptor, q0_2 = KTypeImpl, p0_2 and o0_2 = the lambdas of KTypeImpl.arguments.
package Mg

import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import kotlin.reflect.KType
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer
import kotlin.reflect.jvm.internal.impl.types.KotlinType

/** KFunctionImpl: its container [c] and its JVM signature [d]. */
abstract class H_2 {
    abstract val c: Container
    abstract val d: String

    /** KDeclarationContainerImpl: d = constructorDescriptors, e = getFunctions(name). */
    abstract class Container {
        abstract fun d(): Collection<ConstructorDescriptor>
        abstract fun e(name: Name): Collection<FunctionDescriptor>
    }
}

/** findFunctionDescriptor's renderer of a candidate member: the descriptor, then its mapped signature. */
object b_2 {
    @JvmField
    val i: (Any?) -> CharSequence = { descriptor ->
        DescriptorRenderer.DEBUG_TEXT.render(descriptor as DeclarationDescriptor) + " | " + y0_2.c(descriptor as FunctionDescriptor)
    }
}

/** KTypeImpl over [a], whose Java type [b] computes; its members are kotlin-reflect's own KTypeImpl. */
class q0_2(@JvmField val a: KotlinType, @JvmField val b: (() -> Type)?) : KType by KTypeImplFactory.create(a, b)

/** The lazy Java type arguments of a KTypeImpl: the parameterized type arguments of its Java type. */
class p0_2(private val type: q0_2, private val kind: Int) : () -> List<Type> {
    override fun invoke(): List<Type> = ReflectClassUtilKt.getParameterizedTypeArguments(type.b!!.invoke())
}

/** The Java type of argument [index] of a KTypeImpl, from its Java type and [javaTypeArguments]. */
class o0_2(private val type: q0_2, private val index: Int, private val javaTypeArguments: Lazy<List<Type>>) : () -> Type {
    override fun invoke(): Type {
        return when (val javaType = type.b!!.invoke()) {
            is Class<*> -> if (javaType.isArray) javaType.componentType else Any::class.java
            is GenericArrayType -> {
                if (index != 0) throw t0_2("Array type has been queried for a non-0th argument: $type")
                javaType.genericComponentType
            }
            is ParameterizedType -> {
                val argument = javaTypeArguments.value[index]
                if (argument !is WildcardType) argument else argument.lowerBounds.firstOrNull() ?: argument.upperBounds.first()
            }
            else -> throw t0_2("Non-generic type has been queried for arguments: $type")
        }
    }
}
