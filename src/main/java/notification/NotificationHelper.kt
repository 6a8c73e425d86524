package notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import androidx.core.app.NotificationCompat
import com.velrobex.yunocalendar.R

/** Posts the app's notifications (reminders and warnings) on its notification channel. */
class NotificationHelper(context: Context) : ContextWrapper(context) {

    fun getManager(): NotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /** Creates the app's channel on Android 8 and later; creating it again changes nothing. */
    fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val channel = NotificationChannel(
            getChannelId(applicationContext),
            getString(R.string.notifications),
            NotificationManager.IMPORTANCE_DEFAULT,
        )
        getManager().createNotificationChannel(channel)
    }

    /**
     * Shows [title] and [text] with [largeIcon] as notification [notificationId]; tapping it or its
     * [actionText] button starts [intent]. An [ongoing] notification stays until the user acts.
     */
    fun showNotificationWithAction(
        title: String,
        text: String,
        largeIcon: Bitmap,
        actionText: String,
        notificationId: Int,
        ongoing: Boolean,
        intent: Intent,
    ) {
        createNotificationChannel()
        val pendingIntent = PendingIntent.getActivity(
            this,
            notificationId,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
        val notification = NotificationCompat.Builder(this, getChannelId(applicationContext))
            .setSmallIcon(R.drawable.ic_new_stat_icon_version)
            .setLargeIcon(largeIcon)
            .setContentTitle(title)
            .setContentText(text)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .setContentIntent(pendingIntent)
            .addAction(0, actionText, pendingIntent)
            .setOngoing(ongoing)
            .setAutoCancel(!ongoing)
            .build()
        getManager().notify(notificationId, notification)
    }

    companion object {
        /** The id of the app's notification channel. */
        @JvmStatic
        fun getChannelId(context: Context): String = context.packageName + ".notifications"
    }
}
