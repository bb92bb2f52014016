package com.braterix.Assist;

import android.app.Activity;

/**
 * 앱 설정. 공지 서비스가 스탠드인(stubs/)이라 보여줄 공지가 없다.
 */
public class AppSet {
	private static AppSet m_instance;

	public static AppSet GetInstance() {
		if (m_instance == null) {
			m_instance = new AppSet();
		}
		return m_instance;
	}

	// 애드온 초기화: 공지 서비스에 넘길 설정이 없다
	public void onCreate(Activity activity) {
	}

	// 공지사항 보기: 공지 서비스가 없으니 보여줄 것이 없다
	public void fn_공지사항보기() {
	}
}
