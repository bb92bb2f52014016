// Stand-in for cocos2d-android's CCColorLayer: a plain coloured box; its alpha is the node's opacity.
package org.cocos2d.layers;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.ccColor3B;
import org.cocos2d.types.ccColor4B;

public class CCColorLayer extends CCNode {
	protected CCColorLayer() {
	}

	public static CCColorLayer node(ccColor4B color, float width, float height) {
		CCColorLayer layer = new CCColorLayer();
		layer.setColor(new ccColor3B(color.r, color.g, color.b));
		layer.setOpacity(color.a);
		layer.setContentSize(width, height);
		return layer;
	}
}
