package com.braterix.Assist;

/**
 * 광고 설정. 광고 서비스가 스탠드인(stubs/com/ace/ads)이라 넘길 광고 아이디가 없다.
 */
public class B {
	public static void AdsSet() {
	}
}
