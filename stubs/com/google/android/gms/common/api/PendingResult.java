// Stand-in for Play services' PendingResult: the result is already known when it is made, so await()
// returns it and setResultCallback() calls back at once.
package com.google.android.gms.common.api;

public class PendingResult<R extends Result>
{
	private final R m_Result;

	public PendingResult(R result)
	{
		m_Result = result;
	}

	public R await()
	{
		return m_Result;
	}

	public void setResultCallback(ResultCallback<R> callback)
	{
		callback.onResult(m_Result);
	}
}
