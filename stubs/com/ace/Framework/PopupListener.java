// Replacement for the missing com.ace framework's PopupListener: told which button closed a popup.
package com.ace.Framework;

public interface PopupListener
{
	void onComplete(Popup_Base popup, int iButton);
}
