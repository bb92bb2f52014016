// Stand-in for cocos2d-android's CCScaleTo: scales the node from its current scale to a target scale.
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCNode;

public class CCScaleTo extends CCIntervalAction {
	private final float m_end;
	private float m_start;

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
		m_start = target.getScale();
	}

	@Override
	protected void update(float t) {
		m_target.setScale(m_start + (m_end - m_start) * t);
	}
}
