package com.velrobex.yunocalendar.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.activity.ComponentActivity
import coil.load

/**
 * Shows one picture over the whole screen: the app's drawable handed under "imageResId", or the
 * picture at the address handed under "imageUrl" ([startWithUrl]).
 */
class FullScreenImageActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val image = ImageView(this)
        image.scaleType = ImageView.ScaleType.FIT_CENTER
        setContentView(image)
        val url = intent.getStringExtra(KEY_IMAGE_URL)
        if (url != null) {
            image.load(url)
        } else {
            val resId = intent.getIntExtra(KEY_IMAGE_RES_ID, 0)
            // A name with no drawable arrives as 0: nothing is shown.
            if (resId != 0) image.setImageResource(resId)
        }
    }

    companion object {
        private const val KEY_IMAGE_RES_ID = "imageResId"
        private const val KEY_IMAGE_URL = "imageUrl"

        /** Read by Java callers before they use the class; it has no other use. */
        @JvmField
        val imageIndex = 0

        /** Shows the picture at [url]. */
        @JvmStatic
        fun startWithUrl(activity: Activity, url: String?) {
            activity.startActivity(Intent(activity, FullScreenImageActivity::class.java).putExtra(KEY_IMAGE_URL, url))
        }
    }
}
