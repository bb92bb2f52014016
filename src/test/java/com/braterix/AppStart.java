package com.braterix;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * 앱 시작: Robolectric 이 AppStartActivity 를 띄우고, 화면에 있는 장면을 출력한다 (README 의 시작 명령).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
	@Test
	public void start() {
		App app = App.start();
		app.idle(1000);
		StringBuilder out = new StringBuilder("Scene on screen:\n");
		App.Print(org.cocos2d.nodes.CCDirector.sharedDirector().getRunningScene(), "  ", out);
		System.out.println(out);
	}
}
