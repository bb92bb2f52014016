// Replacement for the missing com.ace framework's Node_Base: a CCNode holding the shared helpers (sprites, labels,
// colour layers, top-left / centre placement, hit tests, pressed-button effect) of every node, scene, popup and effect.
package com.ace.Framework;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;
import org.cocos2d.types.ccColor4B;

import com.ace.Assist.AceHelper;
import com.ace.Manager.Cocos2dManager;

public class Node_Base extends CCNode
{
	// MakeLabel 정렬
	public static final int LEFT = CCLabel.ALIGN_LEFT;
	public static final int CENTER = CCLabel.ALIGN_CENTER;
	public static final int RIGHT = CCLabel.ALIGN_RIGHT;

	public static final ccColor3B ccWHITE3 = ccColor3B.ccWHITE;
	public static final ccColor3B ccBLACK3 = ccColor3B.ccBLACK;
	public static final ccColor4B ccBLACK4 = new ccColor4B(0, 0, 0, 255);

	static final String FONT_NAME = "DroidSans";
	static final float PRESS_SCALE = 0.9f;		// 눌림 효과: 원래 크기의 90%
	static final float PRESS_TIME = 0.05f;		// 줄어드는 시간, 되돌아오는 시간

	// 마지막으로 ButtonDownEffect 를 받은 노드
	public CCNode m_pressNode;
	private CCAction m_pressAction;
	private float m_fScaleBeforePress;

	public void Init()
	{
	}

	public void Update()
	{
	}

	// 입력 (씬과 팝업이 받는다): 새 터치는 이전 눌림을 끝내고 m_pressNode 를 비운다 (ButtonDownEffect 가 다시 채움)
	public void onKeyBack()
	{
	}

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

	//==================================================================================
	// 노드 생성
	//==================================================================================
	public CCSprite MakeSprite(String assetPath)
	{
		return CCSprite.sprite(assetPath);
	}

	// text 는 w x h 박스 안에 align 으로 정렬된다 (\n 줄바꿈)
	public CCLabel MakeLabel(String text, int width, int height, int align, int fontSize, ccColor3B color)
	{
		CCLabel label = CCLabel.makeLabel(text, CGSize.make(width, height), align, FONT_NAME, fontSize);
		label.setColor(color);
		return label;
	}

	public CCColorLayer MakeColorLayer(ccColor4B color, int width, int height)
	{
		return CCColorLayer.node(color, width, height);
	}

	// 화면 전체 크기, 투명도 alpha
	public CCColorLayer MakeColorLayer(ccColor4B color, int alpha)
	{
		return CCColorLayer.node(new ccColor4B(color.r, color.g, color.b, alpha), AceHelper.SCREEN_WIDTH, AceHelper.SCREEN_HEIGHT);
	}

	public static ccColor3B ccc3(int r, int g, int b)
	{
		return new ccColor3B(r, g, b);
	}

	public static ccColor4B ccc4(int r, int g, int b, int a)
	{
		return new ccColor4B(r, g, b, a);
	}

	//==================================================================================
	// 배치: AddChild 는 x,y 에 자식의 왼쪽 위, AddChildCenter 는 자식의 중심
	//==================================================================================
	public CCNode AddChild(CCNode parent, CCNode child)
	{
		return AddChild(parent, child, 0, 0);
	}

	public CCNode AddChild(CCNode parent, CCNode child, int x, int y)
	{
		child.setAnchorPoint(0, 0);
		child.setPosition(x, y);
		parent.addChild(child);
		return child;
	}

	public CCSprite AddChild(CCNode parent, String assetPath)
	{
		return AddChild(parent, assetPath, 0, 0);
	}

	public CCSprite AddChild(CCNode parent, String assetPath, int x, int y)
	{
		CCSprite sprite = MakeSprite(assetPath);
		AddChild(parent, sprite, x, y);
		return sprite;
	}

	public CCNode AddChildCenter(CCNode parent, CCNode child, float x, float y)
	{
		child.setAnchorPoint(0.5f, 0.5f);
		child.setPosition(x, y);
		parent.addChild(child);
		return child;
	}

	public CCSprite AddChildCenter(CCNode parent, String assetPath, float x, float y)
	{
		CCSprite sprite = MakeSprite(assetPath);
		AddChildCenter(parent, sprite, x, y);
		return sprite;
	}

	// 노드의 기준점(anchor)을 x,y 로 옮긴다: AddChild 로 붙인 노드는 왼쪽 위, AddChildCenter 는 중심
	public void SetPosition(CCNode node, int x, int y)
	{
		node.setPosition(x, y);
	}

	public void ChangeSpriteTexture(CCSprite sprite, String assetPath)
	{
		sprite.setImage(assetPath);
	}

	//==================================================================================
	// 터치
	//==================================================================================
	public boolean TouchDownCheck(CCNode node, float x, float y)
	{
		return Cocos2dManager.TouchCheck(node, x, y);
	}

	public boolean TouchUpCheck(CCNode node, float x, float y)
	{
		return Cocos2dManager.TouchCheck(node, x, y);
	}

	// 기본 버튼음 (호출처는 모두 true 를 준다)
	public void ButtonDownEffect(CCNode node, boolean bSound)
	{
		ButtonDownEffect(node, AceHelper.m_iButtonSoundResID);
	}

	// 효과음을 내고 노드를 잠깐 줄였다가 되돌린다. 눌린 노드는 m_pressNode 에 남는다.
	public void ButtonDownEffect(CCNode node, int soundResId)
	{
		Sound.PlayEffect(soundResId);

		ButtonUpEffect();

		m_pressNode = node;
		m_fScaleBeforePress = node.getScale();
		m_pressAction = node.runAction(CCSequence.actions(
				CCScaleTo.action(PRESS_TIME, m_fScaleBeforePress * PRESS_SCALE),
				CCScaleTo.action(PRESS_TIME, m_fScaleBeforePress)));
	}

	// 눌림 효과가 아직 진행 중이면 멈추고 원래 크기로 되돌린다 (m_pressNode 는 그대로)
	protected void ButtonUpEffect()
	{
		if (m_pressAction != null && !m_pressAction.isDone())
		{
			m_pressNode.stopAction(m_pressAction);
			m_pressNode.setScale(m_fScaleBeforePress);
		}
		m_pressAction = null;
	}
}
