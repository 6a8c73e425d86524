/*
 * One pager page showing a day's lunar data: newInstance stores the day as a yyyyMMdd argument,
 * the calendar getter parses it back, and onViewCreated gives the layout the page view model
 * before asking it to load that day.
 */
package com.velrobex.yunocalendar.revamp.ui.almanac.yunolunardisplay

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.di.AppViewModelFactory
import app.ui.BaseFragment
import com.velrobex.calendar2u.utils.DateUtils
import com.velrobex.yunocalendar.R
import databinding.YunoLunarDisplayBinding
import java.text.SimpleDateFormat
import java.util.Calendar

/** One page of the almanac's pager: the lunar display of the day given as "date" (yyyyMMdd). */
class YunoLunarDisplayFragment : BaseFragment<YunoLunarDisplayBinding, YunoLunarDisplayViewModel>() {

    private val pageViewModel: YunoLunarDisplayViewModel by viewModels()

    /**
     * Makes viewModels() build pageViewModel through AppViewModelFactory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = AppViewModelFactory

    override fun getLayoutId(): Int = R.layout.fragment_yuno_lunar_display

    override fun getViewModel(): YunoLunarDisplayViewModel = pageViewModel

    val binding: YunoLunarDisplayBinding?
        get() = viewDataBinding

    /** The page's day. */
    val calendar: Calendar
        get() = Calendar.getInstance().apply {
            // Parsed again on each read, at midnight of that day; a missing or unparsable argument
            // throws.
            time = SimpleDateFormat("yyyyMMdd").parse(requireArguments().getString("date")!!)!!
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.setViewModel(pageViewModel)
        pageViewModel.loadData(calendar, false)
    }

    companion object {
        fun newInstance(calendar: Calendar) = YunoLunarDisplayFragment().apply {
            // Stored with the same yyyyMMdd pattern the calendar getter parses, so 5 March 2024
            // becomes "20240305".
            arguments = Bundle().apply { putString("date", DateUtils.format(calendar, "yyyyMMdd")) }
        }
    }
}
