/*
 * Holds the account screen's data-binding fields and fills them from a UserProfile. bindProfile
 * copies a profile into a given view model, swapping in placeholder labels and an alert colour
 * where the name or birthday is missing. deleteAccount and logout show the activity's loading
 * indicator, then run their work in viewModelScope. The view model starts out loading and without
 * an error.
 */
package com.velrobex.yunocalendar.revamp.ui.account

import android.app.Activity
import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import com.noelchew.singaporecalendar.R
import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile
import com.velrobex.yunolibrary.ui.base.BaseActivity
import kotlinx.coroutines.launch
import base.BaseVerifyViewModel
import data.AppDataManager
import data.DataManager
import scheduler.SchedulerProvider
import accountscreen.AccountNavigator
import theme.ThemeUtils
import java.text.SimpleDateFormat
import java.util.Date
import androidx.core.content.ContextCompat

/**
 * View model for account.
 */
class AccountViewModel(
		dataManager: DataManager,
		schedulerProvider: SchedulerProvider,
) : BaseVerifyViewModel<AccountNavigator>(dataManager, schedulerProvider) {

	var profile: UserProfile? = null

	var birthday: Date? = null

	val email = ObservableField("")

	val name = ObservableField("")

	val dateOfBirth = ObservableField("")

	val profilePhotoUrl = ObservableField("")

	val isEmailLogin = ObservableBoolean(false)

	val isLoading = ObservableBoolean(false)

	val loginType = ObservableField("")

	var sortOrder: String = ""

	/**
	 * Starts with the theme text colour; bindProfile resets it before it may switch to the alert
	 * colour, so a later profile with a name clears the alert.
	 */
	val nameTextColor = ObservableInt(
			ThemeUtils.getTextColor(this.context),
	)

	val dobTextColor = ObservableInt(
			ThemeUtils.getTextColor(this.context),
	)

	init {
		this.setError(false)
		this.setLoading(true)
	}

	companion object

	/**
	 * Binds the given profile to the observable fields of [viewModel].
	 *
	 * @param viewModel view model which bind to xml.
	 */
	fun bindProfile(viewModel: AccountViewModel, profile: UserProfile, activity: Activity) {
		viewModel.nameTextColor
				.set(ThemeUtils.getTextColor(activity))
		viewModel.dobTextColor
				.set(ThemeUtils.getTextColor(activity))
		viewModel.email.set(profile.email)
		// A null or empty name shows a placeholder label in the alert colour.
		if (TextUtils.isEmpty(profile.name)) {
			viewModel.name.set(viewModel.getString(R.string.account_screen_empty_name_label))
			viewModel.nameTextColor
					.set(ContextCompat.getColor(activity, R.color.alert_text_color))
		} else {
			viewModel.name.set(profile.name)
		}

		// This local shadows the birthday property, which bindProfile leaves unchanged; the date
		// format takes its pattern from resources and its locale from dataManager, which must be
		// an AppDataManager for the cast to succeed.
		val birthday = profile.birthday
		birthday?.let {
			val dateFormat = SimpleDateFormat(
					viewModel.context.getString(R.string.date_format_pattern),
					(viewModel.dataManager as AppDataManager).currentLocale(),
			)
			viewModel.dateOfBirth.set(dateFormat.format(birthday))
		} ?: kotlin.run {
			viewModel.dateOfBirth.set(viewModel.getString(R.string.account_screen_empty_dob_label))
			viewModel.dobTextColor
					.set(ContextCompat.getColor(activity, R.color.alert_text_color))
		}

		// The photo URL is set only when both it and the name are non-empty; otherwise the field
		// keeps its earlier value.
		if (!profile.profilePhotoUrl.isNullOrEmpty() && !profile.name.isNullOrEmpty()) {
			viewModel.profilePhotoUrl.set(profile.profilePhotoUrl)
		}

		val realLoginType = profile.loginType
		// True only for the exact login type EMAIL_PASSWORD; a null or empty type gives false.
		viewModel.isEmailLogin
				.set(if (realLoginType.isNullOrEmpty()) false else realLoginType.contentEquals("EMAIL_PASSWORD"))
	}

	fun deleteAccount() {
		(view as BaseActivity?)?.showLoading()
		viewModelScope.launch {
			performDelete()
		}
	}

	fun logout() {
		(view as BaseActivity?)?.showLoading()
		viewModelScope.launch {
			performLogout()
		}
	}

	private suspend fun performDelete() {
	}

	private suspend fun performLogout() {
	}
}
