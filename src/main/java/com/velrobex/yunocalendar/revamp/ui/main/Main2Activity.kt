package com.velrobex.yunocalendar.revamp.ui.main

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import app.calendar.ui2.ActivityHolder
import app.calendar.ui2.MainDrawerViewModel
import app.di.AppViewModelFactory
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.ui.base.YunoCalendarIapBaseComposeActivity
import ui.ads.BirthdayEditHost

/**
 * The main screen: hosts [MainDrawerViewModel] and, through it, the screens of the main
 * navigation graph, which name themselves here ([screenName]) for analytics.
 */
class Main2Activity : YunoCalendarIapBaseComposeActivity<MainDrawerViewModel>(), ActivityHolder {

    val drawerViewModel: MainDrawerViewModel by viewModels()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = AppViewModelFactory

    @JvmField
    var screenName: String = "Home Screen"

    override fun getViewModel(): MainDrawerViewModel = drawerViewModel

    override fun getScreenName(): String = screenName

    override fun getBannerAdUnitId(): String = ""

    override fun getInterstitialAdUnitId(): String = ""

    /**
     * Empty: the main screen's body (StringUtils.renderMainScreen) and its home route's content
     * (StateCollector.HomeContent) are not in the tree.
     */
    @Composable
    override fun Content(viewModel: BirthdayEditHost) {
    }

    /** A purchase was made while nobody is signed in, so it could not go to an account. */
    fun onPurchaseNotSubmitted() {
        showMessageDialog(getString(R.string.dob_sign_in_title), getString(R.string.sign_in))
    }

    /** Loads the screen's data again, after the session has changed. */
    fun refresh() {
        drawerViewModel.pendingReload = true
        drawerViewModel.reloadData()
    }
}
