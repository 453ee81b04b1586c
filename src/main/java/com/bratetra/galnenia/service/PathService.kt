/*
 * Runs as a foreground service while a path is active. When created, it builds a notification
 * whose tap opens a screen chosen from UserSession.pathCache, registers the notification channel
 * and promotes itself to the foreground. It refuses binding, and stopForeground removes the
 * notification when the service is destroyed. When the task is removed, a one-shot alarm starts
 * the service again about a second later, which runs onCreate again whenever a new instance must
 * be created.
 */
package com.bratetra.galnenia.service

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.IBinder
import android.os.SystemClock
import androidx.core.app.NotificationCompat
import app.common.UserSession
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.common.MainActivity
import com.bratetra.galnenia.activity.path.PathGroupActivity
import com.bratetra.galnenia.activity.path.PathPersonalActivity
import com.bratetra.galnenia.bean.path.PathCacheBean

class PathService : Service() {

    companion object {
        /**
         * This id names the channel registered in startForegroundChannel and is passed to both
         * notification builders.
         */
        val channelId = "com.bratetra.galnenia.PathService"
        val channelName = "com.bratetra.galnenia.name"
        val channelDesc = "com.bratetra.galnenia.desc"
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    @SuppressLint("ForegroundServiceType")
    fun startForegroundChannel() {
        // NotificationChannel exists only from API 26, so the whole notification setup sits inside
        // this check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val bean = UserSession.pathCache
            // Tapping the notification opens the screen of the running path type
            val pendingIntent = when (bean?.type) {
                PathCacheBean.PERSONAL -> {
                    val intent = Intent(this, PathPersonalActivity::class.java)
                    // Every branch uses request code 0 with FLAG_UPDATE_CURRENT. FLAG_IMMUTABLE
                    // supplies the mutability flag that Android 12 and later require for a
                    // PendingIntent.
                    PendingIntent.getActivity(
                        this,
                        0,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                }

                PathCacheBean.COOP -> {
                    val intent = Intent(this, PathGroupActivity::class.java)
                    PendingIntent.getActivity(
                        this,
                        0,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                }

                else -> {
                    // A null pathCache, or any type other than PERSONAL or COOP, falls back to
                    // MainActivity.
                    val intent = Intent(this, MainActivity::class.java)
                    PendingIntent.getActivity(
                        this,
                        0,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                }
            }

            val notification = NotificationCompat.Builder(this, channelId)
                .setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("青禾导览鹿径进行中...")
                .setContentIntent(pendingIntent)
                .setContentIntent(pendingIntent)
                .build()

            // Creating a channel with an id that already exists does not change its importance, so
            // repeated onCreate calls leave it as first set. The channel must exist before
            // startForeground posts the notification.
            val channel = NotificationChannel(
                channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT
            )
            channel.description = channelDesc

            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)

            // Notification id 1 marks this foreground notification, while
            // startForegroundNotification posts with id 22.
            startForeground(1, notification)
        }
    }

    /**
     * Builds a text-only notification on channelId without creating the channel, so it relies on
     * startForegroundChannel having registered the channel first.
     */
    fun startForegroundNotification() {
        val notification = NotificationCompat.Builder(this, channelId)
            .setContentTitle("路径进行中...")
            .setContentText("青禾导览正在为您持续定位。")
            .setSmallIcon(R.mipmap.ic_launcher)
            .build()
        startForeground(22, notification)
    }

    override fun onCreate() {
        super.onCreate()
        startForegroundChannel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing true removes the notification together with the foreground state.
        stopForeground(true)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Returns the base Service default, which is START_STICKY for modern target SDKs.
        return super.onStartCommand(intent, flags, startId)
    }

    // Schedules a restart of the service shortly after the task is removed
    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        val restartServiceIntent = Intent(applicationContext, PathService::class.java).apply {
            setPackage(packageName)
        }
        // FLAG_ONE_SHOT lets this PendingIntent fire only once.
        val restartServicePendingIntent = PendingIntent.getService(
            applicationContext,
            2,
            restartServiceIntent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )
        val alarmService = getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // ELAPSED_REALTIME does not wake the device, so on a sleeping device the restart waits
        // until it wakes. Adding 1000 ms to elapsedRealtime sets the trigger one second out, and
        // set() may deliver it later than that.
        alarmService.set(
            AlarmManager.ELAPSED_REALTIME,
            SystemClock.elapsedRealtime() + 1000,
            restartServicePendingIntent
        )
    }
}
