// Stand-in for cocos2d-android's CCAnimation: an ordered list of frame images (asset paths) for CCAnimate; the name is only a label.
package org.cocos2d.nodes;

import java.util.ArrayList;
import java.util.List;

public class CCAnimation {
	private final ArrayList<String> m_frames = new ArrayList<String>();

	public static CCAnimation animation(String name) {
		return new CCAnimation();
	}

	public void addFrame(String assetPath) {
		m_frames.add(assetPath);
	}

	public List<String> getFrames() {
		return m_frames;
	}
}
