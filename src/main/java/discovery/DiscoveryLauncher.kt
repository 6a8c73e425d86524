package discovery

import android.app.Activity
import android.content.Intent
import com.google.gson.Gson
import com.velrobex.yunocalendar.revamp.data.remote.model.Category
import com.velrobex.yunocalendar.revamp.ui.discoverylist.DiscoveryListActivity

/** Opens the discovery list: of [category] when one is given, else of all categories. */
object DiscoveryLauncher {
    @JvmStatic
    fun start(activity: Activity, category: Category?) {
        val intent = Intent(activity, DiscoveryListActivity::class.java)
        if (category != null) {
            intent.putExtra(DiscoveryListActivity.CATEGORY_KEY, Gson().toJson(category))
        }
        activity.startActivity(intent)
    }
}
