/*
 * Entry i of titles names fragment i, so callers must fill both lists to the same length or
 * getPageTitle throws. After either list changes, the pager needs notifyDataSetChanged. Only the
 * shown page is resumed.
 */
package discoveryadapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/** The discovery list's pages: [fragments], one per tab, under [titles]. */
@Suppress("DEPRECATION")
class DiscoveryPagerAdapter(fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    val fragments = ArrayList<Fragment>()
    val titles = ArrayList<String>()

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
