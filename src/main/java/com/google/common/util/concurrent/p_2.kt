// The static helpers that the shrinker merged into com.google.common.util.concurrent.p_2: kotlin's
// listOf(element) (L), a Calendar set to a Date (Y), a Date written with a pattern in a locale (u),
// and the main screen's drawer: its sheet (d, whose body is settings.ui.SettingsContent and whose
// restart is settings.ui.ContentWrapper kind 0), an entry's row (a), the signed-in header (v) and
// the sign-in header (e).
package com.google.common.util.concurrent

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile
import resources.TextResource
import settings.ui.ContentWrapper
import settings.ui.PurchasedStateSaver
import settings.ui.SettingsContent

object p_2 {

    /** listOf(element). */
    @JvmStatic
    fun L(element: Any?): List<Any?> = listOf(element)

    /** A calendar at [date] (null for a null date). */
    @JvmStatic
    fun Y(date: java.util.Date?): java.util.Calendar? = date?.let { java.util.Calendar.getInstance().apply { time = it } }

    /** [date] written with [pattern] in [locale]. */
    @JvmStatic
    fun u(date: java.util.Date, pattern: String, locale: java.util.Locale): String = java.text.SimpleDateFormat(pattern, locale).format(date)

    /**
     * The drawer's sheet: its header (the signed-in [userProfile], whose tap calls [onProfileClick],
     * or the sign-in header with [title] and [subtitle], whose button calls [onSignInClick]), its
     * scrolling list of entries and the "Show more" row, its footer with the settings entry (each
     * entry's tap calls [onItemClick]), and the close button ([onClose]), laid out by
     * SettingsContent in a constraint layout. Its restart is ContentWrapper kind 0, as the
     * compiled sheet's is.
     */
    @JvmStatic
    @Composable
    @NonRestartableComposable
    fun d(
        languageCode: String,
        signedIn: Boolean,
        userProfile: UserProfile?,
        title: TextResource?,
        subtitle: TextResource?,
        onProfileClick: () -> Unit,
        onItemClick: (PurchasedStateSaver) -> Unit,
        onSignInClick: () -> Unit,
        onClose: () -> Unit,
    ) {
        val composer = currentComposer.startRestartGroup(-1325218853)
        val scrollState = rememberScrollState()
        val coroutineScope = rememberCoroutineScope()
        val expandedState = remember { mutableStateOf(false) }
        ConstraintLayout(Modifier.fillMaxSize()) {
            SettingsContent(
                this, {}, scrollState, onClose, 0, onItemClick, languageCode, signedIn, userProfile,
                onProfileClick, title, subtitle, onSignInClick, coroutineScope, expandedState,
            ).invoke(currentComposer, 0)
        }
        @Suppress("UNCHECKED_CAST")
        composer.endRestartGroup()?.updateScope(
            ContentWrapper(languageCode, signedIn, userProfile, title, subtitle, onProfileClick, onItemClick, onSignInClick, onClose, 0)
                as (Composer, Int) -> Unit,
        )
    }

    /** A drawer entry's row: the entry's label; a tap calls [onItemClick] with [item]. */
    @JvmStatic
    @Composable
    fun a(modifier: Modifier = Modifier, item: PurchasedStateSaver, onItemClick: (PurchasedStateSaver) -> Unit) {
        NavigationDrawerItem(
            label = { Text(stringResource(item.labelRes)) },
            selected = false,
            onClick = { onItemClick(item) },
            modifier = modifier.padding(horizontal = 12.dp),
        )
    }

    /** The drawer's header for the signed-in user: the name (or email) and the email; a tap calls [onProfileClick]. */
    @JvmStatic
    @Composable
    fun v(userProfile: UserProfile?, onProfileClick: () -> Unit) {
        Column(Modifier.fillMaxWidth().clickable(onClick = onProfileClick).padding(16.dp)) {
            Text(userProfile?.name ?: userProfile?.email.orEmpty(), style = MaterialTheme.typography.titleMedium)
            userProfile?.email?.let { Text(it) }
        }
    }

    /** The drawer's header while nobody is signed in: [title], [subtitle] and the sign-in button ([onSignInClick]). */
    @JvmStatic
    @Composable
    fun e(title: TextResource?, subtitle: TextResource?, onSignInClick: () -> Unit) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            title?.let { Text(it.resolve(currentComposer), style = MaterialTheme.typography.titleMedium) }
            subtitle?.let { Text(it.resolve(currentComposer)) }
            Button(onClick = onSignInClick, modifier = Modifier.padding(top = 8.dp)) { Text(stringResource(R.string.sign_in)) }
        }
    }
}
