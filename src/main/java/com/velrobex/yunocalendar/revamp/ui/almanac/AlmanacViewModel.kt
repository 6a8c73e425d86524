/*
 * Keeps the almanac screen's date state. updateDate formats the chosen Calendar into dateText and
 * the toolbar subtitle. updateLunarDisplayPager points the activity's view pager at that date,
 * building the pager adapter on first use. Both methods store the Calendar in the calendar field
 * and reach the screen by casting view to AlmanacActivity, and they skip all screen work while
 * view is null.
 */
package com.velrobex.yunocalendar.revamp.ui.almanac

import android.content.pm.PackageManager
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.calendar.cell.locale
import com.velrobex.yunocalendar.R
import datamanager.AppDataManager
import datamanager.DataManager
import dateutil.DateUtils
import java.text.DateFormat
import java.util.Calendar
import logging.Logger
import pager.YunoLunarDisplayPagerAdapter
import scheduler.SchedulerProvider
import viewmodel.BaseVerifyViewModel

class AlmanacViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseVerifyViewModel(dataManager, schedulerProvider) {

    val dateText: ObservableField<String> = ObservableField("")
    val loading: ObservableBoolean = ObservableBoolean(false)
    var calendar: Calendar = Calendar.getInstance()
    var dateFormat: DateFormat? = null

    init {
        val appName = ObservableField("")
        val versionName = ObservableField("")
        appName.set(getString(R.string.toolbar_app_name))
        try {
            val context = getContext()
            val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            versionName.set("v" + pInfo.versionName)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

    fun updateDate(calendar: Calendar) {
        this.calendar = calendar
        val date = calendar.time
        // The formatter is built on the first call with the data manager's locale and then reused,
        // so a later locale change does not reach dates formatted here.
        if (dateFormat == null) {
            dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, (dataManager as AppDataManager).locale)
        }
        val formattedDate = dateFormat!!.format(date)
        dateText.set(formattedDate)
        // With no screen attached the formatted text still lands in dateText; only the subtitle
        // update is skipped.
        val almanacActivity = view as AlmanacActivity?
        if (almanacActivity != null) {
            almanacActivity.toolbarHost()?.subtitle = (formattedDate)
        }
    }

    fun updateLunarDisplayPager(calendar: Calendar) {
        this.calendar = calendar
        val activity = view as AlmanacActivity?

        if (activity != null) {

            // rebuild anew
            if (activity.pagerAdapter == null) {
                Logger.log("updateYunoLunarDisplayFragmentViewPager calendar: ${DateUtils.format(calendar, "yyyyMMdd")} yunoLunarDisplayPagerAdapter is NULL")
                activity.pagerAdapter = YunoLunarDisplayPagerAdapter(activity.supportFragmentManager, calendar)
                // Keeps two pages on each side of the current one alive, as ViewPager defines
                // offscreenPageLimit.
                activity.binding!!.viewPager.offscreenPageLimit = 2
                activity.binding!!.viewPager.adapter = activity.pagerAdapter
                activity.binding!!.viewPager.addOnPageChangeListener(activity.pageChangeListener)
            } else {
                Logger.log("updateYunoLunarDisplayFragmentViewPager calendar: ${DateUtils.format(calendar, "yyyyMMdd")} yunoLunarDisplayPagerAdapter is NOT NULL")
                activity.pagerAdapter!!.setCalendar(calendar)
            }

            // After the adapter is created or given the new calendar, indexOf looks for the page
            // holding that date, and -1 means no page matches.
            val index = activity.pagerAdapter!!.indexOf(calendar)

            // On a miss, setCalendar is called once more and the lookup repeated, and that second
            // result becomes the current item.
            if (index == -1) {
                activity.pagerAdapter!!.setCalendar(calendar)
                activity.binding!!.viewPager.currentItem = activity.pagerAdapter!!.indexOf(calendar)
            } else {
                activity.binding!!.viewPager.currentItem = index
            }
        }
    }

    companion object
}
