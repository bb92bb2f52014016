// Stand-in for cocos2d-android's CCFadeOut: opacity goes from 255 to 0 over the duration.
package org.cocos2d.actions.interval;

public class CCFadeOut extends CCIntervalAction {
	private CCFadeOut(float duration) {
		super(duration);
	}

	public static CCFadeOut action(float duration) {
		return new CCFadeOut(duration);
	}

	@Override
	protected void update(float t) {
		m_target.setOpacity(Math.round(255 * (1 - t)));
	}
}
