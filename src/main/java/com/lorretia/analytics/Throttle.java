/*
 * Rate-limits calls per event-type key. A shared map keeps the elapsed-realtime of each key's last
 * accepted call, and a call is accepted only once the interval has passed since then.
 */
package com.lorretia.analytics;

import android.os.SystemClock;

import java.util.concurrent.ConcurrentHashMap;

public class Throttle
{
	private static ConcurrentHashMap<String, Long> lastCallTimes = new ConcurrentHashMap<>();

	public static boolean tryAcquire(String eventType)
	{
		return tryAcquire(eventType, ThrottleConfig.getInstance().getIntervalMs());
	}

	public static synchronized boolean tryAcquire(String eventType, int intervalMs)
	{
		Long now = SystemClock.elapsedRealtime();
		Long lastCallTime = lastCallTimes.get(eventType);

		boolean isOk = true;
		// Refused calls leave the stored time unchanged, so with a 300 ms interval and a last
		// accept at 1000, a call at 1200 fails and one at 1300 passes.
		if ((lastCallTime != null) && ((lastCallTime == -1) || (((now - lastCallTime) < intervalMs))))
		{
			isOk = false;
		}

		if (isOk)
		{
			lastCallTimes.put(eventType, now);
		}

		return isOk;
	}
}
