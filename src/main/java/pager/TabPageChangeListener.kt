package pager

import androidx.viewpager.widget.ViewPager
import discoveryadapter.DiscoveryPagerAdapter
import discoveryfragment.DiscoveryFragment

/**
 * A pager's page-change listener over [adapter]'s pages; [kind] is the pager it serves (2: the
 * discovery list of one featured discovery, whose page turned to loads its list).
 */
class TabPageChangeListener(
    val adapter: DiscoveryPagerAdapter,
    val kind: Int,
) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        val page = adapter.fragments.getOrNull(position) as? DiscoveryFragment ?: return
        if (page.isAdded) {
            page.refresh()
        }
    }
}
