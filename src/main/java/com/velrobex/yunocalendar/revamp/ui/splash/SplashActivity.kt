package com.velrobex.yunocalendar.revamp.ui.splash

import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.di.AppViewModelFactory
import app.startup.StartupViewModel
import com.velrobex.yunocalendar.R

/**
 * The launcher screen: shows the app's icon and name while [SplashViewModel] runs the start-up
 * work, then [StartupViewModel] its checks, which go on to the main screen, or to the onboarding
 * on a first install.
 */
class SplashActivity : AppCompatActivity() {

    private val viewModel: SplashViewModel by viewModels()

    private val startupViewModel: StartupViewModel by viewModels()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = AppViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(ImageView(context).apply { setImageResource(R.mipmap.ic_launcher_round) })
            addView(TextView(context).apply { setText(R.string.app_name) })
        })
        viewModel.navigator = this
        startupViewModel.navigator = this
    }

    /**
     * Called when the start-up work is done. [calendarDataUpToDate] is false when the calendar
     * data saved on the device is not the version the app ships; the main screen checks the
     * calendar data itself, so both cases go on with the start's checks.
     */
    fun proceedFromSplash(calendarDataUpToDate: Boolean) {
        startupViewModel.start()
    }
}
