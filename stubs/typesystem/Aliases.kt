// Stand-in names: the shrinker renamed DeferredType = kotlin.reflect.jvm.internal.impl.types.LazyWrappedType, TypeArgumentImpl = kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl, IndexedSubstitution = kotlin.reflect.jvm.internal.impl.types.IndexedParametersSubstitution, Substitution = kotlin.reflect.jvm.internal.impl.types.TypeSubstitution, ProjectionKind = kotlin.reflect.jvm.internal.impl.types.Variance, TypeArgument = kotlin.reflect.jvm.internal.impl.types.TypeProjection, TypeAttrs = kotlin.reflect.jvm.internal.impl.types.TypeAttributes; the aliases keep the names the code imports.
package typesystem

typealias DeferredType = kotlin.reflect.jvm.internal.impl.types.LazyWrappedType
typealias TypeArgumentImpl = kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl
typealias IndexedSubstitution = kotlin.reflect.jvm.internal.impl.types.IndexedParametersSubstitution
typealias Substitution = kotlin.reflect.jvm.internal.impl.types.TypeSubstitution
typealias ProjectionKind = kotlin.reflect.jvm.internal.impl.types.Variance
typealias TypeArgument = kotlin.reflect.jvm.internal.impl.types.TypeProjection
typealias TypeAttrs = kotlin.reflect.jvm.internal.impl.types.TypeAttributes
