// Stand-in for cocos2d-android's CCScaleTo: scales the node from its current scale to a target scale.
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCNode;

public class CCScaleTo extends CCIntervalAction {
	private final float m_end;
	private float m_startX, m_startY;

	private CCScaleTo(float duration, float scale) {
		super(duration);
		m_end = scale;
	}

	public static CCScaleTo action(float duration, float scale) {
		return new CCScaleTo(duration, scale);
	}

	@Override
	public void start(CCNode target) {
		super.start(target);
		m_startX = target.getScaleX();
		m_startY = target.getScaleY();
	}

	@Override
	protected void update(float t) {
		m_target.setScaleX(m_startX + (m_end - m_startX) * t);
		m_target.setScaleY(m_startY + (m_end - m_startY) * t);
	}
}
