/*
 * Wraps the app's private "appPreference" SharedPreferences behind a lazily created singleton and
 * a set of shared key names. getInstance reloads the static prefs and a fresh editor on every
 * call, so the static getters and putters work only after getInstance has run at least once. Each
 * put writes one value and saves it at once, through apply found by reflection when present,
 * otherwise through commit.
 */
package com.lorretia.helpers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.lorretia.BaseApplication;
import com.lorretia.api.ApiClient;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public class PrefsHelper
{
	/**
	 * timestampKey and timestampAltKey hold the same string, so both address one stored entry.
	 */
	public static String
			userDetailsKey = "currentLogInUserDetails",
			appMessagesKey = "appmessages",
			locationIdKey = "locationId",
			cartKey = "cart",
			oneTouchKey = "onetouch",
			cityKey = "city",
			messageListKey = "messageList",
			messageUpdateDateKey = "messageUpdateDate",
			noOfStampKey = "noOfStamp",
			currentLatKey = "currentlat",
			currentLongKey = "currentLong",
			isFirstOrderKey = "isFirstOrder",
			timestampKey = "timestamp",
			countBadgeKey = "count_badge",
			zoomInstFirstTimeKey = "zoomInstFirstTime",
			locationLatKey = "locationLat",
			locationLongKey = "locationLong",
			locationRadiusKey = "locationRadius",
			paymentTypeKey = "paymentType",
			navigationKey = "navigation",
			payByWalletKey = "payByWallet",
	timestampAltKey = "timestamp";
	private static SharedPreferences prefs;
	private static SharedPreferences.Editor editor;
	private static PrefsHelper instance;

	private PrefsHelper()
	{
	}

	@SuppressLint("CommitPrefEdits")
	public static PrefsHelper getInstance()
	{
		prefs = BaseApplication.getInstance().getSharedPreferences("appPreference", Context.MODE_PRIVATE);
		editor = prefs.edit();
		if (instance == null)
		{
			instance = new PrefsHelper();
		}
		return instance;
	}

	/**
	 * Looked up once during class initialization; it stays null when Editor declares no apply
	 * method.
	 */
	private final static Method applyMethod = lookupApplyMethod();

	private static void commitEditor(SharedPreferences.Editor editor)
	{
		// apply writes to disk asynchronously. If the reflective call fails, the code falls back
		// to commit, which writes synchronously.
		if (applyMethod != null)
		{
			try
			{
				applyMethod.invoke(editor);
				return;
			}
			catch (InvocationTargetException | IllegalAccessException ignored)
			{
			}
		}
		editor.commit();
	}

	public static boolean getBoolean(String key, boolean defValue)
	{
		return prefs.getBoolean(key, defValue);
	}

	private static Method lookupApplyMethod()
	{
		try
		{
			return SharedPreferences.Editor.class.getMethod("apply");
		}
		catch (NoSuchMethodException e)
		{
			return null;
		}
	}

	public static void putBoolean(String key, boolean val)
	{
		editor.putBoolean(key, val);
		commitEditor(editor);
	}

	public int getInt(String key, int defValue)
	{
		return prefs.getInt(key, defValue);
	}

	public long getLong(String key, long defValue)
	{
		return prefs.getLong(key, defValue);
	}

	public String getString(String key, String defValue)
	{
		return prefs.getString(key, defValue);
	}

	public void putMap(String key, Map value)
	{
		// The map is stored as a Gson JSON string under the key, so reading it back needs
		// getString followed by a parse.
		editor.putString(key, ApiClient.gson.toJson(value));
		commitEditor(editor);
	}

	public void putInt(String key, int val)
	{
		editor.putInt(key, val);
		commitEditor(editor);
	}

	public void putLong(String key, long val)
	{
		editor.putLong(key, val);
		commitEditor(editor);
	}

	public void putString(String key, String val)
	{
		editor.putString(key, val);
		commitEditor(editor);
	}
}
