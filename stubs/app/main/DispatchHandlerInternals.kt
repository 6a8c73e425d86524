// Facades for the library members that the library code merged into app.main.DispatchHandler calls
// under shrunk names, each doing the real call: androidx.collection's MutableScatterMap (a =
// metadata, b = keys, c = values, d = findInsertIndex, h = removeValueAt; Compose's scope map),
// RecyclerView's LinearLayoutManager (a = computeScrollVectorForPosition), kotlin-reflect's
// descriptors (z = getTypeConstructor, m = getSupertypes, V = KotlinType.getConstructor, l =
// getDeclarationDescriptor, a = getOriginal, and f = JvmBuiltInsCustomizer's private
// getJavaAnalogue) and Play Billing's QueryProductDetailsParams.Product (b = its product type).
package app.main

import android.graphics.PointF
import androidx.collection.MutableScatterMap
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.billingclient.api.QueryProductDetailsParams
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor

internal val <K, V> MutableScatterMap<K, V>.a: LongArray
    get() = ScatterMapInternals.metadata(this)

internal val <K, V> MutableScatterMap<K, V>.b: Array<Any?>
    get() = ScatterMapInternals.keys(this)

internal val <K, V> MutableScatterMap<K, V>.c: Array<Any?>
    get() = ScatterMapInternals.values(this)

internal fun <K, V> MutableScatterMap<K, V>.d(key: K): Int = ScatterMapInternals.findInsertIndex(this, key)

internal fun <K, V> MutableScatterMap<K, V>.h(index: Int) = ScatterMapInternals.removeValueAt(this, index)

internal fun LinearLayoutManager.a(targetPosition: Int): PointF? = computeScrollVectorForPosition(targetPosition)

internal fun ClassDescriptor.z(): TypeConstructor = typeConstructor

internal fun TypeConstructor.m(): Collection<KotlinType> = supertypes

internal fun KotlinType.V(): TypeConstructor = constructor

internal fun TypeConstructor.l(): ClassifierDescriptor? = declarationDescriptor

internal fun ClassifierDescriptor.a(): ClassifierDescriptor = original

/** JvmBuiltInsCustomizer's Java analogue of [descriptor] (its private getJavaAnalogue), or null. */
internal fun JvmBuiltInsCustomizer.f(descriptor: ClassDescriptor): ClassDescriptor? {
    val method = JvmBuiltInsCustomizer::class.java.getDeclaredMethod("getJavaAnalogue", ClassDescriptor::class.java)
    method.isAccessible = true
    return method.invoke(this, descriptor) as ClassDescriptor?
}

internal val QueryProductDetailsParams.Product.b: String
    get() = zzb()
