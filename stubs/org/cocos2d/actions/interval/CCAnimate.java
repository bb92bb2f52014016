// Stand-in for cocos2d-android's CCAnimate: switches a CCSprite's image through an animation's frames over the duration.
package org.cocos2d.actions.interval;

import java.util.List;

import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;

public class CCAnimate extends CCIntervalAction {
	private final CCAnimation m_animation;
	private final boolean m_restoreOriginalFrame;
	private String m_original;

	private CCAnimate(float duration, CCAnimation animation, boolean restoreOriginalFrame) {
		super(duration);
		m_animation = animation;
		m_restoreOriginalFrame = restoreOriginalFrame;
	}

	public static CCAnimate action(float duration, CCAnimation animation, boolean restoreOriginalFrame) {
		return new CCAnimate(duration, animation, restoreOriginalFrame);
	}

	@Override
	public void start(CCNode target) {
		super.start(target);
		m_original = ((CCSprite) target).getImage();
	}

	@Override
	protected void update(float t) {
		CCSprite sprite = (CCSprite) m_target;
		List<String> frames = m_animation.getFrames();
		String image;
		if (t >= 1 && m_restoreOriginalFrame)
			image = m_original;
		else if (frames.isEmpty())
			return;
		else
			image = frames.get(Math.min(frames.size() - 1, (int) (t * frames.size())));
		if (!image.equals(sprite.getImage()))
			sprite.setImage(image);
	}
}
