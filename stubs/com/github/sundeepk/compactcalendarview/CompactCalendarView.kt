// Stand-in for the CompactCalendarView library's month view (com.github.sundeepk:compact-calendar-view, not served here): one month at a time with its days, the days that have events marked, the previous or next month on request and the listener told of a day tapped or a month shown.
package com.github.sundeepk.compactcalendarview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class CompactCalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /** Told of a day tapped and of the month shown after a move. */
    interface CompactCalendarViewListener {
        fun onDayClick(dateClicked: Date)

        fun onMonthScroll(firstDayOfNewMonth: Date)
    }

    private var timeZone: TimeZone = TimeZone.getDefault()
    private var locale: Locale = Locale.getDefault()
    private var threeLetters = false
    private var firstDayOfWeek = Calendar.SUNDAY
    private var listener: CompactCalendarViewListener? = null
    private val month: Calendar = monthStart(Calendar.getInstance())
    /**
     * This stub keeps each event only as a year*1000+day-of-year key, set in bulk from start
     * times. The library instead keeps Event objects, added with addEvent and read back with
     * getEvents.
     */
    private val eventDays = HashSet<Long>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER; textSize = 14 * context.resources.displayMetrics.scaledDensity }

    fun setListener(listener: CompactCalendarViewListener?) {
        this.listener = listener
    }

    fun setLocale(timeZone: TimeZone, locale: Locale) {
        this.timeZone = timeZone
        this.locale = locale
        invalidate()
    }

    fun setUseThreeLetterAbbreviation(use: Boolean) {
        threeLetters = use
        invalidate()
    }

    fun setFirstDayOfWeek(day: Int) {
        firstDayOfWeek = day
        invalidate()
    }

    /** Shows the month of [date]. */
    fun setCurrentDate(date: Date) {
        month.time = date
        monthStart(month)
        invalidate()
    }

    val firstDayOfCurrentMonth: Date
        get() = month.time

    fun showPreviousMonth() = moveMonth(-1)

    fun showNextMonth() = moveMonth(1)

    /** Marks the days that have events (their start times). */
    fun setEventDays(times: Collection<Long>) {
        eventDays.clear()
        times.mapTo(eventDays) { dayKey(it) }
        invalidate()
    }

    fun removeAllEvents() {
        eventDays.clear()
        invalidate()
    }

    private fun moveMonth(by: Int) {
        month.add(Calendar.MONTH, by)
        invalidate()
        listener?.onMonthScroll(month.time)
    }

    private fun monthStart(calendar: Calendar): Calendar = calendar.apply {
        set(Calendar.DAY_OF_MONTH, 1)
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    private fun dayKey(time: Long): Long {
        val day = Calendar.getInstance(timeZone).apply { timeInMillis = time }
        return day.get(Calendar.YEAR) * 1000L + day.get(Calendar.DAY_OF_YEAR)
    }

    /** The column of the month's first day, counted from the first day of the week. */
    private fun leadingDays(): Int = (month.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + 7) % 7

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        setMeasuredDimension(width, (paint.textSize * 2 * 7).toInt())
    }

    override fun onDraw(canvas: Canvas) {
        val cell = width / 7f
        val row = paint.textSize * 2
        val names = DateFormatSymbols(locale).shortWeekdays
        for (column in 0 until 7) {
            val name = names[(firstDayOfWeek - 1 + column) % 7 + 1]
            paint.color = Color.GRAY
            canvas.drawText(if (threeLetters) name.take(3) else name.take(1), cell * (column + 0.5f), row * 0.7f, paint)
        }
        val day = month.clone() as Calendar
        val lead = leadingDays()
        for (index in 0 until month.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            day.set(Calendar.DAY_OF_MONTH, index + 1)
            val position = lead + index
            paint.color = if (dayKey(day.timeInMillis) in eventDays) Color.BLUE else Color.BLACK
            canvas.drawText((index + 1).toString(), cell * (position % 7 + 0.5f), row * (position / 7 + 1.7f), paint)
        }
    }

    /**
     * Here only lifting a finger after a tap picks a day. The library also moves to the previous
     * or next month on a horizontal swipe, which this stub ignores.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action != MotionEvent.ACTION_UP || width == 0) return true
        val row = paint.textSize * 2
        val position = (((event.y / row).toInt() - 1) * 7) + (event.x / (width / 7f)).toInt() - leadingDays()
        if (event.y >= row && position in 0 until month.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            val day = month.clone() as Calendar
            day.set(Calendar.DAY_OF_MONTH, position + 1)
            listener?.onDayClick(day.time)
            performClick()
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()
}
