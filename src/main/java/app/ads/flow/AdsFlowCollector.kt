/*
 * Routes values from several flows to one activity, fragment, view model or holder, with the
 * integer id fixed at construction choosing the action and the type that target is cast to.
 * Everything enters through emit; ids 4 to 8 go to collectAdsDecision, which asks AdsManager
 * whether ads may be requested before redrawing the ad slots. Id 9 keeps only the newest loaded
 * event list on the repository and publishes a checksum of it, and ids 10 to 12 handle purchase
 * maps. If id and target type do not match, the first value fails with a ClassCastException.
 */
package app.ads.flow

import ads.AdsConsentStore
import ads.AdsManager
import ads.AdsShowDecision
import ui.ads.AdsComposeFragment
import ui.ads.AdsFragment
import adsui.AdsViewModel
import android.os.Build
import android.view.View
import androidx.lifecycle.viewModelScope
import animation.ScrollSpeedHolder
import birthday.BirthdayViewModel
import app.calendar2.CalendarEventLoader2
import app.calendar2.CalendarAccountRepository
import com.velrobex.calendar2u.data.model.NcCalendarAccount
import com.velrobex.calendardatamodel.model.event.NcCalendarEvent
import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile
import com.velrobex.yunolibrary.ui.base.ads.BaseAdsActivity
import com.velrobex.yunolibrary.ui.base.ads.BaseAdsComposeActivity
import com.velrobex.yunolibrary.ui.base.ads.BaseAdsNonMvvmActivity
import com.velrobex.yunolibrary.ui.base.iap.BaseIapActivity
import com.velrobex.yunolibrary.ui.base.iap.BaseIapAdsActivity
import com.velrobex.yunolibrary.ui.base.iap.BaseIapAdsComposeActivity
import dayview.DayViewModel
import interactive.InteractiveViewModel
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import logging.Logger2
import calendarscreen.CalendarViewModel
import monthview.MonthViewModel
import calendar.celldetail.NotesViewModel
import platform.Api34PlusImpl
import platform.MainActivity3
import app.calendar.data.CalendarRepository
import app.startup.SettingsRepository as AppSettingsViewModel
import state.StateHolder
import state.StateSnapshot
import util.ValuePair

/**
 * Collects the values of several flows; [id] selects what is done with each value for [target].
 */
class AdsFlowCollector(val target: Any?, val id: Int) : FlowCollector<Any?> {

   /**
    * Handles a new ads decision for the screen held in [target].
    */
   suspend fun collectAdsDecision(case: AdsShowDecision) {
      // Ids 4 to 7 each select one screen kind; every other id, including 8 as sent by emit, is
      // treated as a compose fragment.
      when (id) {
         4 -> collectShouldShowAds(case)
         5 -> collectComposeShouldShowAds(case)
         6 -> collectFragmentShouldShowAds(case)
         7 -> collectNonMvvmShouldShowAds(case)
         else -> collectComposeFragmentShouldShowAds(case)
      }
   }

   /**
    * Handles the MVVM activity case: it logs the decision, then redraws only when ads may be
    * requested.
    */
   private suspend fun collectShouldShowAds(case: AdsShowDecision) {
      val activity = target as BaseAdsActivity<*, *>
      val caseValue = "collectFlows ${activity.getLogTag()} viewModel.getShouldShowAdsFlow().collect { shouldShowAds -> $case"
      Logger2.log(caseValue)
      // When canRequestAds is false, only a log line is written and the decision is dropped, so
      // the ad slots keep whatever they showed before.
      val adsManager = AdsManager.getInstance(activity).canRequestAds(activity)
      if (adsManager) {
         // Every redraw in this class passes false for both trailing flags.
         activity.getAdsHelper().invalidateAdsDisplay(case, activity, false, false)
      } else {
         Logger2.log("collectFlows skipping invalidateAdsDisplay because canRequestAds is FALSE")
      }
   }

   private suspend fun collectComposeShouldShowAds(case: AdsShowDecision) {
      val activity = target as BaseAdsComposeActivity
      // The view model gets the decision before the gate below, so it is updated even when no
      // redraw follows.
      activity.getViewModel().onAdsDecision(case)

      Logger2.log("collectFlows shouldShowAds: $case, calling AdsUtil.getInstance().canRequestAds(Activity)")
      // The four consent store reads only feed log lines; whether to redraw rests solely on
      // canRequestAds.
      val consentStore = activity.getAdsHelper().consentStore as AdsConsentStore
      // runBlocking with an empty context runs the read on the calling thread and waits for its
      // result before continuing.
      val hasConsent = runBlocking(EmptyCoroutineContext) { consentStore.getUserHasConsentToReceiveAds() }
      Logger2.log("collectFlows getUserHasConsentToReceiveAds: $hasConsent")
      val hasPaid = (activity.getAdsHelper().consentStore as AdsConsentStore).getUserHasPaidToRemoveAds()
      Logger2.log("collectFlows getUserHasPaidToRemoveAds: $hasPaid")
      val accountStore = activity.getAdsHelper().consentStore as AdsConsentStore
      val hasAdsFreeAccount = runBlocking(EmptyCoroutineContext) { accountStore.getUserHasAdsFreeAccount() }
      Logger2.log("collectFlows getUserHasAdsFreeAccount: $hasAdsFreeAccount")
      val shouldShowAds = (activity.getAdsHelper().consentStore as AdsConsentStore).getShouldShowAds()
      Logger2.log("collectFlows getShouldShowAds: $shouldShowAds")
      val adsManager = AdsManager.getInstance(activity).canRequestAds(activity)
      if (adsManager) {
         activity.getAdsHelper().invalidateAdsDisplay(case, activity, false, false)
      } else {
         Logger2.log("collectFlows skipping invalidateAdsDisplay because canRequestAds is FALSE")
      }
   }

