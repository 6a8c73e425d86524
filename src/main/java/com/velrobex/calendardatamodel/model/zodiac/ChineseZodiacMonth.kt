package com.velrobex.calendardatamodel.model.zodiac

import kotlinx.serialization.Serializable

/** The Chinese zodiac entries of a month (1 to 12). */
@Serializable
data class ChineseZodiacMonth(
    val year: Int = 0,
    val month: Int = 0,
    val chineseZodiacs: List<ChineseZodiac>? = null,
)
