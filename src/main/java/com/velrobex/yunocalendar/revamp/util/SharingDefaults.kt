package com.velrobex.yunocalendar.revamp.util

import kotlinx.coroutines.flow.SharingStarted

/** How the screens' state flows are shared: while collected, and 5 s after the last collector left. */
object SharingDefaults {
    val started: SharingStarted = SharingStarted.WhileSubscribed(5000L)
}
