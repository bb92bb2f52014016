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

	public void onKeyBack()
	{
	}

	// 새 터치: 이전 눌림은 끝나고 m_pressNode 는 비워진다 (ButtonDownEffect 가 다시 채움)
	public void onTouchDown(float x, float y)
	{
		ButtonUpEffect();
		m_pressNode = null;
	}

	public void onTouchMove(float x, float y)
	{
	}

	// m_pressNode 는 남겨 두어 하위 클래스가 눌렀던 노드와 비교할 수 있다
	public void onTouchUp(float x, float y)
	{
		ButtonUpEffect();
	}
}
