// Stand-in for cocos2d-android's CCSequence: runs actions one after another, carrying leftover time into the next.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.nodes.CCNode;

/**
 * Steps children by frame time, giving each finished child's leftover to the next: with 0.3 then
 * 0.2 and dt 0.4, the second gets 0.1.
 */
public class CCSequence extends CCIntervalAction {
	private final CCFiniteTimeAction[] m_actions;
	private int m_index;

	private CCSequence(CCFiniteTimeAction[] actions, float duration) {
		super(duration);
		m_actions = actions;
	}

	public static CCSequence actions(CCFiniteTimeAction first, CCFiniteTimeAction... rest) {
		CCFiniteTimeAction[] all = new CCFiniteTimeAction[rest.length + 1];
		all[0] = first;
		System.arraycopy(rest, 0, all, 1, rest.length);
		float duration = 0;
		for (CCFiniteTimeAction a : all)
			duration += a.getDuration();
		return new CCSequence(all, duration);
	}

	@Override
	public void start(CCNode target) {
		super.start(target);
		m_index = 0;
		m_actions[0].start(target);
	}

	@Override
	public void stop() {
		m_actions[m_index].stop();
		super.stop();
	}

	@Override
	public float step(float dt) {
		float left = dt;
		while (m_index < m_actions.length) {
			left = m_actions[m_index].step(left);
			// a callback may have stopped this sequence
			if (m_target == null || !m_actions[m_index].isDone())
				return 0;
			if (++m_index < m_actions.length)
				m_actions[m_index].start(m_target);
		}
		m_done = true;
		return left;
	}
}
