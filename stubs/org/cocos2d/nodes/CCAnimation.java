// Stand-in for cocos2d-android's CCAnimation: a named, ordered list of frame images (asset paths) for CCAnimate.
package org.cocos2d.nodes;

import java.util.ArrayList;
import java.util.List;

public class CCAnimation {
	private final String m_name;
	private final ArrayList<String> m_frames = new ArrayList<String>();

	private CCAnimation(String name) {
		m_name = name;
	}

	public static CCAnimation animation(String name) {
		return new CCAnimation(name);
	}

	public void addFrame(String assetPath) {
		m_frames.add(assetPath);
	}

	public List<String> getFrames() {
		return m_frames;
	}

	public String name() {
		return m_name;
	}
}
