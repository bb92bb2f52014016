/*
 * Builds scenes by number in a single instance that is made on first use: CallScene creates a
 * fresh scene of the matching kind and passes it to the base class's ChangeScene, and
 * StartFirstScene opens scene 1.
 */
package com.braterix.Manager;

import com.ace.Manager.BaseSceneManager;
import com.braterix.Scene.Scene_uac8cuc784;
import com.braterix.Scene.Scene_ub85cuace0;
import com.braterix.Scene.Scene_메인;

/**
 * 씬 번호 1:로고, 2:메인(맵), 3:게임
 */
public class SceneManager extends BaseSceneManager {
	private static SceneManager m_instance;

	public static SceneManager GetInstance() {
		if (m_instance == null) {
			m_instance = new SceneManager();
		}
		return m_instance;
	}

	// 첫 씬(로고) 시작
	public void StartFirstScene() {
		CallScene(1);
	}

	@Override
	public void CallScene(int iScene) {
		// A number other than 1, 2 or 3 leaves the current scene as it is.
		switch (iScene) {
		case 1:
			ChangeScene(new Scene_ub85cuace0());
			break;
		case 2:
			ChangeScene(new Scene_메인());
			break;
		case 3:
			ChangeScene(new Scene_uac8cuc784());
			break;
		}
	}
}
