// Stand-in names for kotlin-reflect's descriptors.impl package, renamed Vg by the shrinker: l_2 = ClassConstructorDescriptor, w_2 = FunctionDescriptorImpl (e = getKind, k = dispatch receiver, s0 = context receivers), q_2 = DeclarationDescriptorNonRootImpl (h = getSource), x_2 = ReceiverParameterDescriptor (c = substitute), f_2 = AbstractTypeAliasDescriptor (u = declared type parameters, g = visibility), n_2 = ClassDescriptorImpl's constructor with no source and not external (O = initialize), and a stand-in T for TypeAliasConstructorDescriptorImpl, whose constructor is private.
package Vg

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractTypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ClassDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.impl.DeclarationDescriptorNonRootImpl
import kotlin.reflect.jvm.internal.impl.descriptors.impl.FunctionDescriptorImpl
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor

/**
 * Gives kotlin-reflect's descriptors.impl types the short names the code calls them by, and
 * forwards each short member to the library getter or constructor it stands for; T is a plain
 * holder whose fields C1 fills in one call, returning the same object.
 */
typealias l_2 = ClassConstructorDescriptor
typealias w_2 = FunctionDescriptorImpl
typealias q_2 = DeclarationDescriptorNonRootImpl
typealias x_2 = ReceiverParameterDescriptor
typealias f_2 = AbstractTypeAliasDescriptor

fun FunctionDescriptorImpl.e(): CallableMemberDescriptor.Kind = kind

val FunctionDescriptorImpl.k: ReceiverParameterDescriptor?
    get() = dispatchReceiverParameter

fun FunctionDescriptorImpl.s0(): List<ReceiverParameterDescriptor> = contextReceiverParameters

fun DeclarationDescriptorNonRootImpl.h(): SourceElement = source

fun ReceiverParameterDescriptor.c(substitutor: TypeSubstitutor): ReceiverParameterDescriptor? = substitute(substitutor)

fun AbstractTypeAliasDescriptor.u(): List<TypeParameterDescriptor> = declaredTypeParameters

val AbstractTypeAliasDescriptor.g: DescriptorVisibility
    get() = visibility

/** ClassDescriptorImpl(containing, name, modality, kind, supertypes, no source, not external, storageManager). */
fun n_2(
    containingDeclaration: DeclarationDescriptor,
    name: Name,
    modality: Modality,
    kind: ClassKind,
    supertypes: Collection<*>,
    storageManager: StorageManager,
): ClassDescriptorImpl {
    @Suppress("UNCHECKED_CAST")
    return ClassDescriptorImpl(containingDeclaration, name, modality, kind, supertypes as Collection<KotlinType>, SourceElement.NO_SOURCE, false, storageManager)
}

/** ClassDescriptorImpl.initialize(memberScope, constructors, primaryConstructor). */
fun ClassDescriptorImpl.O(memberScope: MemberScope, constructors: Set<*>, primaryConstructor: ClassConstructorDescriptor?) {
    @Suppress("UNCHECKED_CAST")
    initialize(memberScope, constructors as Set<ClassConstructorDescriptor>, primaryConstructor)
}

/** TypeAliasConstructorDescriptorImpl: its storage manager [F], type alias [G], underlying constructor, value parameters [e0] and return type [h], set by [C1]. */
class T(
    @JvmField val F: StorageManager,
    @JvmField val G: TypeAliasDescriptor,
    @JvmField val underlyingConstructorDescriptor: ClassConstructorDescriptor,
    @JvmField val original: T?,
    @JvmField val annotations: Annotations,
    @JvmField val kind: CallableMemberDescriptor.Kind,
    @JvmField val source: SourceElement,
) {
    @JvmField
    var extensionReceiverParameter: ReceiverParameterDescriptor? = null

    @JvmField
    var dispatchReceiverParameter: ReceiverParameterDescriptor? = null

    @JvmField
    var contextReceiverParameters: List<ReceiverParameterDescriptor?> = emptyList()

    @JvmField
    var typeParameters: List<TypeParameterDescriptor> = emptyList()

    private var valueParameters: List<ValueParameterDescriptor> = emptyList()

    @JvmField
    var h: KotlinType? = null

    @JvmField
    var modality: Modality? = null

    @JvmField
    var visibility: DescriptorVisibility? = null

    fun e0(): List<ValueParameterDescriptor> = valueParameters

    /** FunctionDescriptorImpl.initialize: receivers, parameters, return type, modality and visibility. */
    fun C1(
        extensionReceiverParameter: ReceiverParameterDescriptor?,
        dispatchReceiverParameter: ReceiverParameterDescriptor?,
        contextReceiverParameters: List<ReceiverParameterDescriptor?>,
        typeParameters: List<TypeParameterDescriptor>,
        valueParameters: List<ValueParameterDescriptor>,
        returnType: KotlinType,
        modality: Modality,
        visibility: DescriptorVisibility,
    ): T {
        // This only stores each argument and returns this, whereas kotlin-reflect's
        // FunctionDescriptorImpl.initialize throws IllegalStateException when a type or value
        // parameter's index differs from its position in its list; this stub never checks that.
        this.extensionReceiverParameter = extensionReceiverParameter
        this.dispatchReceiverParameter = dispatchReceiverParameter
        this.contextReceiverParameters = contextReceiverParameters
        this.typeParameters = typeParameters
        this.valueParameters = valueParameters
        this.h = returnType
        this.modality = modality
        this.visibility = visibility
        return this
    }
}
