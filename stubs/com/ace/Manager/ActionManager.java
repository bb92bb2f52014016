// Replacement for the missing com.ace framework's ActionManager: only created and destroyed by the app (actions
// themselves run on their nodes through the cocos2d director).
package com.ace.Manager;

public class ActionManager
{
	public void Destroy()
	{
	}
}
