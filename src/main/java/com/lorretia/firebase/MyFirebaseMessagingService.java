/*
 * Receives push messages and shows their text. When the app is in the foreground the text appears
 * as a pop-up activity; otherwise it becomes a system notification that opens MainActivity.
 * onMessageReceived takes the notification body with type 0 if it has one; otherwise
 * handleDataMessage reads the message and an optional numeric type from the data map. Both paths
 * then go through showPopUp. New tokens are saved in preferences and sent to the server only when
 * they differ from the saved one.
 */
package com.lorretia.firebase;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.lorretia.ActivityLifecycleTracker;
import com.lorretia.Constants;
import com.lorretia.R;
import com.lorretia.activity.MainActivity;
import com.lorretia.activity.PopUpActivity;
import com.lorretia.helpers.PrefsHelper;
import com.lorretia.models.DeviceTokenModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService
{
	private void showPopUp(String msg, int notificationType)
	{
		// The foreground check alone decides between starting an activity directly and posting a
		// notification.
		if (ActivityLifecycleTracker.isInForeground())
		{
			Intent intent;
			if (notificationType == 6)
			{
				intent = new Intent(MyFirebaseMessagingService.this, PopUpActivity.class);
			}
			else
			{
				intent = new Intent(MyFirebaseMessagingService.this, PopUpActivity.class);
			}
			intent.putExtra("notification_msg", msg);
			intent.putExtra("notification_type", notificationType);
			// A service is not an Activity, so starting an activity from it requires
			// FLAG_ACTIVITY_NEW_TASK.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
		}
		else
		{
			showSystemNotification(msg, notificationType);
		}
	}

	private void handleDataMessage(RemoteMessage remoteMessage)
	{
		if (remoteMessage.getData() != null)
		{
			Map<String, String> data = remoteMessage.getData();
			// A data payload without a message key shows nothing at all.
			if (data.containsKey(Constants.KEY_MESSAGE))
			{
				String msg = data.get(Constants.KEY_MESSAGE);
				int notificationType = 0;
				if (data.containsKey(Constants.KEY_NOTIFICATION_TYPE))
				{
					// A type value that is not a whole number makes parseInt throw
					// NumberFormatException out of this method, so no pop-up or notification
					// appears.
					notificationType = Integer.parseInt(data.get(Constants.KEY_NOTIFICATION_TYPE));
				}
				showPopUp(msg, notificationType);
			}
		}
	}

	private void showSystemNotification(String msg, int notificationType)
	{
		NotificationCompat.Builder mBuilder;
		NotificationManager mNotificationManager;
		Intent resultIntent = new Intent(MyFirebaseMessagingService.this, MainActivity.class);
		resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		resultIntent.putExtra("notification_type", notificationType);
		resultIntent.putExtra("notification_msg", msg);

		Date now = new Date();
		SimpleDateFormat formatter = new SimpleDateFormat("ddHHmmss", Locale.US);
		// The day of month and time of day become the request code, so it changes every second.
		// For example, the 7th at 09:05:03 formats as "07090503", which parses to 7090503. The
		// largest value, 31235959, fits in an int.
		int requestCode = Integer.parseInt(formatter.format(now));

		// This pending intent is later replaced on the builder by the task-stack one, which uses
		// the same request code.
		PendingIntent resultPendingIntent = PendingIntent.getActivity(MyFirebaseMessagingService.this, requestCode, resultIntent, PendingIntent.FLAG_ONE_SHOT);

		Uri defaultSoundUri = RingtoneManager.getActualDefaultRingtoneUri(this, RingtoneManager
																										 .TYPE_NOTIFICATION);
		long[] pattern = {800};
		String mChannelId = "Nurti-01";

		AudioAttributes audioAttributes = new AudioAttributes.Builder()
												  .setUsage(AudioAttributes.USAGE_NOTIFICATION)
												  .build();

		mBuilder = new NotificationCompat.Builder(this, mChannelId)
						   .setSmallIcon(R.mipmap.ic_silhouette)
						   .setContentTitle(getResources().getString(R.string.app_name))
						   .setContentText(msg)
						   .setSound(defaultSoundUri)
						   .setVibrate(pattern)
						   .setAutoCancel(true)
						   .setPriority(Notification.PRIORITY_HIGH)
						   .setWhen(System.currentTimeMillis())
						   .setNumber(1)
						   .setContentIntent(resultPendingIntent);


		mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		assert mNotificationManager != null;
		// Notification channels exist only from Android O, and the builder's channel id must match
		// the one created here. Re-creating an existing channel keeps its original sound and
		// vibration, so those settings apply only on first creation.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
		{
			String NOTIFICATION_CHANNEL_ID = "Nurti-01";
			String channelName = "Nurti Name";
			NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_HIGH);
			notificationChannel.setSound(defaultSoundUri, audioAttributes);
			notificationChannel.setVibrationPattern(pattern);
			mNotificationManager.createNotificationChannel(notificationChannel);
		}

		// The task-stack pending intent launches MainActivity as the root of a new task when the
		// notification is tapped.
		TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
		stackBuilder.addNextIntent(resultIntent);
		PendingIntent resultPendingIntent1 =
				stackBuilder.getPendingIntent(
						requestCode,
						PendingIntent.FLAG_ONE_SHOT
				);
		mBuilder.setContentIntent(resultPendingIntent1);
		Notification notification = mBuilder.build();

		// The platform default sound and vibration are added on top of what the builder set.
		notification.defaults |= Notification.DEFAULT_SOUND;

		//Vibration
		notification.defaults |= Notification.DEFAULT_VIBRATE;

		notification.flags |= Notification.FLAG_AUTO_CANCEL;

		// The cast keeps only the low 32 bits of the current millis, which may be negative.
		// Notifications posted in different milliseconds get different ids, so they do not replace
		// one another.
		int id = (int) System.currentTimeMillis();
		NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		assert manager != null;
		manager.notify(id, notification);
	}


	/**
	 * Non-empty text from getNotification() is shown with type 0; otherwise the data payload is used.
	 */
	@Override
	public void onMessageReceived(RemoteMessage remoteMessage)
	{
		if (remoteMessage.getNotification() != null && !TextUtils.isEmpty(remoteMessage.getNotification().getBody()))
		{
			String msg = remoteMessage.getNotification().getBody();
			showPopUp(msg, 0);
		}
		else
		{
			handleDataMessage(remoteMessage);
		}
	}

	/**
	 * The token is stored and sent to the API when it differs from the saved one, so a refreshed
	 * token replaces it.
	 */
	@Override
	public void onNewToken(String token)
	{
		super.onNewToken(token);
		if (!token.equals(PrefsHelper.getInstance().getString("deviceToken", "")))
		{
			PrefsHelper.getInstance().putString("deviceToken", token);
			new DeviceTokenModel().callUpdateDeviceTokenAPI(this);
		}
	}
}
