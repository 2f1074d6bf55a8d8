package com.lorretia.helpers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.webkit.WebView;

public class MyWebview extends WebView
{
	public MyWebview(Context context)
	{
		super(context);
	}

	public MyWebview(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public MyWebview(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
	}

	/**
	 * This must run after super, which fills outAttrs. The number class replaces the field's
	 * requested input type, whose text variations and flags do not apply to numbers.
	 */
	@Override
	public InputConnection onCreateInputConnection(EditorInfo outAttrs)
	{
		InputConnection connection = super.onCreateInputConnection(outAttrs);
		// Always use the number class as the input type
		if ((outAttrs.inputType & EditorInfo.TYPE_CLASS_NUMBER) != EditorInfo.TYPE_CLASS_NUMBER)
			outAttrs.inputType = EditorInfo.TYPE_CLASS_NUMBER;
		return connection;
	}
}
