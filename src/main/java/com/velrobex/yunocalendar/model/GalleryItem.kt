package com.velrobex.yunocalendar.model

import java.io.Serializable

/** A picture shown in the photo viewer: its name and address. */
data class GalleryItem(
    val name: String?,
    val imageUrl: String?,
) : Serializable
