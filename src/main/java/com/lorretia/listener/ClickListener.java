/*
 * Single-method callback that passes the clicked View to its implementer.
 */
package com.lorretia.listener;

import android.view.View;

public interface ClickListener
{
	void onClickEvent(View v);
}
