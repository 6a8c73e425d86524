package com.velrobex.yunolibrary.ui.base

import analytics.Analytics
import ads.AdsEventListener
import ads.helper.AdsUiHelper
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.InputType
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.di.AppViewModelFactory
import app.ui.BaseViewModel
import com.velrobex.yunocalendar.BR
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import scheduler.HandlerScheduler
import uitext.UiText

/**
 * Base of the data-binding screens: binds the screen's layout to [T], attaches the view model
 * [V], collects the screen's flows while it is started, and gives the screens their toasts,
 * loading dialog, alert dialogs and screen tracking.
 */
abstract class BaseActivity<T : ViewDataBinding, V : ViewModel> : AppCompatActivity() {

    /** The screen's view model; a screen supplies it here or through [getBaseViewModel]. */
    open val viewModel: V
        get() = getBaseViewModel()

    open fun getBaseViewModel(): V = throw IllegalStateException("${javaClass.simpleName} has no view model")

    /** The screen's layout; a screen supplies it here or through [getLayoutResId]. */
    open fun getLayoutId(): Int = getLayoutResId()

    open fun getLayoutResId(): Int = throw IllegalStateException("${javaClass.simpleName} has no layout")

    open fun getScreenName(): String = javaClass.simpleName

    fun getScreenLabel(): String = getScreenName()

    var viewDataBinding: T? = null
        private set

    @JvmField
    var toast: Toast? = null

    private val loadingDialog = LoadingDialog(this)

    val activityContext: Context
        get() = this

    /** The screens' view models are made by the app's factory (Hilt's place for @AndroidEntryPoint screens). */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = AppViewModelFactory

    private val mainThreadExecutor by lazy { HandlerScheduler() }

    /** Posts work to the main thread (the screen's weak handler: see scheduler.HandlerScheduler). */
    fun getUiExecutor(): HandlerScheduler = mainThreadExecutor

    /** Closes the screen. */
    fun finishScreen() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: T = DataBindingUtil.setContentView(this, getLayoutId())
        binding.lifecycleOwner = this
        // The layout's expressions read the screen's view model (its variable "viewModel").
        binding.setVariable(BR.viewModel, viewModel)
        viewDataBinding = binding
        (viewModel as? BaseViewModel)?.navigator = this
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) { collectUiState(this) }
        }
    }

    /** Collects the screen's flows while it is started. */
    open suspend fun collectUiState(scope: CoroutineScope) {
        collectAdJobs(scope)
    }

    /** Starts the ads jobs of the screen in [scope]; subclasses add theirs to the parent's. */
    open suspend fun collectAdJobs(scope: CoroutineScope): MutableList<Job> = mutableListOf()

    fun showToast(message: String, cancelPrevious: Boolean) {
        runOnUiThread {
            if (cancelPrevious) toast?.cancel()
            toast = Toast.makeText(this, message, Toast.LENGTH_LONG)
            toast?.show()
        }
    }

    fun showLoading() = loadingDialog.show()

    fun hideLoading() = loadingDialog.hide()

    fun showProgress() = showLoading()

    fun hideProgress() = hideLoading()

    fun showProgressDialog() = showLoading()

    /** An alert with an OK button that runs [onOk]. */
    fun showAlertDialog(title: String?, message: String?, onOk: (() -> Unit)?) {
        runOnUiThread {
            if (isFinishing) return@runOnUiThread
            AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok) { _, _ -> onOk?.invoke() }
                .show()
        }
    }

    /** A two-button alert that cannot be cancelled. */
    fun showAlertDialog(
        titleText: UiText,
        messageText: UiText,
        positiveButtonText: UiText,
        negativeButtonText: UiText,
        positiveClickListener: DialogInterface.OnClickListener?,
        negativeClickListener: DialogInterface.OnClickListener?,
    ) {
        runOnUiThread {
            if (isFinishing) return@runOnUiThread
            AlertDialog.Builder(this)
                .setTitle(titleText.asString(this))
                .setMessage(messageText.asString(this))
                .setCancelable(false)
                .setPositiveButton(positiveButtonText.asString(this), positiveClickListener)
                .setNegativeButton(negativeButtonText.asString(this), negativeClickListener)
                .show()
        }
    }

    fun showConfirmDialog(
        titleText: UiText,
        messageText: UiText,
        positiveButtonText: UiText,
        negativeButtonText: UiText,
        positiveClickListener: DialogInterface.OnClickListener?,
        negativeClickListener: DialogInterface.OnClickListener?,
    ) = showAlertDialog(titleText, messageText, positiveButtonText, negativeButtonText, positiveClickListener, negativeClickListener)

    /** Called when the user confirms a dialog the screen's view model showed. */
    open fun handleDialogConfirm() {
    }

    /** Called once the user has signed out from this screen. */
    open fun onSignedOut() {
    }

    /** Called when the screen's content should be loaded again. */
    open fun refreshScreen() {
    }

    /** Puts the banner of [adUnitId] into [layout] (none: no banner); it shows once ads may be shown. */
    fun loadBannerAd(layout: android.widget.FrameLayout?, adUnitId: String) {
        if (layout == null) return
        ads.AdsManager.getInstance(this).copyAdsUiHelper().loadBanner(this, layout, adUnitId, false)
    }

    /** The screen's own ads helper for its interstitial; made on first use, released with the screen. */
    private var interstitialAdHelper: AdsUiHelper? = null

    fun getInterstitialAdHelper(): AdsUiHelper =
        interstitialAdHelper ?: ads.AdsManager.getInstance(this).copyAdsUiHelper().also { interstitialAdHelper = it }

    /** Loads the interstitial of [adUnitId] once ads may be shown (as the ads helper loads one). */
    fun loadInterstitialAd(adUnitId: String) {
        getInterstitialAdHelper().showInterstitial(this, adUnitId, object : AdsEventListener {
            override fun onAdShown() {
            }

            override fun onAdDismissed() {
            }

            override fun onAdLoaded() {
            }
        })
    }

    /** Whether the screen's interstitial has loaded, so that it can be shown. */
    fun shouldShowInterstitialAd(): Boolean = interstitialAdHelper?.interstitialAd?.isLoaded == true

    /**
     * Asks for a whole number under [title] and [message]; OK hands it to [onNumber] (0 when the
     * field holds none).
     */
    fun promptEnterNumber(title: String, message: String, onNumber: (Int) -> Unit) {
        if (isFinishing) return
        val input = EditText(this).apply { inputType = InputType.TYPE_CLASS_NUMBER }
        AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ -> onNumber(input.text.toString().trim().toIntOrNull() ?: 0) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    override fun onDestroy() {
        interstitialAdHelper?.destroy()
        interstitialAdHelper = null
        super.onDestroy()
    }

    fun trackEvent(event: String, screenName: String) {
        Analytics.logEvent(this, screenName, event)
    }

    companion object {
        const val CLASS_INIT = 0

        @JvmStatic
        fun trackScreenView(activity: Activity, screenName: String) {
            Analytics.logScreenView(activity, screenName, activity.javaClass.simpleName)
        }

        @JvmStatic
        fun logScreenView(activity: Activity, screenName: String) = trackScreenView(activity, screenName)

        @JvmStatic
        fun trackScreen(activity: Activity, screenName: String) = trackScreenView(activity, screenName)
    }
}
