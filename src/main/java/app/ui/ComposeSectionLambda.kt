/*
 * Puts several composable bodies behind one three-argument function and picks the body by the
 * caseIndex fixed at construction. Cases 0 and 1 read five mutable states and three banner actions
 * of an activity and pass them to AlmanacTexts.BannerContent. Case 2 draws a drawer header only
 * while a boolean state is true. Case 3 builds a card whose layout objects are created once per
 * composer. The last case switches on a ScreenUiState. The seven fields hold different types in
 * each case, so a caller must match them to caseIndex or the casts throw ClassCastException.
 */
package app.ui

import androidx.compose.foundation.layout.PaddingValues as h0_2
import G.m0_2

import androidx.compose.ui.layout.MeasurePolicy as M_2
import I0.e0_2

import androidx.compose.runtime.State as O0_2
import Z.P_2
import androidx.compose.runtime.MutableState as W_2

import actions.MeasurerActionGroup
import actions.ScopedDrawerActionGroup

import almanac.AlmanacTexts

import androidx.compose.material3.O_2
import androidx.compose.material3.Z2_2
import androidx.compose.material3.f0_2
import androidx.compose.material3.s0_2
import androidx.compose.material3.x0_2

import card.CardLayoutContent

import content.ScreenContent

import app.calendar.data.CalendarRepository as AppDataRepository

import kotlinx.coroutines.CoroutineScope

import loading.LoadingViews

import main.DrawerHeaderAction
import main.DrawerScopeActionGroup
import main.MainViewModel
import main.NonBackendSupportedDrawerHeaderUiState
import main.ViewModelActionGroup

import screen.LoadedScreenState
import screen.LoadingScreenState
import screen.MessageScreenState
import screen.ScreenComposables
import screen.ScreenUiState

import uitext.UiText

import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity
import com.velrobex.yunolibrary.ui.base.ads.BaseAdsComposeActivity

