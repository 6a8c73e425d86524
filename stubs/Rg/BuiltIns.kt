// Stand-in names for kotlin-reflect's builtins.jvm package, renamed Rg by the shrinker: j_2 = JvmBuiltIns (k = getBuiltInsModule), q_2 = JvmBuiltInsCustomizer (g = its private getSettings), a_2 = CloneableClassScope, and a stand-in g_2 for JvmBuiltInClassDescriptorFactory, whose members are private.
package Rg

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.types.SimpleType

typealias j_2 = JvmBuiltIns
typealias q_2 = JvmBuiltInsCustomizer
typealias a_2 = kotlin.reflect.jvm.internal.impl.builtins.jvm.CloneableClassScope

/** JvmBuiltInClassDescriptorFactory: its module [a], how it computes the containing declaration [b], and the Cloneable names. */
abstract class g_2 {
    abstract val a: ModuleDescriptor
    abstract val b: (ModuleDescriptor) -> DeclarationDescriptor

    companion object {
        /** CLONEABLE_CLASS_ID: kotlin.Cloneable. */
        @JvmField
        val h: ClassId = ClassId.topLevel(FqName("kotlin.Cloneable"))

        /** CLONEABLE_NAME. */
        @JvmField
        val g: Name = h.shortClassName
    }
}

/** KotlinBuiltIns.getBuiltInsModule(). */
fun JvmBuiltIns.k(): ModuleDescriptor = builtInsModule

/** ModuleDescriptor.getBuiltIns(). */
fun ModuleDescriptor.k(): KotlinBuiltIns = builtIns

/** KotlinBuiltIns.getAnyType(). */
fun KotlinBuiltIns.e(): SimpleType = anyType

/** JvmBuiltInsCustomizer's settings (private getSettings). */
fun JvmBuiltInsCustomizer.g(): JvmBuiltIns.Settings {
    val method = JvmBuiltInsCustomizer::class.java.getDeclaredMethod("getSettings")
    method.isAccessible = true
    return method.invoke(this) as JvmBuiltIns.Settings
}

/** JvmBuiltIns.Settings.getOwnerModuleDescriptor(). */
val JvmBuiltIns.Settings.a: ModuleDescriptor
    get() = ownerModuleDescriptor
