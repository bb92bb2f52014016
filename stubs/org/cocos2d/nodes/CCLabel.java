// Stand-in for cocos2d-android's CCLabel: a text node whose content size is the box it was made with; only the text is kept.
package org.cocos2d.nodes;

import org.cocos2d.types.CGSize;

public class CCLabel extends CCNode {
	public static final int ALIGN_LEFT = 0, ALIGN_CENTER = 1, ALIGN_RIGHT = 2;

	private String m_text;

	protected CCLabel(String text) {
		m_text = text;
	}

	public static CCLabel makeLabel(String text, CGSize dimensions, int alignment, String fontName, float fontSize) {
		CCLabel label = new CCLabel(text);
		label.setContentSize(dimensions);
		return label;
	}

	public void setString(String text) {
		m_text = text;
	}

	public String getString() {
		return m_text;
	}
}
