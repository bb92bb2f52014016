// Stand-in for cocos2d-android's CCRepeatForever: restarts its inner action each time it finishes, until stopped.
package org.cocos2d.actions.base;

import org.cocos2d.actions.interval.CCIntervalAction;
import org.cocos2d.nodes.CCNode;

public class CCRepeatForever extends CCAction {
	private final CCIntervalAction m_inner;

	private CCRepeatForever(CCIntervalAction inner) {
		m_inner = inner;
	}

	public static CCRepeatForever action(CCIntervalAction inner) {
		return new CCRepeatForever(inner);
	}

	@Override
	public void start(CCNode target) {
		super.start(target);
		m_inner.start(target);
	}

	@Override
	public void stop() {
		super.stop();
		m_inner.stop();
	}

	@Override
	public float step(float dt) {
		float left = m_inner.step(dt);
		// leftover time goes to the restarted action
		while (m_inner.isDone()) {
			m_inner.start(m_target);
			if (left <= 0)
				break;
			left = m_inner.step(left);
		}
		return 0;
	}
}
