// Replacement for the missing com.ace framework's scene manager base (the project's SceneManager extends it):
// scene changes through the CCDirector, lifecycle / back key passing, and touch routing to the top popup or the scene.
package com.ace.Manager;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;

import com.ace.Assist.AceHelper;
import com.ace.Framework.Node_Base;
import com.ace.Framework.Popup_Base;
import com.ace.Framework.Scene_Base;

public abstract class BaseSceneManager
{
	protected Scene_Base m_CurrentScene;

	Node_Base m_TouchTarget;	// 터치다운을 받은 팝업 또는 씬

	// 터치다운 때 맨 위 팝업(없으면 씬)이 대상이 되고, 무브/업은 그 대상이 그대로 맨 위일 때만 전달된다
	final CCDirector.TouchHandler m_TouchHandler = new CCDirector.TouchHandler()
	{
		@Override
		public void onTouchDown(float x, float y)
		{
			m_TouchTarget = TouchTarget();
			m_TouchTarget.onTouchDown(x, y);
		}

		@Override
		public void onTouchMove(float x, float y)
		{
			if (TouchTarget() == m_TouchTarget)
				m_TouchTarget.onTouchMove(x, y);
		}

		@Override
		public void onTouchUp(float x, float y)
		{
			if (TouchTarget() == m_TouchTarget)
				m_TouchTarget.onTouchUp(x, y);
		}
	};

	public Scene_Base GetCurrentScene()
	{
		return m_CurrentScene;
	}

	public abstract void CallScene(int id);

	// 이전 씬: onExit, onDestroy (열린 팝업과 이펙트는 리스너 없이 치운다). 새 씬: onInit 후 director 로 실행.
	public void ChangeScene(Scene_Base next)
	{
		CCDirector director = CCDirector.sharedDirector();
		director.setTouchHandler(m_TouchHandler);

		// 앱이 매니저를 치운 뒤 다시 만든 액티비티는 null 을 넘긴다: 그때는 새로 만든다
		if (AceHelper.m_PopupManager == null)
			AceHelper.m_PopupManager = new PopupManager();
		if (AceHelper.m_EffectManager == null)
			AceHelper.m_EffectManager = new EffectManager();
		AceHelper.m_PopupManager.Destroy();
		AceHelper.m_EffectManager.Destroy();

		if (m_CurrentScene != null)
		{
			m_CurrentScene.removeFromParentAndCleanup(false);	// 여기서 onExit
			m_CurrentScene.onDestroy();							// 공용 노드는 여기서 떼어진다
		}

		next.onInit();
		CCScene scene = CCScene.node();
		scene.addChild(next);
		m_CurrentScene = next;
		director.replaceScene(scene);
	}

	public void onPause()
	{
		m_CurrentScene.onPause();
		AceHelper.m_EffectManager.onPause();
	}

	public void onResume()
	{
		m_CurrentScene.onResume();
		AceHelper.m_EffectManager.onResume();
	}

	// 열린 팝업이 있으면 맨 위 팝업, 없으면 씬
	public void onKeyBack()
	{
		TouchTarget().onKeyBack();
	}

	Node_Base TouchTarget()
	{
		Popup_Base top = AceHelper.m_PopupManager.GetTop();
		return top != null ? top : m_CurrentScene;
	}
}
