/*
 * Runs the app's daily reminder pass as a WorkManager coroutine job and re-arms the exact alarm
 * that starts the next pass. doWork reads the optional "source" input, skips runs that already
 * happened today or come before the reminder hour, and refreshes the calendar data when no source
 * is given. It then switches string resources to the stored locale and scans the next 31 days for
 * festival, note and birthday reminders, posting each one through showNotification. Every branch
 * except the early daily skips ends with scheduleAlarm, so the alarm keeps firing. dataManager is
 * a lateinit field and must be set before doWork runs.
 */
package com.velrobex.yunocalendar.job

import alarm.AlarmHelper
import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.o_2
import com.joanzapata.iconify.IconDrawable
import com.joanzapata.iconify.fonts.MaterialCommunityIcons
import com.velrobex.calendardatamodel.model.CalCell
import com.velrobex.calendardatamodel.model.FestDay
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.model.Region
import com.velrobex.yunocalendar.receiver.CheckReminderAlarmReceiver
import com.velrobex.yunocalendar.revamp.data.local.prefs.model.ReminderSettingsPreferences
import com.velrobex.yunocalendar.revamp.ui.splash.SplashActivity
import data.DataManager
import dates.DateHelper
import helpers.FestiveNameHelper
import helpers.PushTopicHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import notification.NotificationHelper
import app.calendar.util.PrefsUtils as PrefsHelper
import restriction.UnusedAppRestrictions
import utils.Utils
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.concurrent.atomic.AtomicInteger

