// Stand-in for cocos2d-android's CCMoveBy: moves the node by a delta (design points, y downward) over the duration.
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;

public class CCMoveBy extends CCIntervalAction {
	protected float m_dx, m_dy;
	protected CGPoint m_start;

	protected CCMoveBy(float duration, float dx, float dy) {
		super(duration);
		m_dx = dx;
		m_dy = dy;
	}

	public static CCMoveBy action(float duration, CGPoint delta) {
		return new CCMoveBy(duration, delta.x, delta.y);
	}

	@Override
	public void start(CCNode target) {
		super.start(target);
		m_start = target.getPosition();
	}

	@Override
	protected void update(float t) {
		m_target.setPosition(m_start.x + m_dx * t, m_start.y + m_dy * t);
	}
}
