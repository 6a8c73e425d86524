package com.velrobex.calendardatamodel.model.zodiac

import kotlinx.serialization.Serializable

/** An entry of a month's Chinese zodiac list. */
@Serializable
class ChineseZodiac
