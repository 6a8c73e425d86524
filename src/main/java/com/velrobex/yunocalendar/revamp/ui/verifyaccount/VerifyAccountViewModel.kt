/*
 * Backs the account verification screen, holding the phone, the typed code and the countdown text
 * as observable values. startCountdown runs a 15-second countdown on a computation thread and
 * replaces any running one. verify sends the code through the data manager as a
 * CalendarRepository, then finishes the navigator activity with RESULT_OK or passes the error
 * message to showCodeError.
 */
package com.velrobex.yunocalendar.revamp.ui.verifyaccount

import android.app.Activity
import androidx.lifecycle.viewModelScope
import app.calendar.data.CalendarRepository
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import k4.n_2
import qz.SchedulerProvider
import ro.BaseVerifyViewModel
import wn.DataManager
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

class VerifyAccountViewModel(
    dataManager: DataManager,
    schedulePvder: SchedulerProvider
) : BaseVerifyViewModel(dataManager, schedulePvder) {
    companion object

    var verificationCode: String? = null
    var isResending = false
        private set
    var isVerified = false
        private set
    private var timerSubscription: Disposable? = null
    val phone = n_2("")
    val otpCode = n_2("")
    val countdownText = n_2("0")
    /**
     * Cold interval emitting 0, 1, 2 and so on each second; each subscription starts its own count
     * from 0.
     */
    private val countdownTimer = Observable.interval(1000, TimeUnit.MILLISECONDS, Schedulers.computation())
    private var countdownSeconds = 0
    /**
     * Stop signal for the timer, replaced on each startCountdown so only the newest timer listens
     * to it.
     */
    private var disposables: PublishSubject<Any> = PublishSubject.create()

    init {
        setLoading(false)
        setActive(true)
    }

    internal fun startCountdown() {
        // Disposing the previous subscription keeps two timers from posting to countdownText at
        // once.
        timerSubscription?.dispose()
        // With take(15), ticks 0 to 14 pass: tick 0 posts 15-1-0 = 14 and tick 14 posts 0, after
        // 15 is posted right away.
        countdownSeconds = 15
        countdownText.postValue(countdownSeconds.toString())
        disposables = PublishSubject.create()

        // Ticks once per second until the stop subject emits
        val timerSubscription =
            countdownTimer
                .takeUntil(disposables)
                .take(countdownSeconds.toLong())
                .subscribe({ tick ->
                    countdownText.postValue("${countdownSeconds - 1 - tick}")
                }, { })

        // Kept so the next startCountdown can dispose it.
        this.timerSubscription = timerSubscription
    }

    /**
     * Sends the code typed ([otpCode]) for [email]. Once the web service accepts it the account is
     * verified and the screen closes with RESULT_OK; a refusal shows its message on the screen.
     */
    fun verify(email: String) {
        viewModelScope.launch {
            try {
                (dataManager as CalendarRepository).verifyAccount(email, otpCode.value.orEmpty().trim())
                // Set only when verifyAccount returns without throwing.
                isVerified = true
                (navigator as Activity?)?.let {
                    // The result is set before finish so the calling screen receives it.
                    it.setResult(Activity.RESULT_OK)
                    it.finish()
                }
            } catch (e: Exception) {
                (navigator as VerifyAccountActivity?)?.showCodeError(e.message)
            }
        }
    }
}