   private suspend fun collectFragmentShouldShowAds(case: AdsShowDecision) {
      val fragment = target as AdsFragment<*, *>
      val adsFragmentState =
         fragment.getViewModel() as AdsViewModel
      // The decision is stored on the view model before the gate, so it is kept whether or not ads
      // can be requested.
      adsFragmentState.shouldShowAds = case
      val adsManager = AdsManager.getInstance(fragment.requireActivity()).canRequestAds(fragment.requireActivity())
      if (adsManager) {
         // The helper is fetched from the manager on first use and kept on the fragment, so later
         // decisions reuse it; the non-null assertion below relies on this assignment.
         if (fragment.adsHelper == null) {
            fragment.adsHelper = AdsManager.getInstance(fragment.requireContext()).getAdsHelper()
         }
         fragment.adsHelper!!.invalidateAdsDisplay(case, fragment.requireActivity(), false, false)
      } else {
         Logger2.log("collectFlows skipping invalidateAdsDisplay because canRequestAds is FALSE")
      }
   }

   /**
    * Non-MVVM activities store the decision nowhere; they only pass the gate and redraw.
    */
   private suspend fun collectNonMvvmShouldShowAds(case: AdsShowDecision) {
      val activity = target as BaseAdsNonMvvmActivity
      val adsManager = AdsManager.getInstance(activity).canRequestAds(activity)
      if (adsManager) {
         activity.getAdsHelper().invalidateAdsDisplay(case, activity, false, false)
      } else {
         Logger2.log("collectFlows skipping invalidateAdsDisplay because canRequestAds is FALSE")
      }
   }

   private suspend fun collectComposeFragmentShouldShowAds(case: AdsShowDecision) {
      // Same steps as the plain fragment case, but for the compose fragment type.
      val fragment = target as AdsComposeFragment<*, *>
      val adsFragmentState =
         fragment.getViewModel() as AdsViewModel
      adsFragmentState.shouldShowAds = case
      val adsManager = AdsManager.getInstance(fragment.requireActivity()).canRequestAds(fragment.requireActivity())
      if (adsManager) {
         if (fragment.adsHelper == null) {
            fragment.adsHelper = AdsManager.getInstance(fragment.requireContext()).getAdsHelper()
         }
         fragment.adsHelper!!.invalidateAdsDisplay(case, fragment.requireActivity(), false, false)
      } else {
         Logger2.log("collectFlows skipping invalidateAdsDisplay because canRequestAds is FALSE")
      }
   }

   /**
    * Loads the events of the selected accounts, keeps only the latest result and publishes a
    * checksum of it.
    */
   @Suppress("UNCHECKED_CAST")
   suspend fun combineAccountsAndEvents(accounts: ValuePair) {
      // The pair must hold the account list first and a Number second; other contents make these
      // casts throw.
      val selectedAccountList = accounts.first as List<NcCalendarAccount>
      val lastEventListQueryTimestamp = (accounts.second as Number).toLong()
      for (account in selectedAccountList) {
         account.id.toString()
      }
      Logger2.log(
         "selectedAccountList: $selectedAccountList lastEventListQueryTimestamp timestamp: $lastEventListQueryTimestamp"
      )

      // This local shadows the target property, now typed as the repository whose lists are
      // updated below.
      val target = target as CalendarAccountRepository
      val accumulated = target.eventListAccumulatedFlatMap
      // Loading runs on the IO dispatcher, and this coroutine suspends until the list is returned.
      val events = withContext(Dispatchers.IO) {
         target.loadEvents(selectedAccountList)
      }
      accumulated.add(events)

      val target1 = target
      // Only one entry is dropped per call. For example, an accumulated list of [old] becomes
      // [old, new] after the add and then [new] after this removal.
      if (target1.eventListAccumulatedFlatMap.size > 1) {
         target1.eventListAccumulatedFlatMap.removeAt(0)
      }

      target1.eventListAccumulatedFlattened.update {
         // Reads the newest result; with nothing accumulated the list is empty and the published
         // checksum is 0.
         val list = (target1.eventListAccumulatedFlatMap.lastOrNull() as List<NcCalendarEvent>?)
            ?: emptyList()
         var checksum = 0L
         for (event in list) {
            // Each event adds its id, the hash codes of its title and description, and its display
            // color. That sum is then added to startDate / 13 and endDate / 7, both integer
            // divisions, so startDate 26 and endDate 14 contribute 2 and 2.
            val base = (event.eventId + event.title.hashCode() + event.description.hashCode()
                  + event.displayColor).toLong()
            val withStart = event.startDate / 13 + base
            checksum += event.endDate / 7 + withStart
         }
         checksum
      }
   }

