/*
 * Lays out an ads screen by drawing the activity's own content and, only when the decision is YES,
 * a bottom-aligned banner view over it. The banner view is moved into a fresh FrameLayout that
 * becomes the ads manager's container. Its measured height, or zero when there is no banner, goes
 * out as bottom padding. The activity is found by unwrapping context wrappers.
 */
package ui.ads

import ads.AdsShowDecision
import android.content.Context
import android.content.ContextWrapper
import android.view.ViewGroup
import android.widget.FrameLayout
import app.account.sync.BaseViewModel
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.velrobex.yunolibrary.ui.base.ads.BaseAdsComposeActivity

/**
 * The content of an ads screen: the screen's own content, and below it the screen's banner while
 * ads are shown. The banner's height goes to [onBannerPadding] so the content can keep clear of it.
 */
@Composable
fun AdsComposeContent(showAds: AdsShowDecision, onBannerPadding: (PaddingValues) -> Unit) {
    val activity = LocalContext.current.findAdsActivity()
    val density = LocalDensity.current
    Box(Modifier.fillMaxSize()) {
        activity.ScreenContent()
        if (showAds == AdsShowDecision.YES) {
            // The factory runs when the view is created, which can happen again whenever the
            // banner re-enters composition.
            AndroidView(
                factory = { context ->
                    val helper = activity.getAdsManager()
                    FrameLayout(context).also { frame ->
                        helper.container = frame
                        // A View can have only one parent, so the banner is detached from its old
                        // container first; otherwise addView would throw IllegalStateException.
                        helper.adView?.let { banner ->
                            (banner.parent as ViewGroup?)?.removeView(banner)
                            // The padding converts pixels to dp through the density, so 150 px at
                            // density 3 becomes 50 dp.
                            frame.addView(banner)
                        }
                    }
                },
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .onSizeChanged { size -> onBannerPadding(PaddingValues(bottom = with(density) { size.height.toDp() })) },
            )
        } else {
            // This runs when the no-banner branch enters composition, and again whenever the
            // decision changes, so a banner's earlier padding is cleared to zero.
            LaunchedEffect(showAds) { onBannerPadding(PaddingValues(0.dp)) }
        }
    }
}

/** The ads decision the screen's view model last received, as Compose state. */
@Composable
fun BaseViewModel.showAds(): AdsShowDecision = shouldShowAds.collectAsState().value

private fun Context.findAdsActivity(): BaseAdsComposeActivity {
    var context = this
    while (context !is BaseAdsComposeActivity) {
        // A context that is neither the ads activity nor a ContextWrapper makes this cast throw
        // ClassCastException.
        context = (context as ContextWrapper).baseContext
    }
    // The loop's exit condition smart-casts the context to BaseAdsComposeActivity.
    return context
}
