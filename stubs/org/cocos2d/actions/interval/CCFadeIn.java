// Stand-in for cocos2d-android's CCFadeIn: opacity goes from 0 to 255 over the duration.
package org.cocos2d.actions.interval;

public class CCFadeIn extends CCIntervalAction {
	private CCFadeIn(float duration) {
		super(duration);
	}

	public static CCFadeIn action(float duration) {
		return new CCFadeIn(duration);
	}

	@Override
	protected void update(float t) {
		m_target.setOpacity(Math.round(255 * t));
	}
}
