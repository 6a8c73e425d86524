package com.velrobex.yunolibrary.ui.base

import analytics.Analytics
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import uitext.UiText
import ui.ads.BirthdayEditHost

/**
 * Base of the Compose screens: attaches the screen to its view model, shows the screen's
 * [Content], collects the screen's flows while it is started, and gives the screens their toasts,
 * loading dialog, alert and selection dialogs, notification permission request and analytics.
 */
abstract class BaseComposeActivity : AppCompatActivity() {

    abstract fun getViewModel(): BirthdayEditHost

    /** The screen's content. */
    @Composable
    abstract fun Content(viewModel: BirthdayEditHost)

    open fun getScreenName(): String = javaClass.simpleName

    @JvmField
    var toast: Toast? = null

    private val loadingDialog = LoadingDialog(this)
    private var alertDialog: AlertDialog? = null
    private var contentPadding by mutableStateOf(PaddingValues(0.dp))

    private val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {}

    fun getActivityContext(): Context = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getViewModel().attach(this)
        setupContent()
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) { collectComposeUiState(this) }
        }
    }

    override fun onDestroy() {
        dismissAlertDialog()
        loadingDialog.hide()
        if (getViewModel().activityHolder === this) getViewModel().attach(null)
        super.onDestroy()
    }

    open fun setupContent() {
        setContent { ScreenContent() }
    }

    /** The screen's content, kept clear of the space set with [setPadding]. */
    @Composable
    fun ScreenContent() {
        Box(Modifier.padding(contentPadding)) {
            Content(getViewModel())
        }
    }

    fun setPadding(padding: PaddingValues) {
        contentPadding = padding
    }

    /** Collects the screen's flows while it is started. */
    open suspend fun collectComposeUiState(scope: CoroutineScope) {
        collectAdJobs(scope)
    }

    /** Starts the ads jobs of the screen in [scope]; subclasses add theirs to the parent's. */
    open suspend fun collectAdJobs(scope: CoroutineScope): MutableList<Job> = mutableListOf()

    fun showLoading() = loadingDialog.show()

    fun hideLoading() = loadingDialog.hide()

    fun showProgressDialog() = showLoading()

    fun dismissLoading() = hideLoading()

    fun hideLoadingDialog() = hideLoading()

    private fun show(builder: AlertDialog.Builder) {
        runOnUiThread {
            if (isFinishing) return@runOnUiThread
            alertDialog?.dismiss()
            alertDialog = builder.show()
        }
    }

    /**
     * A dialog with [title], an optional [subtitle] above the [message], a positive and an
     * optional negative button.
     */
    fun showDialog(
        title: UiText?,
        subtitle: UiText?,
        message: UiText?,
        positiveText: UiText,
        negativeText: UiText?,
        onPositive: (() -> Any?)?,
        onNegative: (() -> Any?)?,
        cancelable: Boolean,
    ) {
        val text = listOfNotNull(subtitle?.asString(this), message?.asString(this)).joinToString("\n\n")
        val builder = AlertDialog.Builder(this)
            .setTitle(title?.asString(this))
            .setMessage(text)
            .setCancelable(cancelable)
            .setPositiveButton(positiveText.asString(this)) { _, _ -> onPositive?.invoke() }
        if (negativeText != null) {
            builder.setNegativeButton(negativeText.asString(this)) { _, _ -> onNegative?.invoke() }
        }
        show(builder)
    }

    fun showAlertDialog(
        title: UiText?,
        subtitle: UiText?,
        message: UiText?,
        positiveText: UiText,
        negativeText: UiText?,
        onPositive: (() -> Any?)?,
        onNegative: (() -> Any?)?,
        cancelable: Boolean,
    ) = showDialog(title, subtitle, message, positiveText, negativeText, onPositive, onNegative, cancelable)

    /** An alert with an OK button that runs [onOk]. */
    fun showAlertDialog(title: String, message: String, onOk: (() -> Any?)?) {
        show(
            AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok) { _, _ -> onOk?.invoke() }
        )
    }

    /** A list of [items] under [title]; [onItemSelected] gets the chosen item's index. */
    fun showAlertDialog(title: UiText, items: List<UiText>, onItemSelected: (Int) -> Any?) {
        show(
            AlertDialog.Builder(this)
                .setTitle(title.asString(this))
                .setItems(items.map { it.asString(this) }.toTypedArray()) { _, which -> onItemSelected(which) }
        )
    }

    fun showSelectionDialog(title: UiText, items: List<UiText>, onItemSelected: (Int) -> Any?) =
        showAlertDialog(title, items, onItemSelected)

    fun showOptions(title: UiText, items: List<UiText>, listener: (Int) -> Any?) =
        showAlertDialog(title, items, listener)

    @JvmOverloads
    fun showMessageDialog(title: String, subheadline: String, negative: (() -> Any?)? = null) {
        show(
            AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(subheadline)
                .setNegativeButton(android.R.string.ok) { _, _ -> negative?.invoke() }
        )
    }

    fun showMessage(title: UiText, message: UiText, onDismiss: (() -> Any?)?) {
        show(
            AlertDialog.Builder(this)
                .setTitle(title.asString(this))
                .setMessage(message.asString(this))
                .setPositiveButton(android.R.string.ok) { _, _ -> onDismiss?.invoke() }
        )
    }

    fun showError(title: UiText, message: UiText) = showMessage(title, message, null)

    /** An alert showing [message] under [title] (none when empty), with an OK button. */
    fun showMessage(title: String, message: String) = showMessageDialog(title, message)

    fun dismissAlertDialog() {
        alertDialog?.dismiss()
        alertDialog = null
    }

    fun dismissOverlay() = dismissAlertDialog()

    /** Asks for the notification permission where the system needs it and it is not granted. */
    fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    /** Called when the screen's content should be loaded again. */
    open fun refreshContent() {
    }

    /** Called when the purchases should be read again. */
    open fun reloadPurchases() {
    }

    private val poster by lazy { scheduler.HandlerScheduler() }

    /** Posts work to the main thread (the screen's weak handler: see scheduler.HandlerScheduler). */
    fun mainThreadPoster(): scheduler.HandlerScheduler = poster

    /** The same poster, under the name the settings page's actions read it by. */
    fun getHandlerScheduler(): scheduler.HandlerScheduler = poster

    fun closeScreen() {
        finish()
    }

    fun logEvent(screenName: String, event: String) {
        Analytics.logEvent(this, screenName, event)
    }

    fun logAnalyticsEvent(event: String, screenName: String) = logEvent(screenName, event)

    fun logAction(event: String, screenName: String) = logEvent(screenName, event)

    fun trackClick(event: String, screenName: String) = logEvent(screenName, event)

    fun trackEvent(category: String, action: String) {
        Analytics.logEvent(this, category, action)
    }

    companion object {
        const val CLASS_INIT = 0

        const val stateFlags = 0

        @JvmStatic
        fun showToast(activity: BaseComposeActivity, messageResId: Int) {
            activity.runOnUiThread {
                activity.toast?.cancel()
                activity.toast = Toast.makeText(activity, messageResId, Toast.LENGTH_SHORT)
                activity.toast?.show()
            }
        }

        @JvmStatic
        fun showMessage(activity: BaseComposeActivity, messageResId: Int) = showToast(activity, messageResId)

        @JvmStatic
        fun logScreenView(activity: Activity, screenName: String) {
            Analytics.logScreenView(activity, screenName, activity.javaClass.simpleName)
        }
    }
}
