// Stand-in for cocos2d-android's CCMoveTo: moves the node to a position (design points, y downward) over the duration.
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;

public class CCMoveTo extends CCIntervalAction {
	private final float m_x, m_y;
	private CGPoint m_start;

	private CCMoveTo(float duration, float x, float y) {
		super(duration);
		m_x = x;
		m_y = y;
	}

	public static CCMoveTo action(float duration, CGPoint position) {
		return new CCMoveTo(duration, position.x, position.y);
	}

	@Override
	public void start(CCNode target) {
		super.start(target);
		m_start = target.getPosition();
	}

	@Override
	protected void update(float t) {
		m_target.setPosition(m_start.x + (m_x - m_start.x) * t, m_start.y + (m_y - m_start.y) * t);
	}
}
