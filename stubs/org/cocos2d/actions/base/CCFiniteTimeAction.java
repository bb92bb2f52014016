// Stand-in for cocos2d-android's CCFiniteTimeAction: common base of interval and instant actions.
package org.cocos2d.actions.base;

public abstract class CCFiniteTimeAction extends CCAction {
	protected final float m_duration;

	protected CCFiniteTimeAction(float duration) {
		m_duration = duration;
	}

	public float getDuration() {
		return m_duration;
	}
}
