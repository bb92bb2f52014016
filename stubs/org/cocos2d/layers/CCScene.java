// Stand-in for cocos2d-android's CCScene: the root node the director runs; 480x800 design points.
package org.cocos2d.layers;

import org.cocos2d.nodes.CCNode;

public class CCScene extends CCNode {
	protected CCScene() {
		setContentSize(480, 800);
	}

	public static CCScene node() {
		return new CCScene();
	}
}
