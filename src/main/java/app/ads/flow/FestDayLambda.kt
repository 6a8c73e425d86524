/*
 * Holds one two-argument function class that picks its behaviour from `caseId` and reads two
 * captured values, `first` and `second`, cast to whatever that case expects. Most cases are
 * Compose content bodies called with a `Composer` and an integer change-flags value. Each of these
 * either skips its group or emits nodes, remembered lambdas and child content. The remaining cases
 * are plain callbacks. They cover calendar month selection, a consent-info failure that resumes a
 * coroutine, two-axis drag deltas, a measure step and a logged callback. Nothing is mutated on the
 * instance itself, so one instance can be invoked repeatedly; the cases that write state write it
 * into the objects held in `first` or `second`.
 */
package app.ads.flow

import actions.ActionLambda
import androidx.compose.material3.N0_2
import androidx.compose.material3.P0_2
import androidx.compose.material3.Z1_2
import androidx.compose.material3.Z2_2
import androidx.compose.material3.b1_2
import androidx.compose.material3.b3_2
import androidx.compose.material3.c3_2
import androidx.compose.material3.f2_2
import androidx.compose.material3.w2_2
import androidx.compose.material3.x0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.semantics.AppendedSemanticsElement
import androidx.compose.ui.window.PopupLayout
import calendar.CalendarPages
import calendarscreen.CalendarViewModel
import com.velrobex.yunocalendar.revamp.data.model.FestDayItem
import consent.ConsentManager
import detail.DetailComposables
import detail.DetailUiStateReady
import dialog.ContentLambda
import dialog.DialogComposables
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.update
import listing.ListingUiStateReady
import loading.LoadState
import loading.LoadStateResult
import loading.LoadStates
import picker.ActionState
import session.Controller
import session.ControllerJob
import style.Styles
import theme.ThemeColors
import topbar.TopBarComposables

/**
 * `caseId` selects the branch of `invoke`; `first` and `second` carry that branch's inputs.
 * Building an instance with a `caseId` whose branch casts to other types than those passed fails
 * with a ClassCastException only when the function is invoked, not at construction.
 */
