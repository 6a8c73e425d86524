/*
 * Shows gallery pictures full screen in a horizontal pager, one page per item, with the item's
 * name (if any) above its image. Callers go through start, which puts the items and the starting
 * page into the intent. onCreate reads both back and builds the pager from them. Coil loads each
 * page's image URL into a plain ImageView hosted inside Compose.
 */
package com.velrobex.yunocalendar.revamp.ui.photoviewpager

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import coil.load
import com.velrobex.yunocalendar.model.GalleryItem

/** The photo viewer: the pictures it is handed, one page each, starting at the one asked for. */
class PhotoViewPagerActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra, or one that is not an ArrayList, becomes an empty list, so the pager
        // then has zero pages.
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val items = (intent.getSerializableExtra(EXTRA_ITEMS) as? ArrayList<GalleryItem>).orEmpty()
        // With no position sent, the viewer opens on the first page, 0.
        val position = intent.getIntExtra(EXTRA_POSITION, 0)
        setContent {
            // The page count comes from items.size, so page indices match list indices.
            val pagerState = rememberPagerState(initialPage = position) { items.size }
            HorizontalPager(pagerState, Modifier.fillMaxSize()) { page ->
                val item = items[page]
                Column(Modifier.fillMaxSize()) {
                    // An item without a name shows only its image.
                    item.name?.let { Text(it) }
                    // weight(1f) gives the image the column height left over after the name.
                    AndroidView(
                        factory = { ImageView(it) },
                        update = { it.load(item.imageUrl) },
                        modifier = Modifier.fillMaxWidth().weight(1f),
                    )
                }
            }
        }
    }

    companion object {
        private const val EXTRA_ITEMS = "items"
        private const val EXTRA_POSITION = "position"

        /**
         * Opens the viewer on [items] at [position]. Every caller passes true for the three
         * viewer options; what they set is not in the tree, so they go no further.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun start(context: Context, items: List<GalleryItem>, position: Int, option1: Boolean, option2: Boolean, option3: Boolean) {
            // ArrayList(items) copies the list into a Serializable ArrayList, the type that
            // onCreate casts the extra back to.
            val intent = Intent(context, PhotoViewPagerActivity::class.java)
                .putExtra(EXTRA_ITEMS, ArrayList(items))
                .putExtra(EXTRA_POSITION, position)
            context.startActivity(intent)
        }
    }
}
