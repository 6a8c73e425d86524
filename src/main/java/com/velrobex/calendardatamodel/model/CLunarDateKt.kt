/*
 * Encodes a CLunarDate as a JSON string using kotlinx.serialization.
 */
@file:JvmName("CLunarDateKt")

package com.velrobex.calendardatamodel.model

import kotlinx.serialization.json.Json

/**
 * Uses the default Json configuration unless another instance is passed.
 */
fun CLunarDate.toJson(json: Json = Json) = json.encodeToString(CLunarDate.serializer(), this)
