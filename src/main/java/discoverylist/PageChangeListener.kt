package discoverylist

import androidx.viewpager.widget.ViewPager
import com.velrobex.yunocalendar.revamp.ui.discoverylist.DiscoveryListActivity
import discoveryadapter.DiscoveryPagerAdapter

/** The discovery list's category pages: the page the user turns to is selected in the view model. */
class PageChangeListener(
    val adapter: DiscoveryPagerAdapter,
    val activity: DiscoveryListActivity,
) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        activity.viewModel.selectPage(position)
    }
}
