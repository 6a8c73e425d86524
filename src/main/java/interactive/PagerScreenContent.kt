/*
 * Builds two composable parts of an interactive pager screen. PagerScreenContent reads the screen,
 * pager and page-index states and passes ActivityComposable the back handler, whether earlier and
 * later pages exist, and the page-change, zoom and notes callbacks. PagerAdsLayoutContent lays out
 * an ad banner slot and a content area in a ConstraintLayout scope, and shows the banner only when
 * every gate allows it.
 */
package interactive

import actions.ViewModelRefLambda
import adstate.AdUiState
import ads.AdBanner
import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.google.android.gms.ads.AdView
import com.velrobex.yunolibrary.ui.base.ads.BaseAdsComposeActivity
import constraints.AdBannerConstraints
import refs.LinkedConstraints
import screens.ActivityComposable
import screenstate.ScreenUiState

class PagerScreenContent(
    private val receiver: e.t_2,
    private val viewModel: InteractivePagerViewModel,
    private val hideAds: Boolean,
    private val pageState: State<ScreenUiState>,
    private val contextState: State<InteractivePagerUiState>,
    private val pageCountState: State<Int?>,
    private val pageChangeState: State<*>,
    private val stateFlow: Cg.z_2,
    private val flagState: Cg.z_2,
) {
    @Composable
    operator fun invoke() {
        val composable = pageState.value
        val onBackPress = receiver::onBackPressed
        // Both flags stay false until the state is Success and an index is known; with 5 loaded
        // pages, index 0 gives no previous but a next page, and index 4 gives a previous page but
        // no next.
        val hasPrevPage = contextState.value is InteractivePagerUiState.Success && pageCountState.value != null && pageCountState.value!! > 0
        // The last page index is the page count of the loaded pager minus one
        val hasNextPage = contextState.value is InteractivePagerUiState.Success && pageCountState.value != null &&
            pageCountState.value!! < (contextState.value as InteractivePagerUiState.Success).data.pageCount - 1
        // The two PageChangeLambda instances share the view model, states and flow and differ only
        // in their final 0 or 1 argument.
        ActivityComposable(
            composable,
            PagerPrimaryLambdas.content,
            onBackPress,
            hasPrevPage,
            hasNextPage,
            PageChangeLambda(viewModel, pageChangeState, contextState, pageCountState, stateFlow, 0),
            PageChangeLambda(viewModel, pageChangeState, contextState, pageCountState, stateFlow, 1),
            viewModel::zoomIn,
            viewModel::zoomOut,
            ViewModelRefLambda(7, viewModel, stateFlow),
            viewModel::onNotesIconClick,
            PagerSecondaryLambdas.content,
            RefLambda(flagState, 0),
            hideAds,
        )
    }
}

class PagerAdsLayoutContent(
    private val scope: ConstraintLayoutScope,
    private val hideAds: Boolean,
    private val activity: BaseAdsComposeActivity,
    private val firstBlockState: MutableState<Boolean>,
    private val secondBlockState: MutableState<Boolean>,
    private val thirdBlockState: MutableState<Boolean>,
    private val adsEnabledState: MutableState<Boolean>,
    private val adState: MutableState<AdUiState>,
) {
    @Composable
    operator fun invoke() {
        // Clears the references from the previous composition before two new ones are created, so
        // each recomposition starts from a fresh pair.
        scope.reset()
        val (adRef, contentRef) = scope.createRefs()
        with(scope) {
            Box(androidx.compose.foundation.layout.c_2.t(Modifier.constrainAs(adRef, AdBannerConstraints.block))) {
                // The banner is shown only while nothing blocks it and ads are enabled
                if (!firstBlockState.value && !secondBlockState.value && !thirdBlockState.value &&
                    adsEnabledState.value && !hideAds
                ) {
                    val modifier = androidx.compose.foundation.layout.c_2.t(
                        androidx.compose.foundation.layout.c_2.e(Modifier, 1.0f)
                    )
                    val value = adState.value
                    val adUnitId = activity.j0()
                    // When the activity holds no ad view, a bare View built from the activity is
                    // passed instead, so AdBanner always receives a view.
                    val adView: View? = activity.i0().d as AdView?
                    AdBanner(modifier, value, adUnitId, adView ?: View(activity))
                }
            }
            // Keyed on adRef, so the same constraints object is reused across recompositions and
            // rebuilt only when the banner reference changes.
            val contentConstraints = remember(adRef) { LinkedConstraints(adRef, 1) }
            Box(Modifier.constrainAs(contentRef, contentConstraints)) {
                activity.H(activity.P())
            }
        }
    }
}