@Suppress("UNCHECKED_CAST")
class FestDayLambda(val caseId: Int, val first: Any?, val second: Any?) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Creates the case 0 instance, storing the constraint scope in `first` and the festival item
     * in `second`; case 0 later reads the item's date, title, description and count-down.
     */
    constructor(scope: m1.o_2, onClick: Function0<Any?>, item: FestDayItem) : this(0, scope, item)

    /**
     * Body of case 23: pads `first` horizontally, attaches a semantics block derived from the
     * value in `label`, lays it out as a single box node, and renders the composable held in
     * `second` inside it.
     */
    private fun renderHeader(o: Any?, i: Any?): Any? {
        val composer = o as Composer
        // Skips only when the low two bits of the flags equal 2 and the composer allows skipping;
        // for example flags 6 give 6 and 3 = 2 and may skip, while flags 0 or 3 always run the
        // body.
        if ((((i as Number).toInt() and 3) == 2 && composer.skipping).not()) {
            val label = P0_2.v(2131952673, composer)
            val startPadding = androidx.compose.material3.h_2.a
            val endPadding = androidx.compose.material3.h_2.b
            val padded = androidx.compose.foundation.layout.c_2.q(first as l0.r_2, startPadding, 0.0f, endPadding, 0.0f, 10)
            composer.startReplaceableGroup(-874813489)
            // The semantics block is rebuilt only when `label` differs from the value recorded on
            // the previous composition or when nothing has been remembered yet (`Composer.Empty`
            // on first composition); otherwise the stored instance is reused so the modifier stays
            // equal.
            val labelChanged = composer.changed(label)
            var semanticsBlock = composer.rememberedValue()
            if (labelChanged || semanticsBlock === Composer.Empty) {
                semanticsBlock = B.h0_2(label, 6)
                composer.updateRememberedValue(semanticsBlock)
            }
            composer.endReplaceableGroup()
            val modifier = padded.h(AppendedSemanticsElement(semanticsBlock as Function1<Any?, Any?>, false))
            composer.startReplaceableGroup(733328855)
            val boxPolicy = G.p_2.f(l0.b_2.a, true, composer, 48)
            composer.startReplaceableGroup(-1323940314)
            // Compound key hash and composition locals are read before the node is started,
            // because they describe the position at which the node is inserted.
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val constructor = K0.j_2.b
            val skippableContent = I0.e0_2.k(modifier)
            if (composer.applier !is Z.d_2) {
                Z.c_2.O()
            }
            composer.startReusableNode()
            // On first composition a new node is created with `constructor`; on recomposition the
            // existing node at this position is reused instead.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Z.c_2.d0(K0.j_2.g, composer, boxPolicy)
            Z.c_2.d0(K0.j_2.f, composer, localMap)
            val setKeyHash = K0.j_2.j
            // The x.a_2.i call runs only for a freshly inserted node or when the remembered hash
            // no longer matches the current one, so unchanged positions do not repeat it.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                x.a_2.i(keyHash, composer, keyHash, setKeyHash)
            }
            O9.a_2.p(0, skippableContent, androidx.compose.runtime.SkippableUpdater(composer), composer, 2058660585)
            (second as Function2<Any?, Any?, Any?>).invoke(composer, 0)
            // These end calls close, innermost first, the groups and node opened above; any start
            // added or removed in this method needs a matching end, or the composer's group
            // structure no longer balances.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
    /**
     * Body of case 24: lays out a row node whose modifier is built from fixed values and the
     * `PaddingValues` in `first`, then calls the three-argument content in `second` with the row
     * scope instance, the composer and flags 6.
     */
    private fun renderContent(o: Any?, i: Any?): Any? {
        val composer = o as Composer
        if ((((i as Number).toInt() and 3) == 2 && composer.skipping).not()) {
            // The padding from `first` is applied around a base modifier built by `c_2.a` from
            // `l0.o_2.b` and two values in `O_2`.
            val modifier = androidx.compose.foundation.layout.a_2.j(
                androidx.compose.foundation.layout.c_2.a(l0.o_2.b, androidx.compose.material3.O_2.d, androidx.compose.material3.O_2.e),
                first as androidx.compose.foundation.layout.PaddingValues
            )
            val arrangement = G.i_2.e
            val alignment = l0.b_2.k
            composer.startReplaceableGroup(693286680)
            val rowPolicy = G.m0_2.b(arrangement, alignment, composer, 54)
            composer.startReplaceableGroup(-1323940314)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val constructor = K0.j_2.b
            val skippableContent = I0.e0_2.k(modifier)
            if (composer.applier !is Z.d_2) {
                Z.c_2.O()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Z.c_2.d0(K0.j_2.g, composer, rowPolicy)
            Z.c_2.d0(K0.j_2.f, composer, localMap)
            val setKeyHash = K0.j_2.j
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                x.a_2.i(keyHash, composer, keyHash, setKeyHash)
            }
            O9.a_2.p(0, skippableContent, androidx.compose.runtime.SkippableUpdater(composer), composer, 2058660585)
            (second as Function3<Any?, Any?, Any?, Any?>).invoke(androidx.compose.foundation.layout.RowScopeInstance.a, composer, 6)
            // This closing call stands in place of the explicit end-group and end-node sequence
            // that `renderHeader` writes out, so it must stay after the content call.
            O9.a_2.r(composer, false, true, false, false)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
    /**
     * Body of case 26: tags a base modifier with the string "indicator", adds a remembered layer
     * block driven by the `State` in `first`, and lays out one element using the colour field `c`
     * of `second`.
     */
    private fun renderIndicator(o: Any?, i: Any?): Any? {
        val composer = o as Composer
        if ((((i as Number).toInt() and 3) == 2 && composer.skipping).not()) {
            val indicatorModifier = androidx.compose.ui.layout.a_2.c(l0.o_2.b, "indicator")
            composer.startReplaceableGroup(1844203561)
            val offsetState = first as androidx.compose.runtime.State
            // The layer block is keyed on the state object, not its current value, so the block is
            // rebuilt only when a different `State` instance arrives.
            val stateChanged = composer.changed(offsetState)
            var layerBlock = composer.rememberedValue()
            if (stateChanged || layerBlock === Composer.Empty) {
                layerBlock = D.I0_2(offsetState, 3)
                composer.updateRememberedValue(layerBlock)
            }
            composer.endReplaceableGroup()
            val layered = androidx.compose.ui.graphics.a_2.a(indicatorModifier, layerBlock as Function1<Any?, Any?>)
            val color = (second as b1_2).c
            X.n_2.a
            G.p_2.a(androidx.compose.foundation.a_2.b(layered, color, f2_2.a(5, composer)), composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
    /**
     * Body of case 28: forwards the list in `second` to the three-argument content in `first` with
     * the composer and flags 0; the list is passed through unchanged.
     */
    private fun renderList(o: Any?, i: Any?): Any? {
        val composer = o as Composer
        if ((((i as Number).toInt() and 3) == 2 && composer.skipping).not()) {
            (first as Function3<Any?, Any?, Any?, Any?>).invoke(second as List<*>, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
    /**
     * Dispatches on `caseId`; any value other than 0 through 28, including negatives, falls
     * through to the popup branch at the end.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseId) {
            0 -> {
                val composer = p1 as Composer
                // Case 0 masks with 0xb and tests the result with xor 2 == 0, which is the same as
                // testing == 2. Flags 2 or 6 give 2 and may skip; flags 3 or 8 run the body.
                if (((((p2 as Number).toInt() and 0xb) xor 2) == 0 && composer.skipping).not()) {
                    val scope = first as m1.o_2
                    // `d()` is called on the scope before the refs are taken from it, and that
                    // order is kept on every recomposition.
                    scope.d()
                    composer.startReplaceGroup(-97128646)
                    // Two refs are drawn in a fixed order: the first is used for the text column,
                    // the second for the count-down box. Swapping the two calls swaps which
                    // element each constraint block targets.
                    val refsScope = scope.c().b as m1.o_2
                    val textRef = refsScope.b()
                    val countDownRef = refsScope.b()
                    val modifier = l0.o_2.b
                    composer.startReplaceGroup(-834415266)
                    // The column's constraint block captures the count-down ref, so it is rebuilt
                    // only when that ref changes between compositions.
                    val refChanged = composer.changed(countDownRef)
                    var constrainBlock = composer.rememberedValue()
                    if (refChanged || constrainBlock === Composer.Empty) {
                        constrainBlock = ColumnConstraints(countDownRef, 0)
                        composer.updateRememberedValue(constrainBlock)
                    }
                    composer.endReplaceGroup()
                    val columnModifier = m1.o_2.a(modifier, textRef, constrainBlock as Function1<Any?, Any?>)
                    val space = 8f
                    // The padding call receives 20 for its first value and 8 for the remaining
                    // three.
                    val paddedModifier = androidx.compose.foundation.layout.a_2.n(columnModifier, 20f, space, space, space)
                    val columnPolicy = G.u_2.a(G.i_2.e, l0.b_2.m, composer, 6)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = l0.a_2.d(composer, paddedModifier)
                    val constructor = K0.j_2.b
                    val hasApplier = composer.applier is Z.d_2
                    if (!hasApplier) {
                        Z.c_2.O()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = K0.j_2.g
                    Z.c_2.d0(setMeasurePolicy, composer, columnPolicy)
                    val setLocals = K0.j_2.f
                    Z.c_2.d0(setLocals, composer, localMap)
                    val setKeyHash = K0.j_2.j
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        x.a_2.i(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = K0.j_2.d
                    Z.c_2.d0(setModifier, composer, materialized)
                    // The date, title and description each get a full-width modifier; the title
                    // and description modifiers also get a top padding of 2.
                    val fullWidth = androidx.compose.foundation.layout.c_2.t(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f))
                    val item = second as FestDayItem
                    val date = item.date
                    val textWeight = Y0.x_2.g
                    val typography = c3_2.a
                    Z2_2.b(date, fullWidth, 0L, 0L, null, textWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        androidx.compose.ui.text.TextStyle.a((composer.consume(typography) as b3_2).l, 0L, 0L, null, null, 0L, 0, 0L, T0.v_2(false), null,
                            16252927), composer, 196656, 0, 65500)
                    val lineSpace = 2f
                    val titleModifier = androidx.compose.foundation.layout.c_2.t(androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, lineSpace, 0.0f, 0.0f, 13), 1.0f))
                    val title = item.title
                    // The nullable `asString` call sits in its own replace group so that a null
                    // title, which skips the call, does not shift the slots used by the elements
                    // after it.
                    composer.startReplaceGroup(942473937)
                    val titleText = title?.asString(composer)
                    composer.endReplaceGroup()
                    // A null title or description is shown as an empty string rather than omitted,
                    // so the same number of text elements is emitted whether or not the item has
                    // one.
                    Z2_2.b(titleText ?: "", titleModifier, 0L, 0L, null, Y0.x_2.j, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        androidx.compose.ui.text.TextStyle.a((composer.consume(typography) as b3_2).i, 0L, 0L, null, null, 0L, 0, 0L, T0.v_2(false), null,
                            16252927), composer, 196656, 0, 65500)
                    val descriptionModifier = androidx.compose.foundation.layout.c_2.t(androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, lineSpace, 0.0f, 0.0f, 13), 1.0f))
                    val description = item.description
                    composer.startReplaceGroup(942493649)
                    val descriptionText = description?.asString(composer)
                    composer.endReplaceGroup()
                    Z2_2.b(descriptionText ?: "", descriptionModifier, 0L, 0L, null, textWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        androidx.compose.ui.text.TextStyle.a((composer.consume(typography) as b3_2).l, 0L, 0L, null, null, 0L, 0, 0L, T0.v_2(false), null,
                            16252927), composer, 196656, 0, 65500)
                    // The column node is closed here, before the count-down node starts, so the
                    // count-down box is a sibling of the column inside the constraint layout, not
                    // a child of it.
                    composer.endNode()
                    // The count-down box has an inset of `space` (8) and is attached to the second
                    // ref with `CountDownConstraints.INSTANCE`, a shared object rather than a
                    // remembered block, so nothing needs caching here.
                    val boxModifier = m1.o_2.a(androidx.compose.foundation.layout.a_2.k(modifier, space), countDownRef, CountDownConstraints.INSTANCE)
                    val boxPolicy = G.p_2.e(l0.b_2.i, false)
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocalMap = composer.currentCompositionLocalMap
                    val boxMaterialized = l0.a_2.d(composer, boxModifier)
                    // The applier check result from the column is reused, since both nodes are
                    // emitted through the same composer.
                    if (!hasApplier) {
                        Z.c_2.O()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Z.c_2.d0(setMeasurePolicy, composer, boxPolicy)
                    Z.c_2.d0(setLocals, composer, boxLocalMap)
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        x.a_2.i(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    Z.c_2.d0(setModifier, composer, boxMaterialized)
                    // The count-down text uses a modifier built from the base by `c_2.u` with
                    // arguments null and 3; like the other fields, a null count-down becomes an
                    // empty string.
                    val wrapModifier = androidx.compose.foundation.layout.c_2.u(modifier, null, 3)
                    val countDown = item.countDown
                    composer.startReplaceGroup(942525649)
                    val countDownText = countDown?.asString(composer)
                    composer.endReplaceGroup()
                    Z2_2.b(countDownText ?: "", wrapModifier, 0L, 0L, null, textWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null,
                        androidx.compose.ui.text.TextStyle.a((composer.consume(typography) as b3_2).l, 0L, 0L, null, null, 0L, 0, 0L, T0.v_2(false), null,
                            16252927), composer, 196656, 0, 65500)
                    composer.endNode()
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                val composer = p1 as Composer
                // Case 1 renders one tab per entry of the flow screen's tab state, using the
                // Function1 callback in `second` for selection.
                if ((((p2 as Number).toInt() and 0xb) == 2 && composer.skipping).not()) {
                    val state = first as FlowUiStateReady
                    state.tabState.tabs.forEachIndexed { index, tab ->
                        val selectedColor = ThemeColors.primaryColor(composer)
                        val unselectedColor = s0.u_2.b(ThemeColors.primaryColor(composer), Styles.overlayColor(0, composer))
                        // Exactly the tab whose position equals `selectedIndex` is marked
                        // selected; with tabs [A, B, C] and index 1 only B is. An index outside
                        // the list marks none.
                        val selected = state.tabState.selectedIndex == index
                        composer.startReplaceGroup(291355154)
                        val onTabSelected = second as Function1<Any?, Any?>
                        // Non-short-circuit `or` makes both `changed` calls run every time, so
                        // each records its value in the composer; with `||`, a changed callback
                        // would skip recording the tab and misalign later slots.
                        val changed = composer.changed(onTabSelected) or composer.changed(tab)
                        var onClick = composer.rememberedValue()
                        if (changed || onClick === Composer.Empty) {
                            // The remembered click handler captures both the callback and the tab,
                            // which is why either of them changing rebuilds it.
                            onClick = TabClick(onTabSelected, tab, 0)
                            composer.updateRememberedValue(onClick)
                        }
                        composer.endReplaceGroup()
                        // The unselected colour is built by combining the primary colour with
                        // overlay colour 0.
                        w2_2.b(selected, onClick as Function0<Any?>, null, false, h0.b_2.d(-81008565, TabLabel(tab, 0), composer), null,
                            selectedColor, unselectedColor, null, composer, 24576, 300)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val composer = p1 as Composer
                if ((((p2 as Number).toInt() and 3) == 2 && composer.skipping).not()) {
                    // Case 2 calls the content stored in field `l` of `first`, passing the entry
                    // in `second` as its first argument.
                    val content = (first as C2.r_2).l
                    content.invoke(second as B2.g_2, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                val composer = p1 as Composer
                if ((((p2 as Number).toInt() and 3) == 2 && composer.skipping).not()) {
                    // Case 3 hands the value in `first` and the two-argument content in `second`
                    // to `Eg.a_2.n` with flags 0.
                    Eg.a_2.n(first as i0.b_2, second as Function2<Any?, Any?, Any?>, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                val composer = p1 as Composer
                if ((((p2 as Number).toInt() and 3) == 2 && composer.skipping).not()) {
                    // Case 4 reads the entry's `b` field as a `C2.h_2` and renders through that
                    // destination's `k` content, passing the scope in `second` and the entry
                    // itself.
                    val entry = first as B2.g_2
                    val destination = entry.b as C2.h_2
                    destination.k.c(second as x.h_2, entry, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                val composer = p1 as Composer
                if ((((p2 as Number).toInt() and 0xb) == 2 && composer.skipping).not()) {
                    // Case 5 passes two remembered composable lambdas: an `ActionContent` built
                    // from the Function0 in `first` and a `HolderContent` built from the holder in
                    // `second`.
                    Z1_2.b(null, h0.b_2.d(228370960, ActionContent(2, first as Function0<Any?>), composer), null, null, null, 0, 0L, 0L, null,
                        h0.b_2.d(-1626819931, HolderContent(second as b2.h_2, 2), composer), composer, 805306416, 509)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            6 -> {
                // Case 6 is a plain callback: it receives coordinates and an offset, passes the
                // coordinates with `first` to `C0.c_2.j`, then sends the offset, wrapped by
                // `D.t_2`, to the channel field `t` of `second`.
                val coordinates = p1 as E0.o_2
                val offset = (p2 as r0.c_2).a
                C0.c_2.j(first as F0.c_2, coordinates)
                val channel = (second as D.U).t
                // When that channel field is null the offset is dropped without error.
                channel?.n(D.t_2(offset))
                Unit
            }
            7 -> {
                // Case 7 first calls `bi.H_2.x` with a `ControllerJob` built from the controller
                // in `second`, then forwards the nullable code and message unchanged to the
                // callback in `first`.
                val code = p1 as Int?
                val message = p2 as String?
                bi.H_2.x(bi.H_2.d(), null, null, ControllerJob(second as Controller, null), 3)
                (first as Function2<Any?, Any?, Any?>).invoke(code, message)
                Unit
            }
            8 -> {
                // Case 8 takes a year and a month, selects day 1 of that month and disables the
                // action state. It then passes the resulting page index to the callback in
                // `second`.
                val year = (p1 as Number).toInt()
                val month = (p2 as Number).toInt()
                val viewModel = first as CalendarViewModel
                // Year, month and day are updated before `pageIndex` is computed, and the callback
                // runs last, so it sees the view model already pointing at the new month.
                viewModel.selectedYear.update { year }
                viewModel.selectedMonth.update { month }
                viewModel.selectedDay.update { 1 }
                viewModel.actionState.update { ActionState.DISABLED }
                val pageIndex = CalendarPages.pageIndex(year, month, viewModel.monthMap(), viewModel.minMaxYear)
                (second as Function1<Any?, Any?>).invoke(pageIndex)
                Unit
            }
            9 -> {
                val errorCode = (p1 as Number).toInt()
                val errorMessage = p2 as String
                // Case 9 handles a consent-info update failure. It reads whether ads can still be
                // requested, logs that together with the error code and message, and resumes the
                // waiting coroutine with the same boolean.
                val canRequestAds = (first as ConsentManager).consentInformation.canRequestAds()
                app.calendar.logging.Logger2.a("consentInfoCanRequestAdsFetchLatest onConsentInfoUpdateFailureListener canRequestAds: "
                        + canRequestAds + "  errorCode: " + errorCode + "  errorMessage: " + errorMessage)
                (second as CancellableContinuation<Boolean>).resume(canRequestAds)
                Unit
            }
            10 -> {
                val composer = p1 as Composer
                if ((((p2 as Number).toInt() and 3) == 2 && composer.skipping).not()) {
                    val itemProvider = first as I.L_2
                    val provider = itemProvider.b.invoke() as I.M_2
                    val cached = second as I.K_2
                    // `cached.c` holds the last known index and `cached.a` the item key.
                    var index = cached.c
                    val count = provider.a()
                    val key = cached.a
                    // The cached index is stale when it is out of range or points at another key.
                    if (index >= count || provider.b(index) != key) {
                        // Looks the key up again; a result of -1 means the key is absent, and then
                        // the old index is left in `cached` while `present` becomes false. For
                        // example, a cached index of 5 with count 3 is stale; if the key now sits
                        // at 1, `cached.c` becomes 1.
                        index = provider.c(key)
                        if (index != -1) {
                            cached.c = index
                        }
                    }
                    val present = index != -1
                    (composer as androidx.compose.runtime.Composer).g0(present)
                    // The change is recorded so that deactivating the remaining group can tell
                    // whether presence flipped on this pass.
                    val presentChanged = composer.changed(present)
                    composer.startReplaceGroup(-869707859)
                    if (present) {
                        composer.startReplaceGroup(-2120139493)
                        I.I_2.d(provider, itemProvider.a, index, cached.a, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        // With no item for the key, the rest of the group is deactivated instead
                        // of being rendered.
                        composer.deactivateToEndGroup(presentChanged)
                    }
                    composer.endReplaceGroup()
                    composer.endReusableGroup()
                    // The effect block is keyed on the `cached` instance, so a new cache object
                    // replaces it while updates to the same object's fields reuse the stored
                    // block.
                    val cachedChanged = composer.changedInstance(cached)
                    var effect = composer.rememberedValue()
                    if (cachedChanged || effect === Composer.Empty) {
                        effect = B.y_2(cached, 15)
                        composer.updateRememberedValue(effect)
                    }
                    // This call receives both the key and the remembered block built from
                    // `cached`.
                    Z.c_2.c(key, effect as Function1<Any?, Any?>, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            11 -> {
                val measureScope = p1 as I0.i0_2
                val constraints = (p2 as h1.a_2).a
                // Case 11 is a measure step: it wraps the provider in `first` and the measure
                // scope into an `I.O_2` scope, reboxes the raw constraints, and returns what the
                // two-argument function in `second` produces, cast to `I0.N_2`.
                val scope = I.O_2(first as I.L_2, measureScope)
                val boxedConstraints = h1.a_2(constraints)
                (second as Function2<Any?, Any?, Any?>).invoke(scope, boxedConstraints) as I0.N_2
            }
            12 -> {
                val composer = p1 as Composer
                if ((((p2 as Number).toInt() and 3) == 2 && composer.skipping).not()) {
                    // Case 12 writes a value obtained from the composer into `first.b.value`
                    // before calling the content. The content in `second` therefore already sees
                    // the current value during this composition.
                    val holder = u3.e_2.W0(composer)
                    val scope = first as I.d0_2
                    scope.b.value = holder
                    (second as Function3<Any?, Any?, Any?, Any?>).invoke(scope, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            13 -> {
                val composer = p1 as Composer
                if ((((p2 as Number).toInt() and 3) == 2 && composer.skipping).not()) {
                    // Case 13 reads a boolean from field `f` of `first` and calls the content in
                    // `second` only while it is true.
                    val active = (first as I0.A_2).f.value as Boolean
                    (composer as androidx.compose.runtime.Composer).g0(active)
                    val activeChanged = composer.changed(active)
                    composer.startReplaceGroup(-869707859)
                    if (active) {
                        (second as Function2<Any?, Any?, Any?>).invoke(composer, 0)
                    } else {
                        // While inactive the rest of the group is deactivated instead of the
                        // content being called.
                        composer.deactivateToEndGroup(activeChanged)
                    }
                    composer.endReplaceGroup()
                    composer.endReusableGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            14 -> {
                val composer = p1 as Composer
                if ((((p2 as Number).toInt() and 0xb) == 2 && composer.skipping).not()) {
                    val state = first as ListingUiStateReady
                    // Case 14 renders the listing screen's tabs the same way as case 1, but its
                    // callback in `second` takes two arguments, so the click handler is an
                    // `ActionLambda` with case 3 instead of a `TabClick`.
                    state.tabState.tabs.forEachIndexed { index, tab ->
                        val selectedColor = ThemeColors.primaryColor(composer)
                        val unselectedColor = s0.u_2.b(ThemeColors.primaryColor(composer), Styles.overlayColor(0, composer))
                        val selected = state.tabState.selectedIndex == index
                        composer.startReplaceGroup(1528281103)
                        val onTabSelected = second as Function2<Any?, Any?, Any?>
                        val changed = composer.changed(onTabSelected) or composer.changed(tab)
                        var onClick = composer.rememberedValue()
                        if (changed || onClick === Composer.Empty) {
                            onClick = ActionLambda(3, onTabSelected, tab)
                            composer.updateRememberedValue(onClick)
                        }
                        composer.endReplaceGroup()
                        w2_2.b(selected, onClick as Function0<Any?>, null, false, h0.b_2.d(805828407, TabLabel(tab, 1), composer), null,
                            selectedColor, unselectedColor, null, composer, 24576, 300)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            15 -> {
                val composer = p1 as Composer
                if ((((p2 as Number).toInt() and 0xb) == 2 && composer.skipping).not()) {
                    val state = first as LoadState
                    // Case 15 emits a button only for a `LoadStateResult`; its click
                    // `ActionLambda` with case 11 captures both the callback in `second` and that
                    // result, and any other state emits nothing.
                    if (state is LoadStateResult) {
                        P0_2.k(ActionLambda(11, second as Function3<Any?, Any?, Any?, Any?>, state), null, false, null, null, null, null, null, null,
                            DetailComposables.resultButtonContent, composer, 805306368, 510)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            16 -> {
                val composer = p1 as Composer
                if ((((p2 as Number).toInt() and 0xb) == 2 && composer.skipping).not()) {
                    val state = first as LoadState
                    // Case 16 shows the action button, which calls `second`, for a result or the
                    // ACTIONABLE state.
                    if (state is LoadStateResult || state == LoadStates.ACTIONABLE) {
                        composer.startReplaceGroup(-725166294)
                        val buttonContent = DetailComposables.actionButtonContent
                        P0_2.k(second as Function0<Any?>, null, false, null, null, null, null, null, null, buttonContent, composer, 805306368, 510)
                        composer.endReplaceGroup()
                    } else if (state == LoadStates.PASSIVE) {
                        // PASSIVE and every other state each open an empty group with its own key,
                        // so switching between branches replaces the previous branch's group
                        // rather than reusing its slots.
                        composer.startReplaceGroup(-724727272)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-724711462)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            17 -> {
                val composer = p1 as Composer
                if ((((p2 as Number).toInt() and 0xb) == 2 && composer.skipping).not()) {
                    // Case 17 repeats the tab row for the detail screen with the same Function1
                    // callback shape as case 1.
                    val state = first as DetailUiStateReady
                    state.tabState.tabs.forEachIndexed { index, tab ->
                        val selectedColor = ThemeColors.primaryColor(composer)
                        val unselectedColor = s0.u_2.b(ThemeColors.primaryColor(composer), Styles.overlayColor(0, composer))
                        val selected = state.tabState.selectedIndex == index
                        composer.startReplaceGroup(-2036972809)
                        val onTabSelected = second as Function1<Any?, Any?>
                        val changed = composer.changed(onTabSelected) or composer.changed(tab)
                        var onClick = composer.rememberedValue()
                        if (changed || onClick === Composer.Empty) {
                            onClick = TabClick(onTabSelected, tab, 1)
                            composer.updateRememberedValue(onClick)
                        }
                        composer.endReplaceGroup()
                        w2_2.b(selected, onClick as Function0<Any?>, null, false, h0.b_2.d(1181146825, TabLabel(tab, 2), composer), null,
                            selectedColor, unselectedColor, null, composer, 24576, 300)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            18 -> {
                val composer = p1 as Composer
                if ((((p2 as Number).toInt() and 0xb) == 2 && composer.skipping).not()) {
                    // Case 18 builds colours from the bar colour, then renders
                    // `TopBarComposables.title` with an `ActionContent` made from `first` and a
                    // block made from the Function1 in `second`.
                    val barColors = P0_2.y(ThemeColors.barColor(composer), composer)
                    androidx.compose.material3.J_2.b(TopBarComposables.title, null,
                        h0.b_2.d(-467742795, ActionContent(4, first as Function0<Any?>), composer),
                        h0.b_2.d(-2798932, D.B_2(3, second as Function1<Any?, Any?>), composer), null, barColors, composer, 3462, 82)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            19 -> {
                val composer = p1 as Composer
                if ((((p2 as Number).toInt() and 0xb) == 2 && composer.skipping).not()) {
                    composer.startReplaceGroup(-1245159396)
                    // Case 19 picks the tint: the colour scheme's `b` when `ThemeColors.isLight`
                    // returns true for the current scheme, otherwise `s0.u_2.e`.
                    val colorSchemeLocal = androidx.compose.material3.f0_2.a
                    val tint = if (ThemeColors.isLight(composer.consume(colorSchemeLocal) as androidx.compose.material3.d0_2, composer))
                        (composer.consume(colorSchemeLocal) as androidx.compose.material3.d0_2).b else s0.u_2.e
                    composer.endReplaceGroup()
                    // The value in `first` and the nullable string in `second` are passed through
                    // unchanged with the chosen tint.
                    x0_2.b(first as y0.f_2, second as String?, null, tint, composer, 0, 4)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            20 -> {
                val composer = p1 as Composer
                if ((((p2 as Number).toInt() and 0xb) == 2 && composer.skipping).not()) {
                    val modifier = l0.o_2.b
                    // Case 20 lays out a full-width column of height 280, whose modifier is
                    // further wrapped by `Jg.F_2.X`. It holds a header text, two buttons and a
                    // footer text.
                    val scrollModifier = Jg.F_2.X(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.e(modifier,
                        1.0f), 280f), Jg.F_2.O(composer))
                    val columnPolicy = G.u_2.a(G.i_2.c, l0.b_2.m, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = l0.a_2.d(composer, scrollModifier)
                    val constructor = K0.j_2.b
                    if (composer.applier !is Z.d_2) {
                        Z.c_2.O()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Z.c_2.d0(K0.j_2.g, composer, columnPolicy)
                    Z.c_2.d0(K0.j_2.f, composer, localMap)
                    val setKeyHash = K0.j_2.j
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        x.a_2.i(keyHash, composer, keyHash, setKeyHash)
                    }
                    Z.c_2.d0(K0.j_2.d, composer, materialized)
                    // A spacing of 16 is placed below the header and above the footer, so the two
                    // buttons sit between those gaps.
                    val spacing = 16f
                    val bottomPadded = androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, 0.0f, 0.0f, spacing, 7)
                    val headerText = android.support.v4.media.session.a_2.u0(2131953471, composer)
                    val typography = c3_2.a
                    Z2_2.b(headerText, bottomPadded, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.consume(typography) as b3_2).k, composer, 48, 0, 65532)
                    val firstContent = DialogComposables.firstButtonContent
                    // The first button calls `first` and the second calls `second`, each shown
                    // with its own content from `DialogComposables`.
                    P0_2.k(first as Function0<Any?>, null, false, null, null, null, null, null, null, firstContent, composer, 805306368, 510)
                    val secondContent = DialogComposables.secondButtonContent
                    P0_2.k(second as Function0<Any?>, null, false, null, null, null, null, null, null, secondContent, composer, 805306368, 510)
                    val topPadded = androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, spacing, 0.0f, 0.0f, 13)
                    Z2_2.b(android.support.v4.media.session.a_2.u0(2131953469, composer), topPadded, 0L, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, (composer.consume(typography) as b3_2).k, composer, 48, 0, 65532)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            21 -> {
                // Case 21 applies a drag delta: dx goes to field `j` and dy to field `k` of the
                // target read from `first`.
                val dx = (p1 as Number).toFloat()
                val dy = (p2 as Number).toFloat()
                val target = (first as S.r_2).a
                target.j.l(dx)
                // Only dx is stored in the `FloatRef` from `second`, overwriting the previous
                // value; whoever holds that ref can read it after the call, while dy is not kept.
                target.k.l(dy)
                (second as Ref.FloatRef).element = dx
                Unit
            }
            22 -> {
                val composer = p1 as Composer
                if ((((p2 as Number).toInt() and 3) == 2 && composer.skipping).not()) {
                    // Case 22 calls the content in field `a` of `first`, passing `second`
                    // unchanged as its argument.
                    val content = (first as Z.S_2).a
                    content.invoke(second, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            23 -> renderHeader(p1, p2)
            24 -> renderContent(p1, p2)
            25 -> {
                val composer = p1 as Composer
                if ((((p2 as Number).toInt() and 3) == 2 && composer.skipping).not()) {
                    // Case 25 passes field `j` of the value in `first`, together with the content
                    // in `second`, to `Z2_2.a`.
                    Z2_2.a((first as b3_2).j, second as Function2<Any?, Any?, Any?>, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            26 -> renderIndicator(p1, p2)
            27 -> {
                val composer = p1 as Composer
                if ((((p2 as Number).toInt() and 3) == 2 && composer.skipping).not()) {
                    // Case 27 tags the base modifier with the string "indicatorRipple", applies
                    // the value in `first` to it, and adds the interaction value in `second` and a
                    // remembered ripple before emitting one element.
                    val clipped = Ig.d_2.d0(androidx.compose.ui.layout.a_2.c(l0.o_2.b, "indicatorRipple"), first as s0.S_2)
                    val ripple = W.q_2.a(false, 0.0f, 0L, composer, 0, 7)
                    G.p_2.a(androidx.compose.foundation.e_2.a(clipped, second as N0_2, ripple), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            28 -> renderList(p1, p2)
            else -> {
                // The fallback branch renders the popup held in `first`, with its content read
                // from the `State` in `second`.
                val composer = p1 as Composer
                if ((((p2 as Number).toInt() and 3) == 2 && composer.skipping).not()) {
                    val semantics = AppendedSemanticsElement(androidx.compose.ui.window.c_2.e, false)
                    val popup = first as PopupLayout
                    // The positioning callback is keyed on the popup instance, so a different
                    // `PopupLayout` gets a new callback capturing it.
                    val popupChanged = composer.changedInstance(popup)
                    var onPositioned = composer.rememberedValue()
                    if (popupChanged || onPositioned === Composer.Empty) {
                        onPositioned = androidx.compose.ui.window.j_2(popup, 1)
                        composer.updateRememberedValue(onPositioned)
                    }
                    // Stays invisible until the popup position can be calculated.
                    val modifier = Gc.t_2.q(androidx.compose.ui.layout.a_2.e(semantics, onPositioned as Function1<Any?, Any?>),
                        if (popup.canCalculatePosition) 1.0f else 0.0f)
                    // The content lambda wraps the `State` itself, not its current value.
                    val content = h0.b_2.d(606497925, ContentLambda(second as androidx.compose.runtime.State, 4), composer)
                    val measurePolicy = androidx.compose.ui.window.e_2.c
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = l0.a_2.d(composer, modifier)
                    val constructor = K0.j_2.b
                    if (composer.applier !is Z.d_2) {
                        Z.c_2.O()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Z.c_2.d0(K0.j_2.g, composer, measurePolicy)
                    Z.c_2.d0(K0.j_2.f, composer, localMap)
                    val setKeyHash = K0.j_2.j
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        x.a_2.i(keyHash, composer, keyHash, setKeyHash)
                    }
                    Z.c_2.d0(K0.j_2.d, composer, materialized)
                    // The content runs inside the node just configured with the popup's measure
                    // policy and modifier; it is called with flags 6 and must come before
                    // `endNode`.
                    content.invoke(composer, 6)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
