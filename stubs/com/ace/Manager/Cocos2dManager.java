// Replacement for the missing com.ace framework's Cocos2dManager: node hit test and a ready-made pulse action.
package com.ace.Manager;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCNode;

public class Cocos2dManager
{
	// 화면 좌표 x,y 가 노드의 박스 안인지 (보이는지는 보지 않는다)
	public static boolean TouchCheck(CCNode node, float x, float y)
	{
		return node.containsWorldPoint(x, y);
	}

	// duration 초 동안 (1 - amount) 배로 줄었다가 1 배로 돌아오기를 반복
	public static CCRepeatForever MakeActionScaleDownUpForever(float duration, float amount)
	{
		return CCRepeatForever.action(CCSequence.actions(
				CCScaleTo.action(duration * 0.5f, 1 - amount),
				CCScaleTo.action(duration * 0.5f, 1)));
	}
}
