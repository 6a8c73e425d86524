package com.velrobex.promoapp

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.velrobex.yunocalendar.R

/**
 * The page of the maker's other apps (the settings page's More apps): its title and a button that
 * opens the store's page of those apps.
 */
class PromoAppActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.more_apps)
        val title = TextView(this).apply { setText(R.string.more_apps) }
        val explore = Button(this).apply {
            setText(R.string.explore_more_apps)
            setOnClickListener { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.more_apps_url)))) }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(title)
            addView(explore)
        })
    }
}
