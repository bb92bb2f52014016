// Replacement for the missing com.ace framework's MovieView: only the type and Destroy() are used
// (the field is never assigned), so it plays nothing.
package com.ace.System;

public class MovieView
{
	public void Destroy()
	{
	}
}
