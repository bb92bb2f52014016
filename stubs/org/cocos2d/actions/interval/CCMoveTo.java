// Stand-in for cocos2d-android's CCMoveTo: moves the node to a position (design points, y downward) over the duration,
// as a CCMoveBy whose delta is taken when it starts.
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;

public class CCMoveTo extends CCMoveBy {
	private final float m_x, m_y;

	private CCMoveTo(float duration, float x, float y) {
		super(duration, 0, 0);
		m_x = x;
		m_y = y;
	}

	public static CCMoveTo action(float duration, CGPoint position) {
		return new CCMoveTo(duration, position.x, position.y);
	}

	@Override
	public void start(CCNode target) {
		super.start(target);
		m_dx = m_x - m_start.x;
		m_dy = m_y - m_start.y;
	}
}
