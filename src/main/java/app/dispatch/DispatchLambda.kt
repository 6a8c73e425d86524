/*
 * Picks one of several bodies by the integer kind and runs it against the stored receiver,
 * returning Unit after a side effect or a computed value typed as Any. The kinds 0 to 28 each have
 * their own body, and every other value falls through to a final body. Both fields are set at
 * construction, so a given instance always runs the same branch. Each body first casts the
 * receiver to the type it expects, so a mismatched receiver fails with a ClassCastException only
 * when invoked. Callers must cast the result to whatever their kind returns.
 */
package app.dispatch

import app.calendar.ui2.SuccessState
import app.calendar.ui2.UiState2
import calendar.celldetail.ListOwnerHolder
import calendar.celldetail.NotesScreenSuccess
import android.os.Build
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import com.velrobex.yunolibrary.ui.base.iap.BaseIapAdsComposeActivity
import java.io.File
import kotlin.jvm.internal.Lambda

/** Merged no-argument lambda: [kind] selects which body runs against [receiver]. */
class DispatchLambda(
    @JvmField val receiver: Any,
    @JvmField val kind: Int
) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        when (this.kind) {
            0 -> {
                val detail = this.receiver as K0.g0_2
                val onBack = detail.o
                // The safe call skips the callback when o is null, and the branch still returns
                // Unit either way.
                onBack?.R0()
                return Unit
            }
            1 -> {
                val activity = this.receiver as BaseIapAdsComposeActivity
                activity.onIapAction()
                return Unit
            }
            2 -> {
                val toggle = this.receiver as L.d_2
                val onToggled = toggle.I
                // The callback gets the negation of the current H, so H = true calls I(false). H
                // itself is not changed here.
                onToggled.invoke(!toggle.H)
                return Unit
            }
            3 -> {
                val holder = this.receiver as L0.T
                // The holder's c is passed on with null as the second argument.
                bi.H_2.h(holder.c, null)
                return Unit
            }
            4 -> {
                val binding = this.receiver as L0.U
                binding.b = null
                return Unit
            }
            5 -> {
                // The receiver must actually be a SuccessState, not just any UiState2. The boxed
                // item count is the result.
                val successState = this.receiver as UiState2 as SuccessState
                return successState.data.items.size
            }
            6 -> {
                val typeProvider = this.receiver as Mg.F_2
                return Mg.u0_2.a(typeProvider.a())
            }
            7 -> {
                val typeSource = this.receiver as Mg.J_2
                return Mg.I_2(typeSource)
            }
            8 -> {
                val typeSource2 = this.receiver as Mg.L_2
                return Mg.K_2(typeSource2)
            }
            9 -> {
                val typeSource3 = this.receiver as Mg.N_2
                return Mg.M_2(typeSource3)
            }
            10 -> {
                val upperBoundsHolder = this.receiver as Mg.r0_2
                val rawBounds = upperBoundsHolder.a.getUpperBounds()
                // The list is presized to the bound count and keeps the array's order, with one
                // wrapper per bound and null as each wrapper's second argument. An empty array
                // yields an empty list.
                val wrappedBounds = ArrayList<Mg.q0_2>(rawBounds.size)
                for (bound in rawBounds) {
                    wrappedBounds.add(Mg.q0_2(bound, null))
                }
                return wrappedBounds
            }
            11 -> {
                // Returns the receiver itself, and only checks that its type matches.
                return this.receiver as T0.f_2
            }
            12 -> {
                val stateHolder = this.receiver as C.n_2
                stateHolder.a.setValue(C.k.a)
                return Unit
            }
            13 -> {
                val viewModelState = this.receiver as N.d0_2
                return viewModelState.d()
            }
            14 -> {
                val composeState = this.receiver as D.h0_2
                return N.B0_2(composeState, 0.0f)
            }
            15 -> {
                val offsetPair = this.receiver as h1.i_2
                // Both fields of the receiver are combined through O4.a_2.b before wrapping, so
                // the result depends on a and b together.
                return h1.h_2(O4.a_2.b(offsetPair.a, offsetPair.b))
            }
            16 -> {
                val map = this.receiver as Map<*, *>
                // Builds an order-independent hash by summing one term per entry, and Int overflow
                // simply wraps. An empty map gives 0.
                var hash = 0
                for (entry in map.entries) {
                    val key = entry.key as String
                    val value = entry.value
                    // Primitive and object arrays are hashed by content, so two maps whose array
                    // values hold equal elements hash alike. A null value throws at the !!, and a
                    // non-String key fails the cast above.
                    val valueHash = if (value is BooleanArray) value.contentHashCode()
                    else if (value is CharArray) value.contentHashCode()
                    else if (value is ByteArray) value.contentHashCode()
                    else if (value is ShortArray) value.contentHashCode()
                    else if (value is IntArray) value.contentHashCode()
                    else if (value is FloatArray) value.contentHashCode()
                    else if (value is LongArray) value.contentHashCode()
                    else if (value is DoubleArray) value.contentHashCode()
                    else if (value is Array<*>) value.contentHashCode()
                    else value!!.hashCode()
                    // Each term is the value hash xor 127 times the key hash. For example, key "a"
                    // (hash 97) and value 5 give 12319 xor 5 = 12314.
                    hash += valueHash xor (key.hashCode() * 127)
                }
                return hash
            }
            17 -> {
                val lookup = this.receiver as Da.o_2
                // The key comes from c() before b is cast to the table type.
                val key = lookup.c()
                val table = lookup.b as O2.t_2
                return table.d(key)
            }
            18 -> {
                // The receiver must be a NotesScreenSuccess, and the result is the boxed size of
                // its item list.
                val notesState = (this.receiver as ListOwnerHolder) as NotesScreenSuccess
                return notesState.data.items.size
            }
            19 -> {
                val holder = this.receiver as P.u_2
                // b must be a View, because its context is used to look up the input-method system
                // service.
                val context = (holder.b as View).getContext()
                return context.getSystemService("input_method") as InputMethodManager
            }
            20 -> {
                val holder = this.receiver as P.A_2
                // The second argument, false, is the fullEditor flag of BaseInputConnection, and a
                // must be a View.
                return BaseInputConnection(holder.a, false)
            }
            21 -> {
                val listener = this.receiver as le.v_2
                listener.a(le.w_2.END)
                return Unit
            }
            22 -> {
                val scopeOwner = this.receiver as Sg.z_2
                val receiver = scopeOwner.Z(Pg.m_2.i) as Vg.z_2
                return receiver.h
            }
            23 -> {
                val store = this.receiver as Q.g_2
                // Kinds 23 and 24 follow the same pattern: clear one field, then call p, o and n
                // on the same object in that order, and report true.
                store.B = null
                K0.f_2.p(store)
                K0.f_2.o(store)
                K0.f_2.n(store)
                return true
            }
            24 -> {
                val record = this.receiver as Q.j_2
                record.x = null
                K0.f_2.p(record)
                K0.f_2.o(record)
                K0.f_2.n(record)
                return true
            }
            25 -> {
                val holder = this.receiver as Rg.j_2
                // f acts as a one-shot factory. After a successful call it is cleared, so a second
                // invocation finds null and throws this AssertionError.
                val createInstance = holder.f
                    ?: throw AssertionError("JvmBuiltins instance has not been initialized properly")
                val builtins = createInstance.invoke() as Rg.i_2
                // f is cleared only after invoke returns, so if the factory throws, f stays set
                // and a later call can try again.
                holder.f = null
                return builtins
            }
            26 -> {
                val lazyHolder = this.receiver as Sg.N_2
                val factory = lazyHolder.c
                // The factory c is handed to b, and the result is cast to Bh.n_2.
                return lazyHolder.b(factory) as Bh.n_2
            }
            27 -> {
                val sdkInt = Build.VERSION.SDK_INT
                val database = this.receiver as T2.g_2
                val dbPath = database.b
                // Below API 23, without a name, or with d false, the name is passed through
                // unchanged. That includes passing null.
                if (sdkInt < 23 || dbPath == null || !database.d) {
                    return T2.f_2(
                        database.a,
                        dbPath,
                        T2.c_2(),
                        database.c,
                        database.e
                    ).apply {
                        setWriteAheadLoggingEnabled(database.g)
                    }
                }
                // Otherwise the name is resolved under the no-backup files directory. A name like
                // x.db becomes that directory's absolute path plus /x.db.
                val dirPath = database.a.getNoBackupFilesDir()
                val fullPath = File(dirPath, dbPath).getAbsolutePath()
                return T2.f_2(
                    database.a,
                    fullPath,
                    T2.c_2(),
                    database.c,
                    database.e
                ).apply {
                    // Both paths apply the write-ahead-logging flag from g to the new object.
                    setWriteAheadLoggingEnabled(database.g)
                }
            }
            28 -> {
                val resolver = this.receiver as Tg.j_2
                // The receiver's a resolves b, and the branch returns o() of the result.
                val resolvedClass = resolver.a.i(resolver.b)
                return resolvedClass.o()
            }
            else -> {
                val holder = this.receiver as Vg.f_2
                val descriptor = holder as Gh.v_2
                // When x1() is null, no list is built and the branch returns the empty list at the
                // end.
                val classDescriptor = descriptor.x1()
                if (classDescriptor != null) {
                    // Each entry of D() gets a rebuilt counterpart. Any entry where a step yields
                    // null is dropped instead of failing the whole list.
                    val constructors = classDescriptor.D()
                    val constructorList = ArrayList<Vg.T>()
                    for (classConstructor in constructors) {
                        val storageManager = holder.f
                        val typeSubstitutor =
                            if (descriptor.x1() == null) null else Ih.W_2.d(descriptor.y1())
                        var constructorDescriptorImpl: Vg.T? = null
                        if (typeSubstitutor != null) {
                            val source = classConstructor.c_3(typeSubstitutor)
                            // A null result from c_3 means this entry cannot be substituted, so it
                            // is skipped.
                            if (source == null) {
                                constructorDescriptorImpl = null
                            } else {
                                val annotations = (classConstructor as A1.L_2).f()
                                val functionDescriptor = classConstructor as Vg.w_2
                                val constructorKind = functionDescriptor.e()
                                val sourceElement = holder.h()
                                // The new object takes holder as its owner and holder's h() as its
                                // source element. It copies the annotations and e() kind from the
                                // entry being rebuilt, and passes null in the fourth slot.
                                val newConstructor = Vg.T(
                                    storageManager,
                                    holder,
                                    source,
                                    null,
                                    annotations,
                                    constructorKind,
                                    sourceElement
                                )
                                val typeParameters = functionDescriptor.e0()
                                // B1 builds value parameters for the new object from the
                                // substituted type parameters. A null result drops this entry.
                                val valueParameters = Vg.w_2.B1(newConstructor, typeParameters, typeSubstitutor, false, false, null)
                                if (valueParameters == null) {
                                    constructorDescriptorImpl = null
                                } else {
                                    // Combines the k0() values of the substituted source with
                                    // descriptor.o() into one list.
                                    val list = Ih.c_2.z(Ih.c_2.k((source as Vg.w_2).h.k0()), descriptor.o())
                                    val parameter = functionDescriptor.k
                                    val emptyAnnotations = Tg.g_2.a
                                    var receiverParameterDescriptor: Vg.x_2? = null
                                    if (parameter != null) {
                                        // A receiver parameter exists only when the entry had one.
                                        // Its type is substituted with INVARIANT variance and
                                        // given empty annotations.
                                        val type = typeSubstitutor.h(parameter.getType(), Ih.c0_2.INVARIANT)
                                        receiverParameterDescriptor = Ga.c_2.D(newConstructor, type, emptyAnnotations)
                                    }
                                    var contextReceivers: List<Vg.x_2>? = null
                                    val ownerClass = descriptor.x1()
                                    if (ownerClass != null) {
                                        val typeParameterDescriptors = functionDescriptor.s0()
                                        val typeParameterDescriptorArray = ArrayList<Vg.x_2>(typeParameterDescriptors.size)
                                        // Each element of s0() becomes a new receiver entry owned
                                        // by ownerClass. Its type is substituted, it keeps v1()
                                        // from its original, and its name is rh.g_2.b plus an
                                        // underscore and its index, so the first one ends in _0.
                                        for ((index, contextReceiver) in typeParameterDescriptors.withIndex()) {
                                            val receiverParameter = contextReceiver as Vg.x_2
                                            val substitutedType = typeSubstitutor.h(receiverParameter.getType(), Ih.c0_2.INVARIANT)
                                            val originalReceiver = receiverParameter.x1() as Ch.a_2
                                            val implicitReceiver = Ch.a_2(ownerClass, substitutedType, originalReceiver.v1())
                                            val name = rh.f_2.e(rh.g_2.b + "_" + index)
                                            typeParameterDescriptorArray.add(Vg.x_2(ownerClass, implicitReceiver, emptyAnnotations, name))
                                        }
                                        contextReceivers = typeParameterDescriptorArray
                                    }
                                    // A null ownerClass leaves no entries, so C1 receives an empty
                                    // list rather than null.
                                    if (contextReceivers == null) {
                                        contextReceivers = emptyList()
                                    }
                                    // Fills in the new object with the receiver, context entries,
                                    // holder.u(), the value parameters, the combined list, the
                                    // FINAL constant and holder.g.
                                    newConstructor.C1(
                                        receiverParameterDescriptor,
                                        null,
                                        contextReceivers,
                                        holder.u(),
                                        valueParameters,
                                        list,
                                        Sg.y_2.FINAL,
                                        holder.g
                                    )
                                    constructorDescriptorImpl = newConstructor
                                }
                            }
                        } else {
                            constructorDescriptorImpl = null
                        }
                        if (constructorDescriptorImpl != null) {
                            constructorList.add(constructorDescriptorImpl)
                        }
                    }
                    return constructorList
                }
                // This is the result when x1() returned null.
                return emptyList<Any>()
            }
        }
    }
}
