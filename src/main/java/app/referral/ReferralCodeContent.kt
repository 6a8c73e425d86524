package app.referral

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.compose.util.AppUiHelpers
import com.velrobex.yunocalendar.R

/** The referral card's content: the user's referral code. */
@Composable
fun ReferralCodeContent(uiState: ReferralSuccessState) {
    Column(Modifier.fillMaxWidth().wrapContentHeight().padding(16.dp)) {
        Text(
            text = uiState.data.referral.code,
            modifier = Modifier.fillMaxWidth().align(Alignment.CenterHorizontally),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineMedium,
        )
    }
}

/**
 * The referral screen's fixed pieces as the Kotlin screen names them: the same contents as
 * ReferralComposableSingletons' topBarContent (ReferralPreviewLambda's close icon), buttonContent
 * and shareContent (TextButtonLambda's two labels).
 */
object ReferralLabels {
    val backIcon: @Composable () -> Unit = {
        Icon(AppUiHelpers.closeIcon(), contentDescription = stringResource(R.string.close))
    }

    val enterCodeLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.referral_enter_code))
    }

    val howItWorksLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.referral_how_it_works))
    }
}
