package com.velrobex.yunocalendar.activity

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.ComponentActivity

/** The in-app browser: shows the page whose address it is handed under [URL_KEY]. */
class WebViewActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        // Links the page opens stay in this view.
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        intent.getStringExtra(URL_KEY)?.let { webView.loadUrl(it) }
    }

    companion object {
        /** The extra holding the address of the page to show. */
        const val URL_KEY = "urlKey"
    }
}
