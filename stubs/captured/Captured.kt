// Stand-ins for kotlin-reflect's captured-type classes under the names the shrinker gave them
// (their helpers are merged into android.support.v4.media.a_2): the captured type constructor and
// type, and the substitution that captures the projections it hands out.
package captured

import android.support.v4.media.a_2
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.DelegatedTypeSubstitution
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution

typealias CapturedConstructor = kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructorImpl

typealias CapturedTypeImpl = kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedType

class CapturingSubstitution(substitution: TypeSubstitution, private val needApproximation: Boolean) :
    DelegatedTypeSubstitution(substitution) {

    override fun approximateContravariantCapturedTypes(): Boolean = needApproximation

    override fun get(key: KotlinType): TypeProjection? {
        val projection = super.get(key) ?: return null
        return a_2.captureProjection(projection, key.constructor.declarationDescriptor as? TypeParameterDescriptor)
    }
}
