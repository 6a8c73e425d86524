/*
 * Animates a pager from its current page by a fixed offset, so page 3 with offset 2 goes to 5.
 */
package interactive

import J.D_2
import kotlinx.coroutines.CoroutineScope

class PagerScrollEffect(
    private val pager: D_2,
    private val offset: Int,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val updatedPager = pager.currentPage + offset
        pager.animateScrollToPage(updatedPager)
    }
}
