package com.velrobex.yunolibrary.utils

import kotlinx.coroutines.flow.SharingStarted

/** Keeps a screen's state flow shared while the UI collects it and for 5 s after it stops. */
val WhileUiSubscribed: SharingStarted = SharingStarted.WhileSubscribed(5000)
