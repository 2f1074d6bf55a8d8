/*
 * Lazily created singleton holding the default throttle interval of 300 ms, which no shown code
 * changes.
 */
package com.lorretia.analytics;

public class ThrottleConfig
{
	private static ThrottleConfig instance;

	private int intervalMs = 300;

	private ThrottleConfig()
	{
	}

	public static ThrottleConfig getInstance()
	{
		if (instance == null)
		{
			instance = new ThrottleConfig();
		}

		return instance;
	}

	public int getIntervalMs()
	{
		return intervalMs;
	}
}
