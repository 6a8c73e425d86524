package pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.velrobex.yunocalendar.revamp.ui.almanac.yunolunardisplay.YunoLunarDisplayFragment
import java.util.Calendar
import java.util.TimeZone

/**
 * The almanac's pager of days: a lunar display page ([YunoLunarDisplayFragment]) for each day
 * from [DAYS_AROUND] days before the calendar it is given to as many days after it.
 */
class YunoLunarDisplayPagerAdapter(fragmentManager: FragmentManager, calendar: Calendar) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /** The first page's day. */
    private var firstDay: Calendar = startOf(calendar)

    /** Centres the pages on [calendar]'s day. */
    fun setCalendar(calendar: Calendar) {
        firstDay = startOf(calendar)
        notifyDataSetChanged()
    }

    /** The page of [calendar]'s day, or -1 when it is not among the pages. */
    fun indexOf(calendar: Calendar): Int {
        val index = (dayNumber(calendar) - dayNumber(firstDay)).toInt()
        return if (index in 0 until count) index else -1
    }

    /** The day of page [position]. */
    fun getCalendar(position: Int): Calendar =
        (firstDay.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, position) }

    override fun getCount(): Int = 2 * DAYS_AROUND + 1

    override fun getItem(position: Int): Fragment = YunoLunarDisplayFragment.newInstance(getCalendar(position))

    /** The pages are made again when the days move. */
    override fun getItemPosition(item: Any): Int = PagerAdapter.POSITION_NONE

    companion object {
        const val DAYS_AROUND = 365

        private fun startOf(calendar: Calendar): Calendar = Calendar.getInstance().apply {
            clear()
            set(calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH])
            add(Calendar.DAY_OF_MONTH, -DAYS_AROUND)
        }

        /** The days from 1970-01-01 to [calendar]'s day, whatever its time of day and time zone. */
        private fun dayNumber(calendar: Calendar): Long = Calendar.getInstance(TimeZone.getTimeZone("UTC")).run {
            clear()
            set(calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH])
            timeInMillis / 86_400_000L
        }
    }
}
