package com.velrobex.yunocalendar.revamp.ui.almanac

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBar
import androidx.viewpager.widget.ViewPager
import com.velrobex.yunocalendar.R
import com.velrobex.yunolibrary.ui.base.BaseActivity
import databinding.AlmanacBinding
import pager.YunoLunarDisplayPagerAdapter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * The almanac: a pager of days, each page the day's lunar display, opened at the day given as
 * "date" (yyyyMMdd; today when none); the toolbar's subtitle is the shown day.
 */
class AlmanacActivity : BaseActivity<AlmanacBinding, AlmanacViewModel>() {

    override val viewModel: AlmanacViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.activity_almanac

    override fun getScreenName(): String = "Almanac Screen"

    var binding: AlmanacBinding? = null

    /** The pager's days, made by the view model when it first shows a day. */
    var pagerAdapter: YunoLunarDisplayPagerAdapter? = null

    /** A page turned to shows its day in the toolbar. */
    val pageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            val adapter = pagerAdapter ?: return
            viewModel.updateDate(adapter.getCalendar(position))
        }
    }

    /** The toolbar, whose subtitle shows the day. */
    fun toolbarHost(): ActionBar? = supportActionBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = viewDataBinding
        setSupportActionBar(binding!!.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // A screen made again (after a rotation) keeps the day its view model shows.
        val calendar = if (savedInstanceState == null) dateOf(intent.getStringExtra("date")) else viewModel.calendar
        viewModel.updateDate(calendar)
        viewModel.updateLunarDisplayPager(calendar)

        BaseActivity.trackScreenView(this, "Almanac Screen")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /** The day of [date] (yyyyMMdd); today when there is none or it is no date. */
    private fun dateOf(date: String?): Calendar {
        val calendar = Calendar.getInstance()
        if (date != null) {
            try {
                calendar.time = SimpleDateFormat("yyyyMMdd").parse(date)!!
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
        return calendar
    }
}
