// Stand-in for the com.ace Google Play games wrapper's completion callback.
package com.ace.googleplayservice;

public interface CompleteListener
{
	void onComplete();
}
