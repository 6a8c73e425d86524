// Stand-in name for kotlinx.coroutines' MutableStateFlow.setValue as the shrinker left it (j), as app.calendar.ui2's ProgressHideCoroutine calls it.
package app.calendar.ui2

import kotlinx.coroutines.flow.MutableStateFlow

fun <T> MutableStateFlow<T>.j(value: T) {
    this.value = value
}
