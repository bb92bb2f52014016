// Stand-in for cocos2d-android's CCIntervalAction: an action spread over a duration; subclasses apply progress t (0..1).
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.nodes.CCNode;

public abstract class CCIntervalAction extends CCFiniteTimeAction {
	protected float m_elapsed;

	protected CCIntervalAction(float duration) {
		super(duration);
	}

	@Override
	public void start(CCNode target) {
		super.start(target);
		m_elapsed = 0;
	}

	@Override
	public float step(float dt) {
		m_elapsed += dt;
		update(Math.min(1, m_elapsed / m_duration));
		if (m_elapsed < m_duration)
			return 0;
		m_done = true;
		return m_elapsed - m_duration;
	}

	// Applies progress t (0 = start, 1 = end) to the target.
	protected void update(float t) {
	}
}
