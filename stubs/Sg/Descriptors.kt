// Stand-in names: the shrinker renamed kotlin-reflect's descriptor types in package Sg (j_2 = ConstructorDescriptor, u_2 = FunctionDescriptor, k = DeclarationDescriptor, e_2 = ClassDescriptor, y_2 = Modality, f_2 = ClassKind); the aliases keep the names the code uses, and F/l stand for ConstructorDescriptor's isPrimary/getContainingDeclaration.
package Sg

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptorWithTypeParameters
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor

typealias j_2 = ConstructorDescriptor
typealias u_2 = kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
typealias k = kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
typealias e_2 = kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
typealias y_2 = kotlin.reflect.jvm.internal.impl.descriptors.Modality
typealias f_2 = kotlin.reflect.jvm.internal.impl.descriptors.ClassKind

/** ConstructorDescriptor.isPrimary. */
fun ConstructorDescriptor.F(): Boolean = isPrimary

/** ConstructorDescriptor.getContainingDeclaration(). */
fun ConstructorDescriptor.l(): ClassifierDescriptorWithTypeParameters = containingDeclaration
