@file:JvmName("BirthdayListKt")

package screens

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import birthday.BirthdayLaunchCoroutine
import birthday.BirthdayLazyListContent
import birthday.BirthdayListComposable
import kotlinx.coroutines.CoroutineScope
import java.util.Locale

/**
 * The birthday list: a LazyColumn of [birthdays] (BirthdayLazyListContent: one entry a day, each
 * with its birthdays, [onItemClick] for a birthday and [onHeaderClick] for its day, then the footer
 * with the year of [year], a time in milliseconds, or, for a negative one, [onRetry]), in [locale];
 * it scrolls to entry [scrollIndex] (BirthdayLaunchCoroutine). Its restart lambda is
 * BirthdayListComposable.
 */
fun BirthdayList(
    birthdays: List<*>,
    locale: Locale,
    onItemClick: (Any?) -> Any?,
    onHeaderClick: (Any?) -> Any?,
    year: Long,
    onRetry: () -> Any?,
    scrollIndex: Int,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    val scope = composer.startRestartGroup(-1084392711)
    (birthdayListBody as ComposableLambda).invoke(birthdays, locale, onItemClick, onHeaderClick, year, onRetry, scrollIndex, scope, 0)
    scope.endRestartGroup()?.updateScope(
        @Suppress("UNCHECKED_CAST")
        (BirthdayListComposable(birthdays, locale, onItemClick, onHeaderClick, year, onRetry, scrollIndex, changed, default) as (Composer, Int) -> Unit),
    )
}

@Suppress("UNCHECKED_CAST")
private val birthdayListBody: @Composable (List<*>, Locale, (Any?) -> Any?, (Any?) -> Any?, Long, () -> Any?, Int) -> Unit =
    { birthdays, locale, onItemClick, onHeaderClick, year, onRetry, scrollIndex ->
        val state = rememberLazyListState()
        val coroutineScope = rememberCoroutineScope()
        LaunchedEffect(state, scrollIndex, block = BirthdayLaunchCoroutine(coroutineScope, state, scrollIndex, null) as suspend CoroutineScope.() -> Unit)
        val content = BirthdayLazyListContent(birthdays, locale, onItemClick, onHeaderClick, year, LocalContext.current, onRetry)
        LazyColumn(state = state, content = content as LazyListScope.() -> Unit)
    }