class CheckReminderWorker(
    val context: Context,
    workerParams: WorkerParameters
): CoroutineWorker(context, workerParams) {

    companion object {
        private val notificationIdCounter = AtomicInteger((System.currentTimeMillis() % 720000000).toInt())
    }

    /**
     * Must be assigned before doWork runs; every method below reads settings, dates and calendar
     * data through it.
     */
    lateinit var dataManager: DataManager

    /**
     * Character budget for the note text in one notification; notifyCalendarNotes cuts longer text
     * and adds an ellipsis.
     */
    val maxNotesLength = 900

    /**
     * The "source" value picks the path. "scheduleAlarm" only re-arms the alarm. "test" skips the
     * once-per-day checks. "fcm" skips the push topic resubscribe. With no source at all, calendar
     * data is refreshed and reminders use the plain titles. Any source, including an unknown one,
     * makes the notify methods get isReminder = false, which prefixes titles with the
     * besides_being_a_festival_day string.
     */
    override suspend fun doWork(): Result {
        Utils.printLog("onRunJob")
        // The three flags below are mutually exclusive: each one is checked only when the ones
        // before it are false, and matching ignores case.
        val hasSourceTag = inputData.keyValueMap.containsKey("source")
        val sourceStr = if (hasSourceTag) inputData.getString("source") else null
        val hasTestSourceTag = !TextUtils.isEmpty(sourceStr) && sourceStr.equals("test", ignoreCase = true)
        val hasFirebaseMessagingTag = !hasTestSourceTag && !TextUtils.isEmpty(sourceStr) && sourceStr.equals("fcm", ignoreCase = true)
        val hasScheduleAlarmTag = !hasTestSourceTag && !hasFirebaseMessagingTag && !TextUtils.isEmpty(sourceStr) && sourceStr.equals("scheduleAlarm", ignoreCase = true)

        val settings = dataManager.getReminderSettings()

        // Returns before the daily bookkeeping, so a scheduleAlarm run never updates
        // CheckReminderLastRunTime and never posts reminders.
        if (hasScheduleAlarmTag) {
            scheduleAlarm(settings)
            return Result.success()
        }

        if (!hasTestSourceTag) {
            // Holds the time of the last run that got past both gates below; 0 when never stored,
            // which resolves to a date far in the past and so never matches today.
            val lastTimeChecked = PrefsHelper.getLong(context, "CheckReminderLastRunTime")

            val reminderTime = settings.getReminderTime()

            val today = Calendar.getInstance()
            val lastCheckCal = Calendar.getInstance()
            lastCheckCal.setTimeInMillis(lastTimeChecked)

            // Same calendar day means the reminders were already sent today. Both year and day of
            // year are compared, so the same day number in another year does not count.
            if (today[Calendar.YEAR] == lastCheckCal[Calendar.YEAR] && today[Calendar.DAY_OF_YEAR] == lastCheckCal[Calendar.DAY_OF_YEAR]) {
                return Result.success()
            }

            // The reminder time is compared as an hour of day. For example, with reminderTime 9,
            // runs at 8:59 exit here, and the first run at 9:00 or later goes on.
            if (today[Calendar.HOUR_OF_DAY] < reminderTime) {
                return Result.success()
            }

            // Stored only after both gates pass, so each later non-test run on the same day stops
            // at the same-day check.
            PrefsHelper.putLong(
                context,
                "CheckReminderLastRunTime",
                System.currentTimeMillis()
            )

            if (!hasFirebaseMessagingTag) {
                // Only the hour is replaced here, so this calendar keeps the current minutes and
                // seconds. timeDiff therefore comes out as whole hours between now and the
                // reminder hour. For example, with reminder hour 9 at 9:40 the diff is about 0 and
                // nothing happens; at 10:05 it is about one hour, so the topic subscription is
                // renewed.
                val scheduledTimeCal = Calendar.getInstance()
                scheduledTimeCal[Calendar.HOUR_OF_DAY] = settings.getReminderTime()
                val timeDiff = System.currentTimeMillis() - scheduledTimeCal.timeInMillis
                //set tolerance to 15 mins
                if (timeDiff > 15 * 60 * 1000) {
                    val pushTopic = dataManager.getPushTopic()
                    PushTopicHelper.subscribe(context, pushTopic, settings.getReminderTime(), true)
                    SubscribePushNotificationGeneralTopicWorker.enqueue(context)
                }
            }

        }

        //attempt to check and update calendar data to latest version
        if (!hasSourceTag) {
            // Only a run with no source refreshes calendar data. It runs before the lookups below
            // so that they see the newest data.
            checkAndUpdateCalendarData()
        }

        //set locale for string resources.
        val locale = dataManager.getLocale()
        val config = context.resources.configuration
        config.locale = locale
        val resources = context.resources
        val dm = resources.displayMetrics
        resources.updateConfiguration(config, dm)

        val region = dataManager.getRegion()

        // Each loop covers today (0) through 30 days ahead. The per-day flow decides whether that
        // offset is a reminder day, and only its first emitted value is used. Festivals, notes and
        // birthdays are posted in that order, and birthdays also need their own setting.
        if (settings.getReminderEnabled()) {
            for (daysAhead in 0 until 31) {
                if (dataManager.isFestivalReminderDay(daysAhead).first()) {
                    // daysAhead == 0 lets notifyFestivals retry once for today when the calendar
                    // cell is not yet available.
                    notifyFestivals(daysAhead, region, settings, !hasSourceTag, daysAhead == 0)
                }
            }
            for (daysAhead in 0 until 31) {
                if (dataManager.isNotesReminderDay(daysAhead).first()) {
                    notifyCalendarNotes(daysAhead, !hasSourceTag)
                }
            }
            if (settings.getReminderBirthdays()) {
                for (daysAhead in 0 until 31) {
                    if (dataManager.isBirthdayReminderDay(daysAhead).first()) {
                        notifyBirthdays(daysAhead, !hasSourceTag)
                    }
                }
            }
        }

        // Runs even when reminders are disabled, so the inactivity warning does not depend on the
        // reminder settings.
        showUnusedAppRestrictionWarning()

        // Re-arms the alarm at the end of every non-skipped run; the two early daily skips return
        // before this.
        scheduleAlarm(settings)
        return Result.success()
    }

    /**
     * Skips when the stored last active time is under or exactly one hour old (3,600,000 ms). A
     * stored 0 means no time was recorded and never skips. When a version check is due, a
     * non-blank version is downloaded and the method returns. Otherwise the worker loads local
     * data if present, or copies the bundled data and refreshes. Any exception in the check path
     * is printed and swallowed, so doWork goes on with whatever data is loaded.
     */
    suspend fun checkAndUpdateCalendarData() {
        val currentTime = System.currentTimeMillis()
        val lastTimeChecked = dataManager.getLastActiveTime()

        //skip when the stored time is less than one hour ago
        if (lastTimeChecked != 0L && currentTime - lastTimeChecked <= 1 * 60 * 60 * 1000) {
            Utils.printLog("checkAndUpdateCalendarDataVersion skipped.")
            return
        }
        Utils.printLog("checkAndUpdateCalendarDataVersion")
        if (dataManager.shouldCheckCalendarDataVersion()) {
            try {
                val version = dataManager.fetchCalendarDataVersion(false)
                // A null or blank version falls through to the local or bundled data below instead
                // of downloading.
                if (!version.isNullOrBlank()) {
                    dataManager.downloadCalendarData(version)
                    Utils.printLog("Downloaded calendar data version: $version")
                    return
                }
                if (dataManager.hasLocalCalendarData()) {
                    dataManager.loadLocalCalendarData()
                } else {
                    dataManager.copyBundledCalendarData()
                    dataManager.refreshCalendarData()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // Same fallback as above, used when no version check is due.
            if (dataManager.hasLocalCalendarData()) {
                dataManager.loadLocalCalendarData()
            } else {
                dataManager.copyBundledCalendarData()
                dataManager.refreshCalendarData()
            }
        }
    }

    /**
     * Arms one exact wakeup that fires CheckReminderAlarmReceiver. The target is chosen from the
     * current hour and aims at or just before the reminder hour. Example with reminder hour 9: at
     * hour 9 or later the alarm is tomorrow 7:00:20; at hour 8 it is 9:00:20 today; at hour 7 it
     * is 8:00:20; before 7 it is 7:00:20 today.
     */
    fun scheduleAlarm(preferences: ReminderSettingsPreferences) {

        val reminderHour = preferences.getReminderTime()
        val reminderHourTwoB4 = reminderHour - 2
        val alarmIntent = Intent(context, CheckReminderAlarmReceiver::class.java)
        // The fixed request code with FLAG_UPDATE_CURRENT makes every call refer to the same
        // PendingIntent, so the cancel below removes any alarm set earlier and only one stays
        // pending.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            123451,
            alarmIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )

        // Get the AlarmManager service
        val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        am.cancel(pendingIntent)

        val nowCal = Calendar.getInstance()
        val reminderCal = Calendar.getInstance()
        // Seconds are set to 20 and minutes to 0, so the alarm lands 20 seconds past the chosen
        // hour.
        reminderCal[Calendar.SECOND] = 20
        reminderCal[Calendar.MINUTE] = 0

        // The condition means the current hour is at or past the reminder hour, so today's window
        // is over and the alarm moves to the next day.
        if (nowCal[Calendar.HOUR_OF_DAY] > reminderHour - 1) {
            reminderCal.add(Calendar.DAY_OF_MONTH, 1)
            reminderCal[Calendar.HOUR_OF_DAY] = reminderHourTwoB4
        } else if (nowCal[Calendar.HOUR_OF_DAY] > reminderHourTwoB4) {
            reminderCal[Calendar.HOUR_OF_DAY] = reminderHour
        } else if (nowCal[Calendar.HOUR_OF_DAY] == reminderHourTwoB4) {
            reminderCal[Calendar.HOUR_OF_DAY] = reminderHour - 1 //1 hr before the actual time
        } else {
            reminderCal[Calendar.HOUR_OF_DAY] = reminderHourTwoB4
        }

        // From API 23 (M), the alarm goes through AlarmHelper's exact allow-while-idle path; older
        // releases use setExact with RTC_WAKEUP.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AlarmHelper.setExactAndAllowWhileIdle(
                am,
                reminderCal.timeInMillis,
                pendingIntent
            )
        } else {
            am.setExact(AlarmManager.RTC_WAKEUP, reminderCal.timeInMillis, pendingIntent)
        }
    }

    /**
     * Builds the body text from daysAhead (today, tomorrow, or the formatted days-later string
     * with the count) followed by a space and the birthday content. It posts the result with the
     * birthday image, which showNotification also uses as the large icon.
     */
    @SuppressLint("StringFormatInvalid")
    fun showBirthdayNotification(
        title: String,
        content: String?,
        daysAhead: Int,
        notificationId: Int,
        action: String?
    ) {
        when (daysAhead) {
            0 -> showNotification(
                title,
                context.getString(R.string.notification_today_is) + " " + content,
                R.drawable.smallbirthday,
                notificationId,
                action
            )
            1 -> showNotification(
                title,
                context.getString(R.string.notification_tomorrow_is) + " " + content,
                R.drawable.smallbirthday,
                notificationId,
                action
            )
            else -> showNotification(
                title,
                context.getString(R.string.notification_days_later_is, daysAhead) + " " + content,
                R.drawable.smallbirthday,
                notificationId,
                action
            )
        }
    }


    /**
     * Posts one notification on the NotificationHelper channel. A smallIconId of 0 falls back to
     * the round launcher image. That resource is decoded as the large icon, while the status bar
     * icon is always ic_new_stat_icon_version. Empty title or content is left unset, and non-empty
     * content is also shown as expandable big text. Tapping opens SplashActivity with the action
     * as both intent action and "dateKey" extra.
     */
    fun showNotification(
        title: String,
        content: String?,
        smallIconId: Int,
        notificationId: Int,
        action: String?
    ) {
        val helper = NotificationHelper(context)

        var smallIcon = smallIconId

        // getIdentifier returns 0 for a missing festival image, and lunar reminders pass 0
        // directly, so both end up with the launcher image.
        if (smallIcon == 0) {
            smallIcon = R.mipmap.ic_launcher_round
        }

        val largeIcon = BitmapFactory.decodeResource(
            helper.applicationContext.resources,
            smallIcon
        )

        val builder = NotificationCompat.Builder(
            helper,
            NotificationHelper.getChannelId(helper.applicationContext)
        )

        builder.setSmallIcon(R.drawable.ic_new_stat_icon_version)
        builder.setLargeIcon(largeIcon)

        if (!TextUtils.isEmpty(title)) {
            builder.setContentTitle(title)
        }
        if (!TextUtils.isEmpty(content)) {
            builder.setContentText(content)
            val textStyle = NotificationCompat.BigTextStyle()
            textStyle.bigText(content)
            builder.setStyle(textStyle)
        }

        // On API 26 (O) and later, the channel is created before building, and sound and vibration
        // come from the channel. Older releases set them on the notification itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            helper.createNotificationChannel()
            builder.setChannelId(NotificationHelper.getChannelId(helper.applicationContext))
            builder.setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
        } else {
            builder.setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_VIBRATE or Notification.DEFAULT_LIGHTS)
        }
        builder.setAutoCancel(true)
        val resultIntent = Intent(helper, SplashActivity::class.java)
        resultIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        if (!TextUtils.isEmpty(action)) {
            resultIntent.putExtra("dateKey", action)
            resultIntent.action = action
        }
        // notificationId is also the request code. Different reminders therefore keep separate
        // PendingIntents, while a repost with the same id replaces the extras through
        // FLAG_UPDATE_CURRENT.
        val resultPendingIntent = PendingIntent.getActivity(
            helper,
            notificationId,
            resultIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
        builder.setContentIntent(resultPendingIntent)


        val newNotification = builder.build()
        val manager = helper.getManager()
        // The same id replaces an existing notification. Because callers derive ids from hashes of
        // the date and text, a repeated run updates a reminder instead of stacking a copy.
        manager.notify(notificationId, newNotification)

    }

    /**
     * Looks up birthdays for the date daysAhead days from now and posts one notification per
     * entry. The date text and the yyyyMMdd action are the same for every entry. The id hashes
     * action + " + " + content, so two entries with the same date and content share one
     * notification.
     */
    suspend fun notifyBirthdays(daysAhead: Int, isReminder: Boolean) {
        val cal = Calendar.getInstance()
        cal.add(Calendar.DATE, daysAhead)

        val birthdays = dataManager.getBirthdays(cal)

        if (!birthdays.isNullOrEmpty()) {
            for (birthday in birthdays) {
                dataManager.getAlternateLuna()
                val dateText = o_2.z(
                    context,
                    cal.time,
                    dataManager.getLocale(), false
                )
                // The action is the birthday's date as yyyyMMdd in the system zone;
                // showNotification attaches it so that tapping can open that date.
                val action =
                    DateHelper.getBirthdayDate(birthday).format(
                        DateTimeFormatter.ofPattern("yyyyMMdd")
                            .withZone(
                                ZoneId.systemDefault()
                            )
                    )

                // isReminder is true only for runs without a source; other runs use the
                // besides_being_a_festival_day prefix in the title.
                if (isReminder) {
                    showBirthdayNotification(
                        context.getString(R.string.notification_birthday_of) + ": " + dateText,
                        birthday.content,
                        daysAhead,
                        (action + " + " + birthday.content).hashCode(),
                        action
                    )
                } else {
                    val htmlTitle =
                        context.getString(R.string.besides_being_a_festival_day) + " " + context.getString(
                            R.string.notification_birthday_of
                        ) + ": " + dateText
                    showBirthdayNotification(
                        htmlTitle,
                        birthday.content,
                        daysAhead,
                        (action + " + " + birthday.content).hashCode(),
                        action
                    )
                }
            }
        }
    }

    /**
     * Posts at most one notification for the notes of the date daysAhead days from now, and only
     * when the notes are non-blank and their reminder is enabled. Notes are stored as one string
     * split on "|". Entries are trimmed and empty ones dropped, so "a| |b" gives two notes.
     */
    suspend fun notifyCalendarNotes(daysAhead: Int, isReminder: Boolean) {
        val cal = Calendar.getInstance()
        cal.add(Calendar.DATE, daysAhead)

        val calendarNotesEntity = dataManager.getCalendarNotes(cal)
        val notes = calendarNotesEntity.notes

        if (!notes.isNullOrBlank() && calendarNotesEntity.isReminderEnabled) {
            dataManager.getAlternateLuna()
            val dateText = o_2.z(
                context,
                cal.time,
                dataManager.getLocale(), false
            )
            val splitNotes = notes.split("|").map { note ->
                note.trim()
            }.filter { note ->
                !note.isEmpty()
            }

            if (splitNotes.isNotEmpty()) {
                var combinedNotes: String
                // A single note is kept whole up to 900 characters. Longer text keeps 899
                // characters when its length is odd and 900 when even, then gets an ellipsis.
                if (splitNotes.size == 1) {
                    combinedNotes = if (splitNotes[0].length > maxNotesLength) {
                        if (splitNotes[0].length % 2 == 1) {
                            splitNotes[0].take(maxNotesLength - 1) + "…"
                        } else {
                            splitNotes[0].take(maxNotesLength) + "…"
                        }
                    } else {
                        splitNotes[0]
                    }
                } else {
                    val combinedNotesStringBuilder = StringBuilder()
                    var count = 0
                    // Each appended note adds "\n• " plus its text, and appending stops once the
                    // text passes 900 characters. For example, three notes of 400 characters give
                    // 403, 806 and 1209 characters, with count 3.
                    while (combinedNotesStringBuilder.length <= maxNotesLength && count < splitNotes.size) {
                        combinedNotesStringBuilder.append("\n").append("• ").append(splitNotes[count])
                        count++
                    }
                    // The cut point allows 4 extra characters per appended note. In the three-note
                    // example, 1209 is over 912, so the text is cut to 912 and an ellipsis is
                    // added.
                    if (combinedNotesStringBuilder.length > maxNotesLength + count * 4) {
                        combinedNotesStringBuilder.delete(
                            maxNotesLength + count * 4,
                            combinedNotesStringBuilder.length
                        )
                        combinedNotesStringBuilder.append("…")
                    }
                    combinedNotes = combinedNotesStringBuilder.toString()

                    // Notes that were not appended are counted in a trailing line. For example,
                    // five notes with three shown add a line built from the
                    // previous_year_more_reminder string with 2.
                    if (count < splitNotes.size) {
                        val remainingCount = splitNotes.size - count
                        combinedNotes += "\n" + context.getString(
                            R.string.previous_year_more_reminder,
                            remainingCount
                        )
                    }
                }
                val combinedTitle = if (isReminder) {
                    context.getString(R.string.notification_reminder_of) + ": " + dateText
                } else {
                    context.getString(R.string.besides_being_a_festival_day) + " " + context.getString(
                        R.string.notification_reminder_of
                    ) + ": " + dateText
                }
                val action = calendarNotesEntity.dateKey
                // The id hashes the date key with the final text, so a change in the notes gives a
                // new id and posts a new notification.
                val notificationCode = (calendarNotesEntity.dateKey + combinedNotes).hashCode()

                // Today and tomorrow use their own strings; any other offset passes daysAhead and
                // the notes to the few-days string.
                when (daysAhead) {
                    0 -> {
                        showNotification(
                            combinedTitle,
                            context.getString(R.string.calendar_notes_due_today, combinedNotes),
                            R.mipmap.ic_launcher_round,
                            notificationCode,
                            action
                        )
                    }
                    1 -> {
                        showNotification(
                            combinedTitle,
                            context.getString(R.string.calendar_notes_due_tomorrow, combinedNotes),
                            R.mipmap.ic_launcher_round,
                            notificationCode,
                            action
                        )
                    }
                    else -> {
                        showNotification(
                            combinedTitle,
                            context.getString(
                                R.string.calendar_notes_due_few_days,
                                daysAhead,
                                combinedNotes
                            ),
                            R.mipmap.ic_launcher_round,
                            notificationCode,
                            action
                        )
                    }
                }
            }


        }
    }

    /**
     * Loads the calendar cell for the target date on the IO dispatcher, then posts one
     * notification for each festival that passes the reminder settings, plus one for the Chinese
     * lunar 1st or 15th. The action is the cell's date as zero-padded yyyyMMdd; month 3, day 7
     * become "03" and "07" after the year. When the cell is null and isToday is set, it waits 10
     * seconds and calls itself once with isToday false, so there is never a second retry.
     */
    suspend fun notifyFestivals(
        daysAhead: Int,
        region: Region?,
        preferences: ReminderSettingsPreferences,
        isReminder: Boolean,
        isToday: Boolean
    ) {
        val calCell: CalCell? = withContext(Dispatchers.IO) {
            val cal = Calendar.getInstance()
            cal.add(Calendar.DATE, daysAhead)
            dataManager.getCalCell(cal)
        }

        if (calCell != null) {
            // A null festival list is treated as empty, so the lunar check below still runs.
            val festDays = calCell.festDays ?: emptyList<FestDay>()

            val mDayStr = calCell.month.toString()
            val mStr =
                if (mDayStr.length < 2) "0$mDayStr" else mDayStr
            val dDayStr = calCell.day.toString()
            val dStr =
                if (dDayStr.length < 2) "0$dDayStr" else dDayStr
            val action = calCell.year.toString() + mStr + dStr


            val alternateLuna = dataManager.getAlternateLuna()

            for (festDay in festDays) {

                // Public and optional holidays go through the holiday setting first. When one is
                // posted here, continue skips the culture switch below, so the same festival is
                // not posted twice. If the holiday setting is off or the region does not match,
                // the festival still falls through to the culture switch.
                if (festDay.isPublicHoliday || festDay.isOptionalHoliday) {
                    if (preferences.getReminderHolidays()) {

                        // regional holidays are only filtered when a region filter is given
                        val regionFilter = preferences.getReminderRegionsOfInterest()
                        // National holidays and an empty filter always pass. Otherwise, any
                        // comma-separated region key must be in the filter. For example, keys
                        // "A,B" with filter containing "B" match; a null key string gives no keys
                        // and fails.
                        val inRegionOfInterest = if (regionFilter.isNotEmpty() && !festDay.isNationalHoliday) {
                            val regionsOfInterest = preferences.getReminderRegionsOfInterest()
                            val regionKeys = festDay.regionKeys?.split(",".toRegex())?.toTypedArray() ?: arrayOf()
                            regionKeys.any { regionKey -> regionsOfInterest.contains(regionKey) }
                        } else {
                            true
                        }

                        if (inRegionOfInterest) {
                            // getIdentifier returns 0 when no drawable of that name exists, and
                            // showNotification then uses the launcher image.
                            val imageResource = context.resources.getIdentifier(
                                festDay.getImageName(),
                                "drawable",
                                context.packageName
                            )

                            if (isReminder) {
                                val displayText = FestiveNameHelper.getFestiveName(festDay, alternateLuna)
                                showFestivalNotification(daysAhead, imageResource, festDayHash(festDay), displayText, action)

                            } else {
                                val htmlTitle =
                                    context.getString(R.string.besides_being_a_festival_day) + " " + FestiveNameHelper.getFestiveName(
                                        festDay,
                                        alternateLuna
                                    )
                                val htmlText = FestiveNameHelper.getFestiveName(
                                    festDay,
                                    alternateLuna
                                )
                                showFestivalNotificationWithTitle(
                                    daysAhead,
                                    htmlTitle,
                                    htmlText,
                                    imageResource,
                                    action,
                                    festDayHash(festDay)
                                )
                            }
                            continue
                        }
                    }
                }

                // Each culture branch below repeats the same steps behind its own setting: resolve
                // the festival image, then post with the plain or the besides-prefixed title.
                // Culture codes without a branch get no notification.
                when (festDay.culture) {
                    // Christian
                    2 -> if (preferences.getReminderChristianFestivals()) {

                        val imgRes = context.resources.getIdentifier(
                            festDay.getImageName(),
                            "drawable",
                            context.packageName
                        )

                        if (isReminder) {
                            val displayText = FestiveNameHelper.getFestiveName(festDay, alternateLuna)
                            showFestivalNotification(daysAhead, imgRes, festDayHash(festDay), displayText, action)
                        } else {
                            val htmlTitle =
                                context.getString(R.string.besides_being_a_festival_day) + " " + FestiveNameHelper.getFestiveName(
                                    festDay, alternateLuna
                                )
                            val htmlText = FestiveNameHelper.getFestiveName(festDay, alternateLuna)

                            showFestivalNotificationWithTitle(
                                daysAhead,
                                htmlTitle,
                                htmlText,
                                imgRes,
                                action,
                                festDayHash(festDay)
                            )
                        }
                    }
                    // Buddhist / Taoist
                    3 -> if (preferences.getReminderBuddhistTaoistFestivals()) {

                        val imgRes = context.resources.getIdentifier(
                            festDay.getImageName(),
                            "drawable",
                            context.packageName
                        )

                        if (isReminder) {
                            val displayText = FestiveNameHelper.getFestiveName(festDay, alternateLuna)
                            showFestivalNotification(daysAhead, imgRes, festDayHash(festDay), displayText, action)
                        } else {
                            val htmlTitle =
                                context.getString(R.string.besides_being_a_festival_day) + " " + FestiveNameHelper.getFestiveName(
                                    festDay, alternateLuna
                                )
                            val htmlText = FestiveNameHelper.getFestiveName(festDay, alternateLuna)

                            showFestivalNotificationWithTitle(
                                daysAhead,
                                htmlTitle,
                                htmlText,
                                imgRes,
                                action,
                                festDayHash(festDay)
                            )
                        }
                    }
                    // Korean
                    4 -> if (preferences.getReminderKoreanFestivals()) {

                        val imgRes = context.resources.getIdentifier(
                            festDay.getImageName(),
                            "drawable",
                            context.packageName
                        )

                        if (isReminder) {
                            val displayText = FestiveNameHelper.getFestiveName(festDay, alternateLuna)
                            showFestivalNotification(daysAhead, imgRes, festDayHash(festDay), displayText, action)
                        } else {
                            val htmlTitle =
                                context.getString(R.string.besides_being_a_festival_day) + " " + FestiveNameHelper.getFestiveName(
                                    festDay, alternateLuna
                                )
                            val htmlText = FestiveNameHelper.getFestiveName(festDay, alternateLuna)

                            showFestivalNotificationWithTitle(
                                daysAhead,
                                htmlTitle,
                                htmlText,
                                imgRes,
                                action,
                                festDayHash(festDay)
                            )
                        }
                    }
                    // Muslim
                    5 -> if (preferences.getReminderMuslimFestivals()) {

                        val imgRes = context.resources.getIdentifier(
                            festDay.getImageName(),
                            "drawable",
                            context.packageName
                        )

                        if (isReminder) {
                            val displayText = FestiveNameHelper.getFestiveName(festDay, alternateLuna)
                            showFestivalNotification(daysAhead, imgRes, festDayHash(festDay), displayText, action)
                        } else {
                            val htmlTitle =
                                context.getString(R.string.besides_being_a_festival_day) + " " + FestiveNameHelper.getFestiveName(
                                    festDay, alternateLuna
                                )
                            val htmlText = FestiveNameHelper.getFestiveName(festDay, alternateLuna)

                            showFestivalNotificationWithTitle(
                                daysAhead,
                                htmlTitle,
                                htmlText,
                                imgRes,
                                action,
                                festDayHash(festDay)
                            )
                        }
                    }
                    // Hindu
                    6 -> if (preferences.getReminderHinduFestivals()) {

                        val imgRes = context.resources.getIdentifier(
                            festDay.getImageName(),
                            "drawable",
                            context.packageName
                        )

                        if (isReminder) {
                            val displayText = FestiveNameHelper.getFestiveName(festDay, alternateLuna)
                            showFestivalNotification(daysAhead, imgRes, festDayHash(festDay), displayText, action)
                        } else {
                            val htmlTitle =
                                context.getString(R.string.besides_being_a_festival_day) + " " + FestiveNameHelper.getFestiveName(
                                    festDay, alternateLuna
                                )
                            val htmlText = FestiveNameHelper.getFestiveName(festDay, alternateLuna)

                            showFestivalNotificationWithTitle(
                                daysAhead,
                                htmlTitle,
                                htmlText,
                                imgRes,
                                action,
                                festDayHash(festDay)
                            )
                        }
                    }
                    // Sikh
                    9 -> if (preferences.getReminderSikhFestivals()) {

                        val imgRes = context.resources.getIdentifier(
                            festDay.getImageName(),
                            "drawable",
                            context.packageName
                        )

                        if (isReminder) {
                            val displayText = FestiveNameHelper.getFestiveName(festDay, alternateLuna)
                            showFestivalNotification(daysAhead, imgRes, festDayHash(festDay), displayText, action)
                        } else {
                            val htmlTitle =
                                context.getString(R.string.besides_being_a_festival_day) + " " + FestiveNameHelper.getFestiveName(
                                    festDay, alternateLuna
                                )
                            val htmlText = FestiveNameHelper.getFestiveName(festDay, alternateLuna)

                            showFestivalNotificationWithTitle(
                                daysAhead,
                                htmlTitle,
                                htmlText,
                                imgRes,
                                action,
                                festDayHash(festDay)
                            )
                        }
                    }

                    // Tamil
                    10 -> if (preferences.getReminderTamilFestivals()) {

                        val imgRes = context.resources.getIdentifier(
                            festDay.getImageName(),
                            "drawable",
                            context.packageName
                        )

                        if (isReminder) {
                            val displayText = FestiveNameHelper.getFestiveName(festDay, alternateLuna)
                            showFestivalNotification(daysAhead, imgRes, festDayHash(festDay), displayText, action)
                        } else {
                            val htmlTitle =
                                context.getString(R.string.besides_being_a_festival_day) + " " + FestiveNameHelper.getFestiveName(
                                    festDay, alternateLuna
                                )
                            val htmlText = FestiveNameHelper.getFestiveName(festDay, alternateLuna)

                            showFestivalNotificationWithTitle(
                                daysAhead,
                                htmlTitle,
                                htmlText,
                                imgRes,
                                action,
                                festDayHash(festDay)
                            )
                        }
                    }
                }

            }

            // Day 1 and day 15 of the lunar month are posted under their own setting, whether or
            // not the cell has festivals. The id is the hash of the lunar date object.
            if (calCell.chineseLunarDate != null) {
                val cLunarDate = calCell.chineseLunarDate
                if (cLunarDate.intLunarDayOfMonth == 1 || cLunarDate.intLunarDayOfMonth == 15) {
                    if (preferences.getReminderChineseFirstNFifteen()) {

                        if (isReminder) {
                            val displayText = calCell.chineseLunarDate.displayText ?: ""
                            showFestivalNotification(
                                daysAhead,
                                0,
                                calCell.chineseLunarDate.hashCode(),
                                displayText,
                                action
                            )

                        } else {
                            val htmlTitle =
                                context.getString(R.string.besides_being_a_festival_day) + " " + context.getString(
                                    R.string.chinese_lunar_y
                                )
                            val htmlText = calCell.chineseLunarDate.displayText ?: ""
                            showFestivalNotificationWithTitle(
                                daysAhead,
                                htmlTitle,
                                htmlText,
                                0,
                                action,
                                calCell.chineseLunarDate.hashCode()
                            )

                        }
                    }
                }
            }
        } else if (isToday) {
            // calendar data may not be ready yet, retry once
            delay(10000)
            notifyFestivals(daysAhead, region, preferences, isReminder, false)
        }
    }

    /**
     * The festival's own hashCode is the notification id, so ids stay stable across runs only as
     * far as FestDay.hashCode stays stable for equal data.
     */
    fun festDayHash(festDay: FestDay): Int {
        return festDay.hashCode()
    }

    /**
     * The festival name is both the notification title and the argument to the body format. Today
     * and tomorrow use their own strings; other offsets also pass daysAhead.
     */
    @SuppressLint("StringFormatInvalid")
    fun showFestivalNotification(
        daysAhead: Int,
        smallIcon: Int,
        notificationId: Int,
        displayText: String,
        action: String
    ) {
        val text = when (daysAhead) {
            0 -> context.getString(R.string.notification_today_is_something, displayText)
            1 -> context.getString(R.string.notification_tomorrow_is_something, displayText)
            else -> context.getString(
                R.string.notification_days_later_is_something,
                daysAhead,
                displayText
            )
        }
        showNotification(displayText, text, smallIcon, notificationId, action)
    }

    /**
     * Same body text as showFestivalNotification, but the caller supplies the title, which the
     * notify methods build with the besides_being_a_festival_day prefix.
     */
    @SuppressLint("StringFormatInvalid")
    fun showFestivalNotificationWithTitle(
        daysAhead: Int,
        title: String,
        displayText: String,
        smallIcon: Int,
        action: String,
        notificationId: Int
    ) {
        val text = when (daysAhead) {
            0 -> context.getString(R.string.notification_today_is_something, displayText)
            1 -> context.getString(R.string.notification_tomorrow_is_something, displayText)
            else -> context.getString(R.string.notification_days_later_is_something, daysAhead, displayText)
        }
        showNotification(title, text, smallIcon, notificationId, action)
    }



    /**
     * Warns only while unused-app restrictions are enabled and the time since the last active time
     * falls in one of three inclusive windows, each one day wide: 28–29, 56–57 or 84–85 days. A
     * last active time of 0 gives a huge gap that lands in no window. Tapping opens SplashActivity
     * with the "unusedAppRestrictionWarning" extra set.
     */
    suspend fun showUnusedAppRestrictionWarning() {
        val nowtimestamp = System.currentTimeMillis()
        val inactiveTime = nowtimestamp - dataManager.getLastActiveTime()
        val dayInMillis = 24L * 60 * 60 * 1000

        // warn after about 28, 56 and 84 days of inactivity
        if (UnusedAppRestrictions.isRestrictionEnabled(context) &&
            (inactiveTime in 28 * dayInMillis..29 * dayInMillis ||
                inactiveTime in 56 * dayInMillis..57 * dayInMillis ||
                inactiveTime in 84 * dayInMillis..85 * dayInMillis)
        ) {
            val buttonText = context.getString(R.string.adjust)
            val helper = NotificationHelper(context)
            val icon: Drawable = IconDrawable(context, MaterialCommunityIcons.mdi_alert_outline).sizeDp(36)
                .colorRes(R.color.red500)

            // The icon drawable is drawn onto a new ARGB bitmap unless it already is a
            // BitmapDrawable. The width and height are raised to at least 1, because
            // Bitmap.createBitmap rejects zero or negative sizes.
            val bitmap = if (icon is BitmapDrawable) {
                icon.bitmap
            } else {
                var width = icon.intrinsicWidth
                width = if (width > 0) width else 1
                var height = icon.intrinsicHeight
                height = if (height > 0) height else 1

                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                icon.setBounds(0, 0, canvas.width, canvas.height)
                icon.draw(canvas)
                bitmap
            }

            val intent = Intent(context, SplashActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            val bundle = Bundle()
            bundle.putBoolean("unusedAppRestrictionWarning", true)
            intent.putExtras(bundle)

            // The string resource id R.string.unused_app_restriction is also passed as an int
            // argument to showNotificationWithAction, next to the title, text, bitmap, button
            // label and intent.
            helper.showNotificationWithAction(context.getString(R.string.unused_app_restriction), context.getString(R.string.can_be_restricted), bitmap, buttonText, R.string.unused_app_restriction, false, intent)
        } else {
            Utils.printLog("showUnusedAppRestrictionWarningNotification skipped.")
        }

    }



}