   @Suppress("UNCHECKED_CAST")
   override suspend fun emit(value: Any?) {
      // Each branch casts value to the type its target expects; a value of the wrong type throws
      // before anything is changed.
      when (id) {
         0 -> (target as CalendarViewModel).onAdsDecision(value as AdsShowDecision)
         1 -> {
            (target as CalendarRepository).userProfile = value as UserProfile?
            // The stored profile's session token goes to the web service client after a start.
            val token = (value as UserProfile?)?.token
            // The web client's header and request body get the token only when it is non-empty. A
            // null profile still replaces userProfile but leaves the client's token as it was.
            if (!token.isNullOrEmpty()) ((target as CalendarRepository).apiHelper as app.calendar.data.remote.RemoteSettingsSourceImpl).let {
               it.apiHeader.apiToken = token
               it.requestHolder.requiredRequestBody.token = token
            }
         }
         2 -> (target as DayViewModel).onAdsDecision(value as AdsShowDecision)
         3 -> (target as MonthViewModel).onAdsDecision(value as AdsShowDecision)
         // Screens that gate redraws on ad permission share one path, split further by id there.
         4, 5, 6, 7, 8 -> collectAdsDecision(value as AdsShowDecision)
         9 -> combineAccountsAndEvents(value as ValuePair)
         10 -> {
            // For ids 10 to 12, a null map is ignored.
            val purchasesStateMap = value as Map<*, *>?
            if (purchasesStateMap != null) {
               (target as BaseIapActivity<*, *>).viewModel
               // A non-null purchase map always ends in a NullPointerException here.
               throw NullPointerException()
            }
         }
         11 -> {
            val purchasesStateMap = value as Map<*, *>?
            if (purchasesStateMap != null) {
               val iapHelper = target as BaseIapAdsActivity<*, *>
               // The map is logged once with the activity's log tag and once again before it is
               // stored.
               Logger2.log("collectFlows ${iapHelper.getLogTag()} iapHelper.getPurchasesStateFlow().collect -> $purchasesStateMap")
               val viewModel = iapHelper.viewModel as AppSettingsViewModel
               Logger2.log("updatePurchaseMap: $purchasesStateMap")
               // purchaseMap is set at once, while the callback is launched in the view model's
               // scope, so emit returns without waiting for it.
               viewModel.purchaseMap.update { purchasesStateMap }
               viewModel.viewModelScope.launch { viewModel.onPurchaseMapUpdated(purchasesStateMap) }
            }
         }
         12 -> {
            val purchasesStateMap = value as Map<*, *>?
            if (purchasesStateMap != null) {
               // The compose variant stores the map and launches the callback the same way, minus
               // the tagged log line.
               val viewModel = (target as BaseIapAdsComposeActivity<*>).getViewModel()
               Logger2.log("updatePurchaseMap: $purchasesStateMap")
               viewModel.purchaseMap.update { purchasesStateMap }
               viewModel.viewModelScope.launch { viewModel.onPurchaseMapUpdated(purchasesStateMap) }
            }
         }
         // Any Number is accepted and narrowed to Float for the speed state.
         13 -> (target as ScrollSpeedHolder).speedState.floatValue = (value as Number).toFloat()
         14 -> (target as NotesViewModel).onAdsDecision(value as AdsShowDecision)
         15 -> {
            val x = target as MainActivity3
            // Attaching only happens on API 34 and above; on older versions this id does nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
               Api34PlusImpl.attach(x.getController(), x.view as View)
            }
         }
         // A null snapshot is stored as given and replaces the previous one.
         16 -> (target as StateHolder).latest.set(value as StateSnapshot?)
         17 -> (target as BirthdayViewModel).onAdsDecision(value as AdsShowDecision)
         // Null values are sent as a placeholder symbol, since the channel cannot carry null.
         18 -> (target as ProducerScope<Any?>).send(value ?: fi.b_2.b)
         // The calendar events list's view model keeps the decision its screen received.
         19 -> (target as calendarevents.coroutine.CalendarEventsViewModel).onAdsDecision(value as AdsShowDecision)
         else -> {
            (target as InteractiveViewModel).shouldShowAds = value as AdsShowDecision
         }
      }
   }
}
