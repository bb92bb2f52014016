// Replacement for the missing com.ace framework's Listener: a completion callback (effects, achievements).
package com.ace.Framework;

public interface Listener
{
	void onComplete();
}
