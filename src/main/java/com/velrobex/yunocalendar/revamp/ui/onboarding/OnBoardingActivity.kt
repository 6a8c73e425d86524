package com.velrobex.yunocalendar.revamp.ui.onboarding

import android.os.Bundle
import android.view.Gravity
import android.widget.Button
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
 * The onboarding of a first install, opened by the start ([StartupViewModel.openOnBoarding]): the
 * app and what an account keeps; its button registers the installation and goes on with the
 * start, to the main screen.
 */
class OnBoardingActivity : AppCompatActivity() {

    val viewModel: StartupViewModel by viewModels()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = AppViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.navigator = this
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(ImageView(context).apply { setImageResource(R.mipmap.ic_launcher_round) })
            addView(TextView(context).apply { setText(R.string.app_name) })
            addView(TextView(context).apply {
                text = getString(R.string.text_sync_record_to_cloud, getString(R.string.brand_name_yuno_calendar))
            })
            addView(Button(context).apply {
                setText(R.string.pager_next)
                setOnClickListener {
                    isEnabled = false
                    viewModel.completeOnboarding()
                }
            })
        })
    }
}
