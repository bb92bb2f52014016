// Stand-in for cocos2d-android's CCAnimate: switches a CCSprite's image through an animation's frames over the duration,
// leaving it on the last frame (every caller passes restoreOriginalFrame false).
package org.cocos2d.actions.interval;

import java.util.List;

import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCSprite;

public class CCAnimate extends CCIntervalAction {
	private final CCAnimation m_animation;

	private CCAnimate(float duration, CCAnimation animation) {
		super(duration);
		m_animation = animation;
	}

	public static CCAnimate action(float duration, CCAnimation animation, boolean restoreOriginalFrame) {
		return new CCAnimate(duration, animation);
	}

	@Override
	protected void update(float t) {
		CCSprite sprite = (CCSprite) m_target;
		List<String> frames = m_animation.getFrames();
		String image = frames.get(Math.min(frames.size() - 1, (int) (t * frames.size())));
		if (!image.equals(sprite.getImage()))
			sprite.setImage(image);
	}
}
