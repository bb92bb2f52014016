// Stand-in for the com.ace ad service's callback: called when the interstitial closes.
package com.ace.ads;

public interface AdsListener
{
	void onClosed();
}
