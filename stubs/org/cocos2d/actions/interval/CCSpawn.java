// Stand-in for cocos2d-android's CCSpawn: runs actions side by side; lasts as long as the longest.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.nodes.CCNode;

/**
 * Steps each unfinished child with the same dt; it finishes once all are done, returning the time
 * past the longest child's duration.
 */
public class CCSpawn extends CCIntervalAction {
	private final CCFiniteTimeAction[] m_actions;

	private CCSpawn(CCFiniteTimeAction[] actions, float duration) {
		super(duration);
		m_actions = actions;
	}

	public static CCSpawn actions(CCFiniteTimeAction first, CCFiniteTimeAction... rest) {
		CCFiniteTimeAction[] all = new CCFiniteTimeAction[rest.length + 1];
		all[0] = first;
		System.arraycopy(rest, 0, all, 1, rest.length);
		float duration = 0;
		for (CCFiniteTimeAction a : all)
			duration = Math.max(duration, a.getDuration());
		return new CCSpawn(all, duration);
	}

	@Override
	public void start(CCNode target) {
		super.start(target);
		for (CCFiniteTimeAction a : m_actions)
			a.start(target);
	}

	@Override
	public void stop() {
		for (CCFiniteTimeAction a : m_actions)
			a.stop();
		super.stop();
	}

	@Override
	public float step(float dt) {
		m_elapsed += dt;
		boolean all = true;
		for (CCFiniteTimeAction a : m_actions) {
			if (!a.isDone())
				a.step(dt);
			all &= a.isDone();
		}
		if (!all)
			return 0;
		m_done = true;
		return Math.max(0, m_elapsed - m_duration);
	}
}
