// Stand-in for Play services' Result: any API result carries a Status.
package com.google.android.gms.common.api;

public interface Result
{
	Status getStatus();
}