// Several composable content lambdas, selected by caseIndex.
class ComposeSectionLambda(
    private val activity: Any,
    private val drawerOpenState: Any,
    private val profileState: Any,
    private val headerState: Any,
    private val coroutineScope: Any,
    private val drawerState: Any,
    private val caseIndex: Int,
) : Function3<Any, Any, Any, Any> {
    /**
     * Every branch casts p2 to Composer and returns Unit. Only the last case reads p1. Cases 0 and
     * 1 ignore p3 and pass 0 as their final argument, while the other cases read p3 as an Int flag
     * mask.
     */
    override fun invoke(p1: Any, p2: Any, p3: Any): Any = when (caseIndex) {
        0 -> {
            // The three banner actions come from the activity, which must be a
            // BaseComposeActivity. The five texts come from the states, but the second state must
            // hold a Function2 rather than a UiText.
            val composeActivity = activity as BaseComposeActivity
            AlmanacTexts.BannerContent(
                composeActivity.bannerClickAction,
                (drawerOpenState as W_2<*>).value as UiText,
                (profileState as W_2<*>).value as Function2<*, *, *>,
                (headerState as W_2<*>).value as UiText,
                (coroutineScope as W_2<*>).value as UiText,
                (drawerState as W_2<*>).value as UiText,
                composeActivity.bannerPrimaryAction,
                composeActivity.bannerSecondaryAction,
                p2 as androidx.compose.runtime.Composer,
                0,
            )
            Unit
        }
        1 -> {
            // Same as case 0, except that the activity must be a BaseAdsComposeActivity.
            val adsActivity = activity as BaseAdsComposeActivity
            AlmanacTexts.BannerContent(
                adsActivity.bannerClickAction,
                (drawerOpenState as W_2<*>).value as UiText,
                (profileState as W_2<*>).value as Function2<*, *, *>,
                (headerState as W_2<*>).value as UiText,
                (coroutineScope as W_2<*>).value as UiText,
                (drawerState as W_2<*>).value as UiText,
                adsActivity.bannerPrimaryAction,
                adsActivity.bannerSecondaryAction,
                p2 as androidx.compose.runtime.Composer,
                0,
            )
            Unit
        }
        2 -> {
            val composer = p2 as androidx.compose.runtime.Composer
            val changed = (p3 as Number).toInt()
            // Worked mask: changed = 16 gives 16 and 0x51 = 16, so the body is skipped when
            // composer.skipping is true. changed = 17 gives 17, so the body is drawn.
            if ((changed and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else if ((drawerOpenState as W_2<*>).value as Boolean) {
                // This runs only while the boolean in drawerOpenState is true; otherwise the
                // branch draws nothing and still returns Unit. The repository must be a
                // CalendarRepository, and its getDrawerTitle result goes in as the first argument.
                val sidePusher = activity as MainViewModel
                val adsEnabled = (sidePusher.repository as AppDataRepository).getDrawerTitle()
                // A null profile is passed through unchanged.
                val userProfile = (profileState as O0_2<*>).value as UserProfile?
                val drawerState0 = headerState as O0_2<*>
                // A Loaded header supplies its title here and its subtitle below; any other header
                // state gives null for both.
                val initialMonth = if (drawerState0.value is NonBackendSupportedDrawerHeaderUiState.Loaded) {
                    (drawerState0.value as NonBackendSupportedDrawerHeaderUiState.Loaded).title
                } else {
                    null
                }
                val initialDay = if (drawerState0.value is NonBackendSupportedDrawerHeaderUiState.Loaded) {
                    (drawerState0.value as NonBackendSupportedDrawerHeaderUiState.Loaded).subtitle
                } else {
                    null
                }
                val coroutineScope0 = coroutineScope as CoroutineScope
                val drawerState1 = drawerState as s0_2
                // All three action groups share the same scope and s0_2 drawer state. The last
                // argument is UserProfile.`$stable` shifted left six bits and ORed with 0x30.
                com.google.common.util.concurrent.p_2.d(
                    adsEnabled,
                    true,
                    userProfile,
                    initialMonth,
                    initialDay,
                    DrawerHeaderAction(sidePusher, coroutineScope0, drawerState1),
                    ScopedDrawerActionGroup(9, coroutineScope0, sidePusher, drawerState1),
                    ViewModelActionGroup(sidePusher, 25),
                    DrawerScopeActionGroup(coroutineScope0, drawerState1, 0),
                    composer,
                    (UserProfile.`$stable` shl 6) or 0x30,
                )
            }
            Unit
        }
        3 -> {
            val composer = p2 as androidx.compose.runtime.Composer
            val changed = (p3 as Number).toInt()
            // Uses the same skip test as case 2.
            if ((changed and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The first entry is built from the constant s0.u_2.h. The second is looked up
                // through S3.g_2.q with the composer.
                val colors = listOf(
                    s0.u_2(s0.u_2.h),
                    s0.u_2(S3.g_2.q(2131100858, composer)),
                )
                // The points (0, 0) and (positive infinity, 0) are passed with the list to s0.F_2.
                // The result wraps l0.o_2.b, and c_2.e with 1.0f and then c_2.t are applied on
                // top.
                val start = O4.a_2.c(0.0f, 0.0f)
                val end = O4.a_2.c(Float.POSITIVE_INFINITY, 0.0f)
                val cardModifier = androidx.compose.foundation.layout.c_2.t(
                    androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.a_2.a(l0.o_2.b, s0.F_2(colors, start, end, 0)),
                        1.0f,
                    )
                )
                // The card modifier gets four values: 16, then 8, 8 and 8.
                val paddedModifier = androidx.compose.foundation.layout.a_2.n(cardModifier, 16f, 8f, 8f, 8f)

                // Remembered measurer, layout scope and remeasure flag of the constraint layout.
                var measurer: Any? = O9.a_2.i(-270267587, -3687241, composer)
                // Each of the three blocks below compares what it reads against this marker. Only
                // when they are equal does it build a new object and hand it to composer.n0.
                val empty = Z.k.a
                if (measurer == empty) {
                    measurer = m1.t_2()
                    composer.n0(measurer)
                }
                composer.s(false)
                val layoutMeasurer = measurer as m1.t_2
                // The read, compare and store sequence repeats for each object. The casts that
                // follow expect the measurer, then the scope, then the flag, so the three blocks
                // must stay in this order.
                composer.e0(-3687241)
                var layoutScope = composer.S()
                if (layoutScope == empty) {
                    layoutScope = m1.o_2()
                    composer.n0(layoutScope)
                }
                composer.s(false)
                val constraintScope = layoutScope as m1.o_2
                composer.e0(-3687241)
                var remeasureFlag = composer.S()
                if (remeasureFlag == empty) {
                    // The flag is created holding false, together with P_2.f.
                    remeasureFlag = Z.c_2.U(false, P_2.f)
                    composer.n0(remeasureFlag)
                }
                composer.s(false)

                // Jg.F_2.N takes the scope, flag and measurer and returns a pair. Its first half
                // becomes the MeasurePolicy given to e0_2.a. Its second half is a no-argument
                // function passed into CardLayoutContent.
                val policyPair = Jg.F_2.N(constraintScope, remeasureFlag as W_2<*>, layoutMeasurer, composer)
                val measurePolicy = policyPair.first as M_2
                val onHelpersChanged = policyPair.second as () -> Unit
                val semanticsModifier = R0.m_2.a(paddedModifier, false, MeasurerActionGroup(layoutMeasurer, 8))
                // In this case the fields are cast to function types and UiText, unlike cases 0 to
                // 2. The content is wrapped by h0.b_2.b under the key -819894182.
                e0_2.a(
                    semanticsModifier,
                    h0.b_2.b(
                        -819894182,
                        CardLayoutContent(
                            constraintScope,
                            onHelpersChanged,
                            activity as () -> Unit,
                            drawerOpenState as Function3<*, *, *, *>,
                            profileState as () -> Unit,
                            headerState as UiText,
                            coroutineScope as UiText,
                            drawerState as UiText,
                        ),
                        composer,
                    ),
                    measurePolicy,
                    composer,
                    48,
                    0,
                )
                composer.s(false)
            }
            Unit
        }
        else -> {
            // In this case p1 must be PaddingValues.
            val contentPadding = p1 as h0_2
            val composer = p2 as androidx.compose.runtime.Composer
            var changed = (p3 as Number).toInt()
            // If the low mask 0xe is empty, 4 or 2 is ORed in depending on
            // composer.f(contentPadding). For example, changed = 0 becomes 4 or 2.
            if ((changed and 0xe) == 0) {
                changed = changed or if (composer.f(contentPadding)) 4 else 2
            }
            // Worked mask: changed = 2 gives 2 and 0x5b = 2, which is not 18, so the body is
            // drawn. changed = 18 gives 18, so it is skipped when composer.skipping is true.
            if ((changed and 0x5b) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Here the field named activity must hold a ScreenUiState.
                val state = activity as ScreenUiState
                if (state is LoadedScreenState) {
                    // Each state branch starts with its own integer key passed to composer.d0 and
                    // ends with composer.s(false).
                    composer.d0(926716724)
                    // The padding bits of changed are kept and ORed with 0x8000. For example,
                    // changed = 4 passes 0x8004.
                    ScreenContent.LoadedScreen(
                        contentPadding,
                        state.enabled,
                        state.primaryData,
                        state.secondaryData,
                        drawerOpenState as b2.h_2,
                        profileState as () -> Unit,
                        headerState as () -> Unit,
                        coroutineScope as () -> Unit,
                        composer,
                        (changed and 0xe) or 0x8000,
                    )
                    composer.s(false)
                } else if (state is MessageScreenState) {
                    composer.d0(927636029)
                    // Column node
                    val columnModifier = androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.layout.c_2.c,
                        contentPadding,
                    )
                    val columnPolicy = G.u_2.a(G.i_2.e, l0.b_2.n, composer, 54)
                    val columnKeyHash = composer.P
                    val columnLocals = composer.m()
                    val columnMaterialized = l0.a_2.d(composer, columnModifier)
                    val constructor = K0.j_2.b
                    // hasApplier is computed once and checked again for the row. When composer.a_4
                    // is not a Z.d_2, Z.c_2.O() runs and a NullPointerException is thrown before
                    // any node setter is called.
                    val hasApplier = composer.a_4 is Z.d_2
                    if (!hasApplier) {
                        Z.c_2.O()
                        throw NullPointerException()
                    }
                    composer.h0()
                    // composer.O decides whether composer.l receives the node constructor or
                    // composer.q0 is called instead.
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.q0()
                    }
                    // The setters run in the order measure policy, locals, key hash, modifier, and
                    // the row repeats that order.
                    val setMeasurePolicy = K0.j_2.g
                    Z.c_2.d0(setMeasurePolicy, composer, columnPolicy)
                    val setLocals = K0.j_2.f
                    Z.c_2.d0(setLocals, composer, columnLocals)
                    val setKeyHash = K0.j_2.j
                    // The key hash setter runs only when composer.O is true or the stored value
                    // differs from columnKeyHash.
                    if (composer.O || composer.S() != columnKeyHash) {
                        x.a_2.i(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = K0.j_2.d
                    Z.c_2.d0(setModifier, composer, columnMaterialized)

                    // Row node with icon and title
                    val rowModifier = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.c_2.e(l0.o_2.b, 1.0f),
                        32f,
                        0.0f,
                        2,
                    )
                    // The row policy is built from G.i_2.h and l0.b_2.k with flag 54, the same
                    // flag the column uses.
                    val rowPolicy = m0_2.b(G.i_2.h, l0.b_2.k, composer, 54)
                    val rowKeyHash = composer.P
                    val rowLocals = composer.m()
                    val rowMaterialized = l0.a_2.d(composer, rowModifier)
                    if (!hasApplier) {
                        Z.c_2.O()
                        throw NullPointerException()
                    }
                    composer.h0()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.q0()
                    }
                    Z.c_2.d0(setMeasurePolicy, composer, rowPolicy)
                    Z.c_2.d0(setLocals, composer, rowLocals)
                    if (composer.O || composer.S() != rowKeyHash) {
                        x.a_2.i(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    Z.c_2.d0(setModifier, composer, rowMaterialized)
                    // The icon is sized 48, its description text is fetched through u0 with the
                    // composer, and its tint is field a of the color scheme read from f0_2.a.
                    val iconModifier = androidx.compose.foundation.layout.c_2.n(l0.o_2.b, 48f)
                    val icon = android.support.v4.media.session.a_2.V()
                    val description = android.support.v4.media.session.a_2.u0(2131952967, composer)
                    val colorSchemeLocal = f0_2.a
                    x0_2.b(
                        icon,
                        description,
                        iconModifier,
                        (composer.k(colorSchemeLocal) as androidx.compose.material3.d0_2).a,
                        composer,
                        384,
                        0,
                    )
                    // Adds an 8-unit spacer between the icon and the title.
                    G.c_2.a(composer, androidx.compose.foundation.layout.c_2.r(l0.o_2.b, 8f))
                    // Only the text, the e1.i_2(3) argument and the trailing flags differ from the
                    // nulls and zeros passed elsewhere.
                    Z2_2.b(
                        android.support.v4.media.session.a_2.u0(2131952966, composer),
                        null, 0L, 0L, null, null, null, 0L, null, e1.i_2(3), 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 130558,
                    )
                    // composer.s(true) is called once here after the row content and once after
                    // the button, matching the two composer.h0 calls for the row and the column.
                    composer.s(true)

                    G.c_2.a(composer, androidx.compose.foundation.layout.c_2.r(l0.o_2.b, 8f))
                    // Uses the same a_2.m arguments as the row, then c_2.e with 1.0f.
                    val buttonModifier = androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.a_2.m(l0.o_2.b, 32f, 0.0f, 2),
                        1.0f,
                    )
                    // Takes fields a and b of the color scheme and passes 0L for the third color.
                    val buttonColors = O_2.a(
                        (composer.k(colorSchemeLocal) as androidx.compose.material3.d0_2).a,
                        (composer.k(colorSchemeLocal) as androidx.compose.material3.d0_2).b,
                        0L,
                        composer,
                        12,
                    )
                    val buttonContent = ScreenComposables.buttonContent
                    // In this case the drawerState field must be a no-argument function, and it is
                    // passed as the first argument. The button's content is
                    // ScreenComposables.buttonContent.
                    androidx.compose.material3.P0_2.a(
                        drawerState as () -> Unit,
                        buttonModifier,
                        false,
                        null,
                        buttonColors,
                        null,
                        null,
                        null,
                        null,
                        buttonContent,
                        composer,
                        805306416,
                        492,
                    )
                    composer.s(true)
                    // Closes this branch's composer.d0 key after the column's closing
                    // composer.s(true).
                    composer.s(false)
                } else if (state is LoadingScreenState) {
                    // The loading state shows only LoadingViews.LoadingIndicator, passing null,
                    // the composer, 0 and 1.
                    composer.d0(930068909)
                    LoadingViews.LoadingIndicator(null, composer, 0, 1)
                    composer.s(false)
                } else {
                    // Any other ScreenUiState draws nothing, but it still goes through its own
                    // composer.d0 and composer.s(false) pair.
                    composer.d0(930228652)
                    composer.s(false)
                }
            }
            Unit
        }
    }
}
