/*
 * Runs one of many unrelated zero-argument actions, chosen by a numeric kind, on two captured
 * values. A caller builds an instance with a kind and up to two values, and each call to invoke
 * switches on kind, casts first and second back to the types that branch expects, and runs the
 * matching action. The actions include forwarding values to callbacks, launching view-model
 * coroutines, updating Compose text and selection state, reflection lookups that must resolve
 * exactly one member, building type projections, walking a scatter set and creating a drawer
 * state. Instances hold no state beyond what first and second reference, so a kind paired with the
 * wrong values fails with a ClassCastException only when invoke runs.
 */
package app.calendar.lambda

import K0.e0_2
import Mg.o0_2
import Mg.p0_2
import Mg.q0_2
import Mg.t0_2
import Mg.y0_2
import N.G0_2
import N.d0_2
import N.l0_2
import androidx.compose.runtime.State as O0_2
import android.content.Context
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.lifecycle.viewModelScope
import app.calendar.notes.NoteEditRequest
import app.calendar.ui2.ActivityHolder
import app.calendar.ui2.CalendarRefreshLauncher
import app.calendar.ui2.MainDrawerViewModel
import birthday.BirthdayViewModel
import birthday.DeleteBirthdayAction
import calendar.celldetail.NotesViewModel
import calendar.celldetail.SaveCalendarLambda
import com.velrobex.calendardatamodel.model.birthday.Birthday
import com.velrobex.calendardatamodel.model.event.NcCalendarEvent
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2
import com.velrobex.yunocalendar.revamp.ui.account.AccountNameEvent
import com.velrobex.yunocalendar.revamp.ui.account.AccountScreenUiState
import app.account.AccountViewModel
import app.account.LoadedState
import com.velrobex.yunocalendar.revamp.ui.account.DeleteAccountEvent
import java.io.File
import kotlin.jvm.internal.Lambda
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlinx.coroutines.launch
import A1.f
import Gh.x1
import Gh.y1
import Ih.O
import Ih.a
import Ih.b
import Ih.c
import Rg.e
import Rg.g
import Rg.k
import S3.o
import Sg.F
import Sg.l
import T0.d
import T0.f
import T0.g
import T0.h
import Vg.O
import Vg.s0
import Vg.u
import Z.A
import Z.J
import Z0.e
import androidx.collection.a
import androidx.collection.b
import h1.a
import r0.a
import r0.e
import r0.invoke
import yh.c
import T0.a
import T0.b
import Z0.a
import Z0.b
import Z0.c
import Rg.a
import Vg.c
import Vg.e
import Vg.g
import Vg.h
import Vg.k

/**
 * No-argument function that runs one of several captured actions, selected by [kind],
 * on the two captured values [first] and [second].
 */
class DispatchLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Sets kind 29, which no numbered branch matches, so invoke reaches the else branch and builds
     * a DrawerState that starts Closed with the given confirm callback.
     */
    constructor(confirmStateChange: (DrawerValue) -> Boolean) : this(29, confirmStateChange, DrawerValue.Closed)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Any kind outside 0 to 28, not only 29, reaches the else branch, where first and second
        // are cast to a drawer callback and a DrawerValue; any other pairing throws there.
        when (kind) {
        0 -> {
            val collector = this.first as (NcCalendarEvent) -> Unit
            val value = this.second as NcCalendarEvent
            collector.invoke(value)
            return Unit
        }
        1 -> {
            val collector = this.first as (CalendarNotes2) -> Unit
            val value = this.second as CalendarNotes2
            collector.invoke(value)
            return Unit
        }
        2 -> {
            // The holder is unwrapped, so the callback receives the entry itself rather than the
            // holder.
            val it = (this.second as EntryHolder).entry
            val collector = (this.first as (Any?) -> Unit)
            collector.invoke(it)
            return Unit
        }
        3 -> {
            val pair = this.second as kotlin.Pair<*, *>
            val it = pair.second
            val collector = (this.first as (Any?, Boolean) -> Unit)
            // Only the pair's second component is forwarded, and the Boolean argument is always
            // false on this path.
            collector.invoke(it, false)
            return Unit
        }
        4 -> {
            // Resolves the single member of the container whose JVM signature string equals the
            // captured signature. The name <init> selects constructors from container.d(); any
            // other name is looked up through container.e after conversion by rh.f_2.e.
            val function = this.first as Mg.H_2
            val container = function.c
            val name = this.second as String
            val signature = function.d
            val members: Collection<Any?>
            val filtered = ArrayList<Any?>()
            if (name == "<init>") {
                members = container.d().toList()
                for (member in members) {
                    val constructor = member as Sg.j_2
                    val memberSignature: String
                    // When constructor.F() holds and its containing declaration passes uh.h_2.c,
                    // the mapped signature must look like constructor-impl(...)V. The trailing V
                    // is dropped and the string from qh.b_2.b for the class id is appended, so a
                    // mapped 'constructor-impl(I)V' becomes 'constructor-impl(I)' followed by that
                    // string before it is compared.
                    if (constructor.F()) {
                        val containing = constructor.l()
                        if (uh.h_2.c(containing)) {
                            val mapped = y0_2.c(constructor).m()
                            if (!mapped.startsWith("constructor-impl") || !mapped.endsWith(")V")) {
                                throw IllegalArgumentException("Invalid signature of $constructor: $mapped")
                            }
                            val withoutReturnType = mapped.removeSuffix("V")
                            // The !! throws NullPointerException if yh.d_2.f finds no class id for
                            // the containing declaration.
                            val classId = yh.d_2.f(constructor.l())!!
                            memberSignature = withoutReturnType + qh.b_2.b(classId.c())
                        } else {
                            memberSignature = y0_2.c(constructor).m()
                        }
                    } else {
                        memberSignature = y0_2.c(constructor).m()
                    }
                    if (memberSignature == signature) filtered.add(member)
                }
            } else {
                members = container.e(rh.f_2.e(name))
                for (descriptorValue in members) {
                    if (y0_2.c(descriptorValue as Sg.u_2).m() == signature) filtered.add(descriptorValue)
                }
            }
            // No match and more than one match are both errors. The message lists every candidate,
            // one per line, or says that no members were found when that list renders empty.
            if (filtered.size != 1) {
                val allMembers = members.joinToString("\n", transform = Mg.b_2.i)
                throw t0_2(
                    "Function '$name' (JVM signature: $signature) not resolved in $container:" +
                        if (allMembers.isEmpty()) " no members found" else "\n$allMembers"
                )
            }
            return filtered.single() as Sg.u_2
        }
        5 -> {
            // Builds one reflection type projection per argument returned by typeImpl.a.O(). An
            // empty list returns before the lazy Java type-argument holder is created.
            val typeImpl = this.first as q0_2
            val list = typeImpl.a.O()
            if (list.isEmpty()) return emptyList<Any?>()
            // In PUBLICATION mode, concurrent callers may each compute the value, but only one
            // result is kept, and all indices in this call share it.
            val javaTypeArguments = lazy(LazyThreadSafetyMode.PUBLICATION, p0_2(typeImpl, 0))
            return list.mapIndexed { index, element ->
                val value = element as Ih.P_2
                // Arguments for which c() is true become star projections and never read the Java
                // type.
                if (value.c()) {
                    KTypeProjection.STAR
                } else {
                    val type = value.b()
                    // When second is null, the nested projection gets no Java type computation.
                    val computeJavaType = if (this.second == null) null else o0_2(typeImpl, index, javaTypeArguments)
                    val projection = q0_2(type, computeJavaType)
                    // Ordinals 0, 1 and 2 map to invariant, in and out respectively; any other
                    // ordinal throws.
                    when (value.a().ordinal) {
                        0 -> KTypeProjection.invariant(projection)
                        1 -> KTypeProjection(KVariance.IN, projection)
                        2 -> KTypeProjection(KVariance.OUT, projection)
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
        }
        6 -> {
            val formResult = this.first as Z0.A_2
            val fieldValue = formResult.b
            val state = this.second as androidx.compose.runtime.MutableState<Any?>
            // State is written only when the field value or c differs from the current state's, so
            // an equal result leaves the state untouched.
            if (T0.H_2.a(fieldValue, (state.value as Z0.A_2).b)) {
                val composition = (state.value as Z0.A_2).c
                if (formResult.c == composition) return Unit
            }
            state.value = formResult
            return Unit
        }
        7 -> {
            // With a null cursor, the captured second is returned directly as the fallback.
            val cursor = this.first as G0_2?
            val value: T0.f_2?
            if (cursor != null) {
                val el = cursor.d
                // An empty d list reuses the cached c. Otherwise a new builder seeded with
                // cursor.a is passed through every function in d, in order, and its result
                // replaces c.
                if (el.isEmpty()) {
                    value = cursor.c
                } else {
                    val builder1 = T0.c_2()
                    builder1.b(cursor.a)
                    val builder2 = l0_2(builder1)
                    for (i in 0 until el.size) {
                        (el[i] as (Any?) -> Any?).invoke(builder2)
                    }
                    value = builder1.f()
                }
                // The computed value is cached even when it is null, and in that case second is
                // returned instead.
                cursor.c = value
                if (value != null) return value
            }
            return this.second as T0.f_2
        }
        8 -> {
            // Passes the IME action, wrapped by Z0.k, to the captured handler; every call of this
            // kind returns true.
            val onImeAction = (this.first as d0_2).u
            val imeAction = (this.second as Z0.l_2).e
            onImeAction.invoke(Z0.k(imeAction))
            return true
        }
        9 -> {
            val callback = this.first as (Any?) -> Unit
            val item = this.second
            callback.invoke(item)
            return Unit
        }
        10 -> {
            // Entries are joined with ', ' inside parentheses after '@' and the canonical name, so
            // an empty map yields the name followed by '()'.
            val builder = StringBuilder()
            builder.append('@')
            builder.append((this.first as Class<*>).canonicalName)
            (this.second as Map<*, *>).entries.joinTo(builder, ", ", "(", ")", transform = Ng.e_2.a)
            return builder.toString()
        }
        11 -> {
            // Unpacks the request so the callback receives note, label and index as separate
            // arguments; a null index is passed through as null.
            val request = this.second as NoteEditRequest
            val note = request.note
            val label = request.label
            val index = request.index
            val callback = (this.first as (CalendarNotes2, String, Int?) -> Unit)
            callback.invoke(note, label, index)
            return Unit
        }
        12 -> {
            val item = this.second as CalendarNotes2
            val calendar = item.calendar
            val vm = this.first as NotesViewModel
            (vm.navigator as ActivityHolder?)?.dismissProgress()
            // The save runs in viewModelScope, so it is cancelled if the view model is cleared
            // before it finishes.
            vm.viewModelScope.launch(block = SaveCalendarLambda(vm, calendar, null))
            return Unit
        }
        13 -> {
            val text = ((this.second as androidx.compose.runtime.MutableState<*>).value as Z0.A_2).a.a
            val collector = this.first as (String) -> Unit
            collector.invoke(text)
            return Unit
        }
        14 -> {
            val onComplete = this.first as () -> Unit
            onComplete.invoke()
            val vm = this.second as MainDrawerViewModel
            // onComplete runs on every call, but this block runs once per view model: the flag is
            // set before reporting and before the refresh launch, so later calls skip both.
            if (!vm.fullyDrawnReported) {
                vm.fullyDrawnReported = true
                (vm.navigator as ActivityHolder?)?.reportFullyDrawn()
                vm.viewModelScope.launch(block = CalendarRefreshLauncher(vm, null))
            }
            return Unit
        }
        15 -> {
            // Computes the magnifier centre for the dragged selection handle. The horizontal
            // position is the pointer x clamped to the current line's edges, and the vertical
            // position is the middle of that line.
            val containerSize = ((this.second as androidx.compose.runtime.MutableState<*>).value as h1.j_2).a
            val manager = this.first as R.H_2
            val position = manager.i()
            // Packed unspecified offset, returned when no center can be computed.
            var center = 9205357640488583168L
            if (position != null) {
                val text = manager.d?.a?.a
                if (text != null && text.a.length != 0) {
                    val handle = manager.p.value as N.P_2?
                    val handleIndex = if (handle == null) -1 else R.K_2.`$SwitchMap$N$P_2`[handle.ordinal]
                    if (handleIndex != -1) {
                        // Handle mappings 1 and 2 take the high 32 bits of the packed selection,
                        // and mapping 3 takes the low 32 bits; a null or unmapped handle keeps the
                        // default centre.
                        val selectionEdge = when (handleIndex) {
                            1, 2 -> manager.l().b shr 32
                            3 -> manager.l().b and 0xffffffffL
                            else -> throw NoWhenBranchMatchedException()
                        }
                        val rawOffset = selectionEdge.toInt()
                        val layoutResult = manager.d?.d()
                        if (layoutResult != null) {
                            val annotated = manager.d?.a?.a
                            if (annotated != null) {
                                // The offset returned by manager.b.b is clamped to 0 through the
                                // text length before the line lookup.
                                val offset = S3.b_2.q(manager.b.b(rawOffset), 0, annotated.a.length)
                                val x = r0.c_2.e(layoutResult.d(position.a))
                                val textLayout = layoutResult.a
                                val line = textLayout.f(offset)
                                val lineLeft = textLayout.g(line)
                                val lineRight = textLayout.h(line)
                                // For a line whose edges are 10 and 110 and a pointer x of 130,
                                // boundedX becomes 110, and the distance of 20 is then checked
                                // against half the container width.
                                val boundedX = S3.b_2.p(x, min(lineLeft, lineRight), max(lineLeft, lineRight))
                                // Hide the magnifier when the pointer is too far from the text line.
                                if (h1.j_2.a(containerSize, 0L) || !(abs(x - boundedX) > (containerSize shr 32).toInt() / 2)) {
                                    val paragraph = textLayout.b
                                    val lineTop = paragraph.d(line)
                                    // The vertical coordinate is the line top plus half the line
                                    // height; a line from 40 to 60 gives 50.
                                    center = O4.a_2.c(boundedX, (paragraph.b(line) - lineTop) / 2 + lineTop)
                                }
                            }
                        }
                    }
                }
            }
            // The default or computed centre is wrapped in r0.c_2 as the return value.
            return r0.c_2(center)
        }
        16 -> {
            // The cast to LoadedState throws if the state is null or not loaded, so a delete event
            // is sent only for a loaded account id.
            val signInState = (this.second as O0_2<*>).value as AccountScreenUiState?
            val accountId = (signInState as LoadedState).accountId
            (this.first as AccountViewModel).onEvent(DeleteAccountEvent(accountId))
            return Unit
        }
        17 -> {
            // A missing userInfo gives a null name, and that null is still sent in the event.
            val name = (this.second as LoadedState).userInfo?.name
            val collector = this.first as (Any?) -> Unit
            collector.invoke(AccountNameEvent(name))
            return Unit
        }
        18 -> {
            // Creates an abstract interface descriptor inside the declaration computed from the
            // module, with supertypes taken from the module, then calls O on it with an Rg.a_2
            // built from the same storage manager, an empty set and null, before returning it.
            val factory = this.first as Rg.g_2
            val computeContainingDeclaration = factory.b
            val module = factory.a
            val containing = computeContainingDeclaration.invoke(module) as Sg.k
            val supertypes = com.google.common.util.concurrent.p_2.L(module.k().e()) as Collection<*>
            val storageManager = this.second as Hh.o_2
            val typeVariable = Vg.n_2(containing, Rg.g_2.g, Sg.y_2.ABSTRACT, Sg.f_2.INTERFACE, supertypes, storageManager)
            typeVariable.O(Rg.a_2(storageManager, typeVariable), emptySet<Any?>(), null)
            return typeVariable
        }
        19 -> {
            val builtIns = this.first as Rg.j_2
            val module = builtIns.k()
            // The settings object captures the built-ins, and the result shares the storage
            // manager passed as second.
            val settings = e0_2(builtIns, 25)
            val storageManager = this.second as Hh.o_2
            return Rg.q_2(module, storageManager, settings)
        }
        20 -> {
            val customizer = this.first as Rg.q_2
            // module and ownerModule are both read from customizer.g().a, so the same module is
            // passed twice.
            val module = customizer.g().a
            val ownerModule = customizer.g().a
            val storageManager = this.second as Hh.o_2
            return S3.f_2.s(module, Rg.g_2.h, Gc.k(storageManager, ownerModule)).o()
        }
        21 -> {
            val classDescriptor = this.first as fh.i_2
            val context = classDescriptor.k
            val value = context.b as eh.a_2
            // Builds a new component object from the current one's fields, then wraps it in a new
            // context that keeps the old c and d. The returned descriptor is created with that
            // context.
            val newComponents = eh.a_2(
                value.a,
                value.b,
                value.c,
                value.d,
                value.e,
                value.f,
                value.h,
                value.i,
                value.j,
                value.k,
                value.l,
                value.m,
                value.n,
                value.o,
                value.p,
                value.q,
                value.r,
                value.s,
                value.t,
                value.u,
                value.v,
                value.w
            )
            val newContext = Gc.q_2(newComponents, context.c as eh.e_2, context.d as Lazy<*>)
            val containing = classDescriptor.l_4()
            return fh.i_2(newContext, containing, classDescriptor.i, this.second as Sg.e_2)
        }
        22 -> {
            val state = this.first as S.t_2
            val dragScope = state.n
            // When the position computed for second is NaN, the owner's values and h are left
            // alone; state.g is called with second in either case.
            val position = state.d().c(this.second)
            if (!position.isNaN()) {
                val owner = dragScope.a
                owner.j.l(position)
                owner.k.l(0.0f)
                state.h(null)
            }
            state.g(this.second)
            return Unit
        }
        23 -> {
            // Returns null when aliasDescriptor.x1() is null, because no substitutor is built.
            // Otherwise the newly created object is initialized through C1 with substituted values
            // and returned.
            val notType = this.first as Vg.T
            val storageManager = notType.F
            val underlying = this.second as Vg.l_2
            val annotations = (underlying as A1.L_2).f()
            val underlyingImpl = this.second as Vg.w_2
            val kind = underlyingImpl.e()
            val typeAlias = notType.G
            val source = (typeAlias as Vg.q_2).h()
            val t = Vg.T(storageManager, notType.G, underlying, notType, annotations, kind, source)
            val aliasDescriptor = typeAlias as Gh.v_2
            val substitutor = if (aliasDescriptor.x1() == null) null else Ih.W_2.d(aliasDescriptor.y1())
            if (substitutor != null) {
                val replaced = underlyingImpl.k?.c(substitutor)
                // Each entry from s0() is substituted separately, and the list order is kept.
                val convention = underlyingImpl.s0().map { (it as Vg.x_2).c(substitutor) }
                val typeAliasImpl = typeAlias as Vg.f_2
                val typeParameters = typeAliasImpl.u()
                t.C1(
                    null,
                    replaced,
                    convention,
                    typeParameters,
                    notType.e0(),
                    notType.h!!,
                    Sg.y_2.FINAL,
                    typeAliasImpl.g
                )
                return t
            }
            return null
        }
        24 -> {
            val reference = this.second as Z.U
            // Passes the reference's a, g and b, plus true, to the composer; the branch returns
            // Unit.
            val name1 = reference.a
            (this.first as androidx.compose.runtime.Composer).J(name1, reference.g, reference.b, true)
            return Unit
        }
        25 -> {
            // Walks the scatter set's metadata words, eight slot bytes per word, and passes each
            // element whose slot byte is below 128, meaning a full slot, to second's A.
            val set = this.first as androidx.collection.MutableScatterSet<*>
            val elements = set.b
            val metadata = set.a
            // n is the index of the last word to scan; a metadata array shorter than two words
            // skips the loop.
            val n = metadata.size - 2
            if (n >= 0) {
                var i = 0
                while (true) {
                    var slots = metadata[i]
                    // Skip metadata words without any full slot.
                    if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                        // For i below n, (i - n).inv() is non-negative, so count is 8. At i == n
                        // the result is -1, whose top bit makes count 7.
                        val count = 8 - (i - n).inv().ushr(31)
                        for (j in 0 until count) {
                            if ((slots and 0xffL) < 128L) {
                                (this.second as Z.t_2).A(elements[(i shl 3) + j])
                            }
                            // Shifting by 8 moves the next slot's byte into the low position.
                            slots = slots shr 8
                        }
                        // A count below 8 happens only at the last word, so returning here is the
                        // same as finishing the walk.
                        if (count != 8) return Unit
                    }
                    if (i == n) return Unit
                    i++
                }
            }
            return Unit
        }
        26 -> {
            // Resolves under the application context's files directory, so a name 'prefs' gives
            // filesDir/datastore/prefs.
            return File(
                ((this.first as Context).applicationContext).filesDir,
                "datastore/" + ((this.second as a2.b_2).a)
            )
        }
        27 -> {
            // The coroutine starts on Dispatchers.IO within viewModelScope, so it ends if the view
            // model is cleared.
            val vm = this.first as BirthdayViewModel
            (vm.navigator as ActivityHolder?)?.dismissProgress()
            val birthday = this.second as Birthday
            // Progress is dismissed before the delete is launched on kotlinx.coroutines.Dispatchers.c.
            vm.viewModelScope.launch(kotlinx.coroutines.Dispatchers.IO, block = DeleteBirthdayAction(vm, birthday, null))
            return Unit
        }
        28 -> {
            // Works like kind 22, except dragScope.a receives the offset and 0.0f directly when
            // the offset is a number.
            val state = this.first as androidx.compose.material3.z_2
            val dragScope = state.m
            val offset0 = state.d().c(this.second)
            if (!offset0.isNaN()) {
                dragScope.a(offset0, 0.0f)
                state.h(null)
            }
            state.g(this.second)
            return Unit
        }
        else -> {
            // Builds the DrawerState from the captured initial value and confirm callback; the
            // secondary constructor supplies Closed.
            return DrawerState(this.second as DrawerValue, this.first as (DrawerValue) -> Boolean)
        }
        }
    }
}
