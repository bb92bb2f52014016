// Replacement for the missing com.ace framework's Scene_Base: a 480x800 screen driven by BaseSceneManager
// (init / enter / exit / destroy, pause / resume, per-frame update, back key and touches).
package com.ace.Framework;

import com.ace.Assist.AceHelper;

public class Scene_Base extends Node_Base
{
	public Scene_Base()
	{
		setContentSize(AceHelper.SCREEN_WIDTH, AceHelper.SCREEN_HEIGHT);
	}

	// 자식 노드 구성 (ChangeScene 이 onEnter 전에 부른다)
	public void onInit()
	{
	}

	@Override
	public void onEnter()
	{
		super.onEnter();
		scheduleUpdate();
	}

	// 씬을 떠난 뒤 (onExit 다음)
	public void onDestroy()
	{
	}

	public void onPause()
	{
	}

	public void onResume()
	{
	}

	@Override
	public void update(float dt)
	{
		onUpdate(dt);
	}

	public void onUpdate(float dt)
	{
	}
}
